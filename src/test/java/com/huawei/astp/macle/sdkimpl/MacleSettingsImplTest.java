/*
 * Writes the settings into a Parcel, rewinds to the start, reads them back with the class's own
 * class loader and compares each field.
 */
package com.huawei.astp.macle.sdkimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.huawei.astp.garsarex.sdk.MiniAppExitMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The host's settings reach the mini-app activity as a parcelled extra and read back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class MacleSettingsImplTest {

    @Test
    public void settingsSurviveTheParcel() {
        MacleSettingsImpl settings = new MacleSettingsImpl();
        settings.setUseMultiProcess(false);
        settings.setMiniAppMaxNumber(5);
        settings.setMiniAppDefaultLogo(42);
        settings.setMiniAppExitMode(MiniAppExitMode.Hide);

        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(settings, 0);
        // Rewinding is needed because reading starts at the current position, which is at the end
        // after the write.
        parcel.setDataPosition(0);
        MacleSettingsImpl read = parcel.readParcelable(MacleSettingsImpl.class.getClassLoader());
        parcel.recycle();

        assertFalse(read.getUseMultiProcess());
        // enableHybridCache was never set, and it reads back as null, not as a default value.
        assertNull(read.getEnableHybridCache());
        assertEquals(5, read.getMiniAppMaxNumber());
        assertEquals(42, read.getMiniAppDefaultLogo());
        assertEquals(MiniAppExitMode.Hide, read.getMiniAppExitMode());
        // No menu items were added, and the read copy holds an empty list, not null.
        assertEquals(0, read.getMenuItems().size());
    }
}
