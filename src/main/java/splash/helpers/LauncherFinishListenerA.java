/*
 * Dialog button listener that finishes LauncherActivity on any click. The button index is ignored,
 * so every button it is attached to behaves alike.
 */
package splash.helpers;

import android.content.DialogInterface;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class LauncherFinishListenerA implements DialogInterface.OnClickListener {
    public final LauncherActivity activity;

    public LauncherFinishListenerA(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
