/*
 * Adds a number to a block list or a favourites list, chosen by the "type" extra. "BLACK" gives
 * the block title and shows the type row. Any other value gives the favourite title. The check
 * boxes, the confirm button and the input icon each get a listener that receives this activity.
 * secondBaseResult drives the outcome: the loading display, an error message, or on success
 * RESULT_OK, a toast and closing the screen.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityAddBlackOrFavorBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.torlemex.ClickActionListener;

import app.engine.launch.ViewClickDispatcher;

import toolbar.ToolbarHelper;

import app.resource.Resource;

import resource.ResourceHelper;

import toast.ToastUtils2;

@Route(path = "/requestMoneyModule/addBlackOrFavorList")
public class AddBlackOrFavorActivity extends DataBindingActivity<ActivityAddBlackOrFavorBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Holds the "type" extra. It is null if the intent or the extra is absent.
     */
    public String listType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_black_or_favor;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent, no toolbar is set up at all.
        if (intent != null) {
            listType = intent.getStringExtra("type");
            if (TextUtils.equals("BLACK", listType)) {
                ToolbarHelper.setup(this, getString(R.string.block_user), com.huawei.payment.mvvm.R.layout.common_toolbar);
                binding.tvTypeLabel.setVisibility(View.VISIBLE);
                binding.layoutType.setVisibility(View.VISIBLE);
            } else {
                ToolbarHelper.setup(this, getString(R.string.add_favorite), com.huawei.payment.mvvm.R.layout.common_toolbar);
            }
        }

        binding.rcbLeft.setOnCheckedChangeListener(new AddBlackOrFavorPhoneToggleListener(this));
        binding.rcbRight.setOnCheckedChangeListener(new AddBlackOrFavorMerchantToggleListener(this));

        binding.btnConfirm.setOnClickListener(new ClickActionListener(this, 22));

        binding.inputMobileNumber.setOnIconListener(new ViewClickDispatcher(this, 13));
        // Limits typed input to 10 characters, so an 11th character is dropped.
        binding.inputMobileNumber.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // This runs after the listener is attached, so it fires that listener if the box was not
        // already checked. The first selection then goes through the same code as a tap.
        binding.rcbLeft.setChecked(true);

        viewModel.secondBaseResult.observe(this, new Observer() {
            @Override
            public final void onChanged(Object o) {
                Resource resource = (Resource) o;
                // handleLoading is called for every state, so the indicator can be shown and later
                // dismissed. The return below skips the rest while loading.
                ResourceHelper.handleLoading(AddBlackOrFavorActivity.this, resource, true);
                if (resource.isLoading()) return;
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    // The result is set before finish so the launching screen receives RESULT_OK.
                    setResult(RESULT_OK);
                    ToastUtils2.show(R.string.success);
                    finish();
                }
            }
        });
    }
}
