/*
 * Runs the startup path under Robolectric against the local app server. Booting and launching the
 * host reaches the guide. The splash reads its opening-page settings from the server, and a page
 * with an image shows the skip button and a countdown that then starts the guide. The guide's
 * start button leads to main, which the login interceptor sends on to the login screen. A device
 * with a null Android id is refused with a dialog that empties the stack. Tests that change shared
 * state, the page image or the first-login flag, restore it in finally blocks so later tests again
 * start as a first run.
 */
package com.huawei.module_basic_ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.common2.ConfigStore;
import appserver.AppServer;
import appserver.AppState;
import host.Host;
import testsupport.AppServerSetup;

@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {
    /** A small light PNG (16 x 256) as a data URL, which Glide loads without a network. */
    static final String OPENING_PAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAEACAIAAAA1MGEZAAAAQElEQVR42u3LIQEAAAwCMPqnJQIZbq42v/QogiAIgiAIgiAIgiAIgiAIgiAIgiAIgiAIgiAIgiAIgiAIgiAIv2HOQAKk+D2KEgAAAABJRU5ErkJggg==";

    @Test
    public void firstStartFromTheLauncherReachesTheGuide() throws Exception {
        AppServerSetup.start();
        Host host = new Host(null).boot().launch();
        // The splash goes on once the stand-in has answered its opening-page configuration.
        AppServerSetup.await(() -> { host.settle(); return host.top() instanceof GuideActivity ? host.top() : null; });
        // Only the guide is left on the stack, so the launcher and splash have already gone.
        assertEquals(1, host.stack.size());
    }

    @Test
    public void splashTakesItsOpeningPageFromTheServer() throws Exception {
        AppServerSetup.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The await returns once the splash has stored the server's page settings, here three
        // seconds, and by then the splash is already finishing.
        assertEquals(3, AppServerSetup.await(() -> splash.openPageImg).getShowSeconds());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openingPageCountdownLeadsOnToTheGuide() throws Exception {
        AppServerSetup.start();
        AppState state = AppServer.localState();
        JsonObject page = state.config.getAsJsonObject("OpenPageConfig");
        // The page object belongs to the server's shared state, so it is changed under that
        // state's lock.
        synchronized (state) {
            page.addProperty("imgUrl", OPENING_PAGE);
        }
        try {
            // Marks this run as a first start, the case whose countdown ends at the guide.
            ConfigStore.getDefaultStore().putBoolean("is_first_login", true);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Once the timer exists, the image page has been accepted and the countdown has begun,
            // so the skip button and the unfinished splash can be checked.
            AppServerSetup.await(() -> splash.countDownTimer);
            assertEquals(View.VISIBLE, splash.binding.skipButton.getVisibility());
            assertFalse(splash.isFinishing());
            // showSeconds 3: the countdown, not the image load, takes the splash on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertTrue(splash.countdownFinished);
            assertTrue(splash.isFinishing());
            // The next started intent is the one the countdown fired when it finished.
            assertEquals(GuideActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            synchronized (state) {
                // Put back under the same lock, so later splashes see the server's default page
                // again.
                page.addProperty("imgUrl", "");
            }
        }
    }

    @Test
    public void guideStartLeavesTheGuideForMainWhichAsksForLogin() throws Exception {
        AppServerSetup.start();
        Host host = new Host(null).boot().launch();
        // Same wait as the first test, cast so the guide's binding can be reached.
        GuideActivity guide = AppServerSetup.await(() -> { host.settle(); return host.top() instanceof GuideActivity ? (GuideActivity) host.top() : null; });
        try {
            guide.binding.guideStart.performClick();
            // /mainModule/main needs a signed-in customer: the login interceptor (on ARouter's pool) routes from the
            // top activity to the login screen; the guide finishes 50 ms after the tap.
            AppServerSetup.await(() -> shadowOf(guide).peekNextStartedActivityForResult());
            // The extra wait covers the guide's 50 ms delayed finish, so the stack check below
            // sees it gone.
            host.waitFor(100);
            assertEquals(LoginFirstActivity.class, host.top().getClass());
            // Read with a default of true, so the check fails unless the tap actually stored
            // false.
            assertFalse(ConfigStore.getDefaultStore().getBoolean("is_first_login", true));
            assertEquals(1, host.stack.size());
        } finally {
            // The store outlives the test's application; the other tests start as a first run.
            ConfigStore.getDefaultStore().putBoolean("is_first_login", true);
        }
    }

    @Test
    public void deviceWithoutAndroidIdIsRefusedAsAnEmulator() throws Exception {
        Host host = new Host(null).boot();
        // Cleared between boot and launch, so the launcher starts on a device with no Android id.
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        host.launch();
        // The launcher stays on top, showing its refusal dialog instead of moving on to the
        // splash.
        assertEquals(LauncherActivity.class, host.top().getClass());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        // Confirming the dialog ends the launcher, leaving no activity on the host's stack.
        assertTrue(host.stack.isEmpty());
    }
}
