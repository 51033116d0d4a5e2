package com.huawei.module_basic_ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class LauncherFlowTest {

    @Test
    public void firstStartFromTheLauncherReachesTheGuide() throws Exception {
        Host host = new Host(null).boot().launch();
        assertEquals(GuideActivity.class, host.top().getClass());
        assertEquals(1, host.stack.size());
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
