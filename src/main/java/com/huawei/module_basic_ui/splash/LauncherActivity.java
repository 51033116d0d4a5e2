/*
 * Decides at start-up whether the app may go on. On an emulator it shows a dialog that cannot be
 * cancelled and whose two buttons both get listeners built from this activity. Otherwise it starts
 * the splash screen and finishes.
 */
package com.huawei.module_basic_ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.module_basic_ui.R;

import splash.helpers.EmulatorDetector;
import splash.helpers.LauncherFinishListenerA;
import splash.helpers.LauncherFinishListenerB;

/**
 * The launcher: refuses to run on an emulator, else opens the splash and leaves.
 */
public class LauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not cancellable, so the dialog can only be closed through its two buttons.
        if (EmulatorDetector.isEmulator(this)) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.designstandard_the_devices_is_running_in_emulator)
                    .setCancelable(false)
                    .setPositiveButton(R.string.designstandard_ok, new LauncherFinishListenerA(this))
                    .setNegativeButton(R.string.designstandard_cancel, new LauncherFinishListenerB(this))
                    .show();
            // Returning here keeps the splash screen from starting while the dialog is up.
            return;
        }
        startActivity(new Intent(this, SplashActivity.class));
        // Finishing removes the launcher, so Back from the splash does not return to it.
        finish();
    }
}
