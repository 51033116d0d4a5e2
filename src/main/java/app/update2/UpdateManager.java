/*
 * Decides whether to show the app-update dialog for a server-supplied UpdateBean. The decision
 * uses the version, the update mode, the current route and a postponement time kept in the default
 * ConfigStore. The file also compares dotted version strings. checkUpdate needs a
 * FragmentActivity, because the dialog is shown through its support FragmentManager.
 */
package app.update2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.math.BigInteger;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateBean;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.UpdateRemindDialog;
import com.huawei.digitalpayment.customer.baselib.utils.upgrade.provider.AppUpdate;

import app.common2.AppVersion;
import app.common2.ConfigStore;
import app.route.RouteUtils;

import toast.ToastUtils2;

public final class UpdateManager {

    public static void checkUpdate(Activity activity, UpdateBean updateBean, boolean b) {
        String routePath;

        if (activity != null && updateBean != null) {
            // Versions compare dot-separated part by part, numerically where both parts are digits. An empty update mode
            // means no update is offered.
            if (!TextUtils.isEmpty(updateBean.getUpdateMode()) && compareVersions(AppVersion.getShortVersionName(), updateBean.getLatestVersion()) < 0) {
                String latestVersion = updateBean.getLatestVersion();
                updateBean.getDownloadUrl();
                String updateMode = updateBean.getUpdateMode();
                // A silence update is offered only while the route path is about; elsewhere
                // nothing happens.
                if ("silence".equals(updateMode)) {
                    routePath = RouteUtils.getRoutePath(activity);
                    if (!TextUtils.equals("about", routePath)) {
                        return;
                    }
                }

                // A stored postponement time suppresses non-force prompts on the main route for
                // one day (86,400,000 ms). The default of -1 never suppresses, since -1 plus one
                // day is long past.
                long footerHeight = ConfigStore.getDefaultStore().preferences.getLong("APP_UPDATE_LATER_TIME", -1L);
                if (System.currentTimeMillis() < footerHeight + 1 * 24 * 60 * 60 * 1000L && TextUtils.equals(RouteUtils.getRoutePath(activity), "/mainModule/main") && !"force".equals(updateMode)) {
                    return;
                }

                String description = updateBean.getDescription();
                AppUpdate.Builder builder = new AppUpdate.Builder();
                builder.layoutRes = R.layout.dialog_update;
                builder.versionText = "v" + latestVersion;
                builder.titleRes = R.string.designstandard_new_version;
                builder.description = description;
                builder.forceUpdate = "force".equals(updateMode) ? 1 : 0;

                AppUpdate appUpdate = new AppUpdate(builder, 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("appUpdate", appUpdate);

                // The dialog is one shared instance whose arguments are set only when it is first
                // created, so a later call reuses the first AppUpdate. A dialog that is already
                // showing is not shown again.
                if (UpdateRemindDialog.instance == null) {
                    UpdateRemindDialog.instance = new UpdateRemindDialog();
                    UpdateRemindDialog.instance.setArguments(bundle);
                }
                BaseDialog baseDialog = UpdateRemindDialog.instance;
                if (!baseDialog.isShowing) {
                    baseDialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "UpdateManager");
                }
            } else if (b) {
                String routePath2 = RouteUtils.getRoutePath(activity);
                if (TextUtils.equals("about", routePath2)) {
                    ToastUtils2.show(R.string.designstandard_this_is_the_latest_version);
                }
            }
        }
    }

    /**
     * Missing parts count as 0. Examples: 1.10 vs 1.9 compares 10 with 9 and is positive; 1.2 vs
     * 1.2.0 is 0; 10 vs 9a falls back to string order and is negative. BigInteger compares digit
     * parts exactly at any length.
     */
    public static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? new BigInteger(p).compareTo(new BigInteger(q))
                    : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
