/*
 * Shows a static notice page about PIN reset being unavailable, with an icon, title, description
 * and two buttons. inflateContentBinding builds binding19 by hand and throws if a required view is
 * missing. initView attaches click listeners to both buttons, and initData fills the title and
 * description from fixed string resources. Both rely on the binding having already been set.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityResetPinInvalidBinding;

import app.torlemex.ClickActionListener;
import app.engine.launch.ViewClickDispatcher;

/**
 * Reset pin invalid
 */
public class ResetPinInvalidActivity extends BaseTitleActivity {

    /**
     * The constant REQUEST_CODE_NONE.
     */
    public static final int REQUEST_CODE_NONE;

    static {
        REQUEST_CODE_NONE = 0;
    }

    /**
     * Set only by inflateContentBinding; initView and initData dereference it.
     */
    public ActivityResetPinInvalidBinding binding19;

    @Override
    public final ViewBinding inflateContentBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_reset_pin_invalid, null, false);
        // id tracks the view under check, so the exception below names the first missing view.
        int id = R.id.btn_primary;
        TextView btnPrimary = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnPrimary != null) {
            id = R.id.btn_secondary;
            TextView btnSecondary = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnSecondary != null) {
                id = R.id.iv_icon;
                // The icon is required to exist but is not kept in the binding.
                if ((ImageView) ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_description;
                    TextView tvDescription = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvDescription != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvTitle != null) {
                            // binding19 is set only when all five required views were found.
                            return binding19 = new ActivityResetPinInvalidBinding((ConstraintLayout) view, btnPrimary,
                                    btnSecondary, tvDescription, tvTitle);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Thrown instead of returning a partial binding, with the missing view's resource name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean showAppBar() {
        // Returns false so the base class is told not to show its app bar on this page.
        return false;
    }

    @Override
    public final void initView() {
        super.initView();
        binding19.btnPrimary.setOnClickListener(new ClickActionListener(this,4));
        binding19.btnSecondary.setOnClickListener(new ViewClickDispatcher(this, 4));
    }

    @Override
    public final void initData() {
        // Both texts come from fixed resources, so the page reads the same however it was opened.
        binding19.tvTitle.setText(R.string.login_reset_pin_is_suspended);
        binding19.tvDescription.setText(R.string.login_you_cannot_reset_pin_for_now_as_secret);
    }
}
