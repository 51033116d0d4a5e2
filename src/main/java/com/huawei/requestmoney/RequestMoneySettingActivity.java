/*
 * Request-money settings screen with a blacklist row and a favorites row, each of which gets its
 * own click handler in onCreate.
 */
package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivitySettingRequestMoneyBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.home.callbacks.QrRequestMoneyClickListener;
import toolbar.ToolbarHelper;

@Route(path = "/requestMoneyModule/settingRequestMoney")
public class RequestMoneySettingActivity extends DataBindingActivity<ActivitySettingRequestMoneyBinding, RequestMoneyViewModel> {
    /**
     * Public constant fixed at 0 by the static initializer.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_setting_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setup(this, getString(R.string.setting), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // The blacklist row uses QrRequestMoneyClickListener, constructed with the argument 1.
        binding.layoutBlacklist.setOnClickListener(new QrRequestMoneyClickListener(1));

        // The favorites row uses a separate SettingClickListener created with no arguments.
        binding.layoutFavorites.setOnClickListener(new SettingClickListener());
    }
}
