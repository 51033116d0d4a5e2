package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

/** ARouter runs a route's interceptors on its pool and starts the screen on the main thread: waits for that start. */
public final class RouteWait {
    private RouteWait() {
    }

    public static Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no screen started");
    }
}
