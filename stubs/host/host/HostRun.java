package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the suite (its name does not match surefire's patterns): {@link Launcher} runs it.
 * Starts the backend replacement and the app's launcher, then runs the script in -Dscript:
 * steps split by ";": "type ID TEXT", "click ID [N]", "row ID N", "tap TEXT", "back", "wait", "dump",
 * "shot FILE", "pull ID" (drag the list down to refresh), "pick FILE" (picks that file in the media
 * picker the app opened).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun {
    @Test
    public void run() throws Exception {
        AppHost.connect();
        AppHost host = new AppHost().launch().waitNet();
        report(host, "start");
        for (String step : System.getProperty("script", "").split(";")) {
            String[] w = step.trim().split(" ", 3);
            switch (w[0]) {
                case "": continue;
                case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                case "click": host.click(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                case "row": host.row(w[1], Integer.parseInt(w[2])); break;
                case "tap": host.tap(step.trim().substring(4)); break;
                case "pull": host.pull(w[1]); break;
                case "back": host.back(); break;
                case "wait": host.waitNet(); break;
                case "dump": host.dump(); break;
                case "shot": host.shot(w[1]); break;
                case "pick": host.pick(new java.io.File(w[1])); break;
                default: throw new IllegalArgumentException("unknown step: " + step);
            }
            report(host, step.trim());
        }
        host.dump();
        host.shot(System.getProperty("shot", "target/screen.png"));
    }

    private static void report(AppHost host, String step) {
        System.out.println("> " + step + "  [" + (host.top() == null ? "closed"
                : host.top().getClass().getSimpleName()) + "]");
        for (String t : host.newToasts()) {
            System.out.println("toast: " + t);
        }
    }
}
