package host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: boots the app as a phone would and applies the steps given on the command line.
 * Steps: open:/route/path  tap:view_id  tap:Some text  type:view_id=text (view_id#N: the N-th view of that id, for tap and type)  back  finger  wait:MS
 * With no steps it lets the start-up screens run their course.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The stand-ins run outside the sandbox on the JDK's TLS, which breaks once Conscrypt is the first provider.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    public static void main(String[] args) {
        System.setProperty("start.steps", String.join("\n", args));
        Servers.start();
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("start.steps", "");
        Host host = new Host(new File(System.getProperty("start.screens", "target/screens"))).boot().launch();
        host.show("launch");
        if (steps.isEmpty()) {
            host.waitFor(10_000);
            host.show("wait");
        }
        for (String step : steps.split("\n")) {
            if (step.isEmpty()) continue;
            host.step(step);
            host.show(step);
        }
    }
}
