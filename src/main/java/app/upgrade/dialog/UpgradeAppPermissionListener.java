/*
 * Implements the a and b callbacks of s_2.a for an upgrade dialog: a opens this app's details page
 * in system settings, and b reads a dialog constant and the dialog's class without acting on
 * either.
 */
package app.upgrade.dialog;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.s_2;
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog;

import java.util.List;

public final class UpgradeAppPermissionListener implements s_2.a {
    public final UpgradeAppDialog dialog;

    public UpgradeAppPermissionListener(UpgradeAppDialog upgradeAppDialog) {
        this.dialog = upgradeAppDialog;
    }

    @Override
    public final void a() {
        AppUtils.launchAppDetailsSettings();
    }

    @Override
    public final void b(@NonNull List<String> list) {
        int defaultMargin = UpgradeAppDialog.DEFAULT_MARGIN;
        this.dialog.getClass();
    }
}
