package host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app from a plain main(): runs {@link HostRun} through JUnitCore under Robolectric.
 * Arguments: [script] [screenshot file].
 */
public class Launcher {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        if (args.length > 0) System.setProperty("script", args[0]);
        if (args.length > 1) System.setProperty("shot", args[1]);
        Result r = new JUnitCore().run(Request.method(HostRun.class, "run"));
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getMessage());
            f.getException().printStackTrace();
        }
        System.out.println(r.wasSuccessful() ? "LAUNCH OK" : "LAUNCH FAILED");
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
