package com.huawei.module_basic_ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.Host;
import testsupport.AppServerSetup;

@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    @Test
    public void firstStartFromTheLauncherReachesTheGuide() throws Exception {
        AppServerSetup.start();
        Host host = new Host(null).boot().launch();
        // The splash goes on once the stand-in has answered its opening-page configuration.
        AppServerSetup.await(() -> { host.settle(); return host.top() instanceof GuideActivity ? host.top() : null; });
        assertEquals(1, host.stack.size());
    }

    @Test
    public void splashTakesItsOpeningPageFromTheServer() throws Exception {
        AppServerSetup.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(3, AppServerSetup.await(() -> splash.openPageImg).getShowSeconds());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deviceWithoutAndroidIdIsRefusedAsAnEmulator() throws Exception {
        Host host = new Host(null).boot();
        Settings.Secure.putString(host.app.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        host.launch();
        assertEquals(LauncherActivity.class, host.top().getClass());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(host.stack.isEmpty());
    }
}
