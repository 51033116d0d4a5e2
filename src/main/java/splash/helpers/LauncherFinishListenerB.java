/*
 * Dialog click listener that closes LauncherActivity. The which argument is unused, so any button
 * wired to it ends the activity.
 */
package splash.helpers;

import android.content.DialogInterface;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class LauncherFinishListenerB implements DialogInterface.OnClickListener {
    public final LauncherActivity activity;

    public LauncherFinishListenerB(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
