/*
 * Shows two rows, one to apply for a visa PAN and one to view it, and handles the results from the
 * screens they lead to. Request code 1001 brings an ApplyVisaPanResp and 1002 brings a
 * QueryVisaResp. A result that holds a number shows it in a VisaPanDialog. An apply result without
 * a number is routed on to /mainModule/VisaPanResult.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.databinding.ActivityMyVisaPanBinding;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.model.QueryVisaResp;
import com.huawei.digitalpayment.customer.homev6.widget.dialog.VisaPanDialog;

import clicks.ActivityClickHandler;
import app.route.RouteUtils;

import toast.ToastUtils2;

@Route(path = "/mainModule/myVisaPan")
public class MyVisaPanActivity extends BaseTitleActivity {
    public static final int DEFAULT_MODE = 0;


    public ActivityMyVisaPanBinding binding;

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflates without a parent, then checks both required rows. The first one missing stops
        // binding with an exception naming its resource ID.
        View view = getLayoutInflater().inflate(R.layout.activity_my_visa_pan, null, false);
        int viewId = R.id.ll_apply_visa_pan;
        LinearLayout llApplyVisaPan = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (llApplyVisaPan != null) {
            viewId = R.id.ll_my_visa_pan;
            LinearLayout llMyVisaPan = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (llMyVisaPan != null) {
                ActivityMyVisaPanBinding viewBinding = new ActivityMyVisaPanBinding((ConstraintLayout) view, llApplyVisaPan, llMyVisaPan);
                this.binding = viewBinding;
                return viewBinding;
            }
        }
        // viewId still holds the ID of the row that was not found.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results and results without data are ignored.
        if (data == null || resultCode != -1) {
            return;
        }
        if (requestCode == 1001) {
            ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) data.getSerializableExtra("applyVisaPanResp");
            if (applyVisaPanResp != null) {
                // Without a number, the response is passed in a one-entry bundle to
                // /mainModule/VisaPanResult. With a number, the number is shown in a dialog.
                if (TextUtils.isEmpty(applyVisaPanResp.getVisaPAN())) {
                    Bundle bundle = new Bundle(1);
                    bundle.putSerializable("applyVisaPanResp", applyVisaPanResp);
                    RouteUtils.route(null, "/mainModule/VisaPanResult", bundle, null);
                    return;
                }
                new VisaPanDialog(this, applyVisaPanResp.getVisaPAN()).show(getSupportFragmentManager(), "");
                return;
            }
            return;
        }
        if (requestCode == 1002) {
            QueryVisaResp queryVisaResp = (QueryVisaResp) data.getSerializableExtra("queryVisaResp");
            if (queryVisaResp != null) {
                // A response saying no application was made shows a toast asking the user to apply
                // first.
                if (!queryVisaResp.isApply()) {
                    ToastUtils2.show(R.string.you_have_not_applied_for_visa_card_number_please_apply_first);
                } else if (TextUtils.isEmpty(queryVisaResp.getVisaPAN())) {
                } else {
                    new VisaPanDialog(this, queryVisaResp.getVisaPAN()).show(getSupportFragmentManager(), "");
                }
            }
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        super.initView();
        setTitleText(getString(R.string.my_visa));
        this.binding.llApplyVisaPan.setOnClickListener(new ViewClickDispatcher(this, 1));
        this.binding.llMyVisaPan.setOnClickListener(new ActivityClickHandler(this, 2));
    }
}
