/*
 * Scrolls the register-info scroll view so that a given layout comes into view under the app bar.
 */
package app.registerverify.listener;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.digitalpayment.customer.login_module.registerverify.RegisterInputInfoActivity;

public final class RegisterInputInfoScrollRunnable implements Runnable {
    public final View layout;
    public final RegisterInputInfoActivity activity;

    public RegisterInputInfoScrollRunnable(RegisterInputInfoActivity activity, ConstraintLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    /**
     * Target y is the layout's top, cast to int, minus the app-bar height minus a 20-pixel gap;
     * for a top of 500 and a 120-pixel bar it scrolls to 360.
     */
    @Override
    public void run() {
        // Scroll so the layout sits just below the header.
        activity.binding.scrollView.smoothScrollTo(0, (int) layout.getY() - activity.appBarLayout.getHeight() - 20);
    }
}
