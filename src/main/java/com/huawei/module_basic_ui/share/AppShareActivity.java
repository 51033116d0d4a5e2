/*
 * Shows the share-the-app page inside the titled base screen. Its content view is inflated and
 * returned as its own binding, and its button opens the invitation message dialog.
 */
package com.huawei.module_basic_ui.share;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_basic_ui.R;

/**
 * Share-the-app page (route /basicUiModule/shareApp): its button opens the invitation message.
 */
@Route(path = "/basicUiModule/shareApp")
public class AppShareActivity extends BaseTitleActivity {
    @Override
    public ViewBinding inflateContentBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_app_share, null, false);
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleRes(R.string.share_app);
        // A new dialog fragment is created on each tap and shown under the tag ShareAppMessage.
        findViewById(R.id.share_app_button).setOnClickListener(
                v -> new ShareAppMessageDialogFragment().show(getSupportFragmentManager(), "ShareAppMessage"));
    }

    @Override
    public void initData() {
    }
}
