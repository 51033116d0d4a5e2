package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.route.RouteUtils;
import com.huawei.digitalpayment.customer.baselib.base.LaunchThrottle;

/** ARouter runs a route's interceptors on its pool and starts the screen on the main thread: waits for that start. */
public final class RouteWait {
    private RouteWait() {
    }

    /** Routes from a plain activity through the app's RouteUtils, as a screen does, and waits for the screen it starts. */
    public static Intent route(String path, Bundle extras) throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the screen this route starts, not one an earlier step started late
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteUtils.route(from, path, extras, null);
        return nextStarted();
    }

    /** The app's screens drop a launch within 500 ms of the one before (a double tap): a user's pause waits that out. */
    public static void launchGap() throws InterruptedException {
        Thread.sleep(Math.max(0, 500 - (System.currentTimeMillis() - LaunchThrottle.lastClickTime)));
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
