package upgradeview;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpgradeActivity;

/** Scrolls the upgrade ID form so the given field sits just below the title bar. */
public final class ScrollToFieldTask implements Runnable {
    public final UpgradeActivity activity;

    public final View view;

    public ScrollToFieldTask(UpgradeActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.binding24.contentScrollView.smoothScrollTo(0, (int) view.getY() - activity.appBarLayout.getHeight() - 20);
    }
}
