/*
 * Final screen after an upgrade succeeds. It only inflates its layout, and onViewClick closes it
 * together with any open UpgradeActivity and UpGradeSubActivity.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivitySuccessUpgradeBinding;

public class UpgradeSuccessActivity extends BaseActivity {

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated through DataBindingUtil with the default component and no parent; the cast
        // requires a data binding layout.
        return (ActivitySuccessUpgradeBinding) DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_success_upgrade, null, false, defaultComponent);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {

    }

    public void onViewClick(View view) {
        // Finishes the open instances of both upgrade screens before this one, so Back does not
        // return to those forms.
        ActivityUtils.finishActivity(UpgradeActivity.class);
        ActivityUtils.finishActivity(UpGradeSubActivity.class);
        finish();
    }
}
