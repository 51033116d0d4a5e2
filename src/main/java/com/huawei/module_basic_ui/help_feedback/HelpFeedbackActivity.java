/*
 * Shows the help and feedback page inside the titled base screen. Its content view is inflated and
 * returned as its own binding, the title is set, and the contact-us row routes to a web page.
 */
package com.huawei.module_basic_ui.help_feedback;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_basic_ui.R;

import app.route.RouteUtils;

/**
 * Help and feedback page (route /basicUiModule/helpAndFeedback): its row opens the contact-us
 * page the sign-in page's help opens.
 */
@Route(path = "/basicUiModule/helpAndFeedback")
public class HelpFeedbackActivity extends BaseTitleActivity {
    @Override
    public ViewBinding inflateContentBinding() {
        // Inflated with no parent and returned below as the binding's root.
        View root = getLayoutInflater().inflate(R.layout.activity_help_feedback, null, false);
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.help_feedback);
        // RouteUtils.route gets a full web address here rather than a route path, with two null
        // arguments.
        findViewById(R.id.help_contact_us).setOnClickListener(v -> RouteUtils.route(this,
                "https://app.wallet.example:38443/customer/help/contactUs.html", null, null));
    }

    @Override
    public void initData() {
    }
}
