/*
 * Shows the outcome page for a Visa virtual number request by reusing the common success screen.
 * It sets a processing icon and a finished title, and it adds the subtitle from an
 * ApplyVisaPanResp carried in the intent. Any click routed to onViewClick closes the page.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;

@Route(path = "/mainModule/VisaPanResult")
public class VisaPanResultActivity extends CommonSuccessActivity {

    @Override
    public final void initData() {
        // 置空父类的逻辑
    }

    @Override
    public final void initView() {
        super.initView();

        // This is null when the extra is absent. In that case the subtitle text is left as it was.
        ApplyVisaPanResp applyVisaPanResp = (ApplyVisaPanResp) getIntent().getSerializableExtra("applyVisaPanResp");

        binding.statusIcon.setBackgroundResource(R.mipmap.basic_icon_result_processing);
        // 申请visa虚拟号成功返回页面
        if (applyVisaPanResp != null) {
            binding.subTitle.setText(applyVisaPanResp.getSubTitle());
        }
        binding.title.setText(getString(R.string.baselib_finished));
    }

    @Override
    public void onViewClick(View v) {
        finish();
    }
}
