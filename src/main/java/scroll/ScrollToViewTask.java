package scroll;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.upgrade.UpGradeSubActivity;

/** Scrolls the upgrade form so the given field sits just below the title bar. */
public final class ScrollToViewTask implements Runnable {
    public final UpGradeSubActivity activity;

    public final View view;

    public ScrollToViewTask(UpGradeSubActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        activity.binding.nrcscrollview.smoothScrollTo(0, (int) view.getY() - activity.appBarLayout.getHeight() - 20);
    }
}
