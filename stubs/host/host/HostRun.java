package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not part of the suite (its name does not match surefire's patterns): {@link Launcher} runs it.
 * Starts the backend replacement and the app's launcher, then runs the script in -Dscript:
 * steps split by ";", as the README lists them.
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
            String[] a = step.trim().split(" +");
            switch (w[0]) {
                case "": continue;
                case "type": host.type(w[1], w.length > 2 ? quoted(w[2]) : ""); break;
                case "sms": host.sms(w[1]); break;
                case "enter": host.enter(w[1]); break;
                case "click": host.click(w[1], w.length > 2 ? Integer.parseInt(w[2]) : 0); break;
                case "row": host.row(a[1], Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0); break;
                case "tap": host.tap(step.trim().substring(4)); break;
                case "touch": host.touch(a[1], Float.parseFloat(a[2]), Float.parseFloat(a[3])); break;
                case "draw": host.draw(a[1], a[2]); break;
                case "pull":
                    host.pull(a[1], a.length > 2 && !a[2].equals("up") ? Integer.parseInt(a[2]) : 0,
                            a[a.length - 1].equals("up"));
                    break;
                case "relaunch": host.relaunch(); break;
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

    /** A text in double quotes is typed as written, spaces included. */
    private static String quoted(String text) {
        return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
    }

    private static void report(AppHost host, String step) {
        System.out.println("> " + step + "  [" + (host.top() == null ? "closed"
                : host.top().getClass().getSimpleName()) + "]");
        for (String t : host.newToasts()) {
            System.out.println("toast: " + t);
        }
    }
}
