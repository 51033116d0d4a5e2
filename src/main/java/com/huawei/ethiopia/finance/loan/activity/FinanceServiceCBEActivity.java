/*
 * Shows a financial-service screen for one bank, built from route arguments that are injected in
 * onCreate and again in onNewIntent. Both paths copy name, icon and code into the shared
 * BankInfo.instance, then call setupViews. setupViews fills the pager with a single
 * FinanceServiceFragment and wires the tab clicks. selectTab keeps the pager page and the bank
 * card's visibility in step. onDestroy resets the shared bankType, and onActivityResult passes
 * results on to the attached fragments.
 */
package com.huawei.ethiopia.finance.loan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.h;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceServiceConfigBinding;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceServiceViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;
import toolbar.ToolbarHelper;
import app.finance.ui.BankInfo;
import app.finance.ui.FinanceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   : CBE的贷款跳转页面
 */
@Deprecated
@Route(path = "/finance/financeCBE")
public class FinanceServiceCBEActivity extends DataBindingActivity<FinanceActivityFinanceServiceConfigBinding, FinanceServiceViewModel> {

    /**
     * Page selected once setup finishes; page 0 is the one that shows the bank card.
     */
    private static final int defaultTab = 0;

    @Autowired
    String bankCode;

    @Autowired
    String bankName;

    @Autowired
    String bankIcon;

    @Autowired
    String selectOverDraft;

    @Override
    public final int getLayoutId() {
        return R.layout.finance_activity_finance_service_config;
    }

    /**
     * Both clicks and page-change callbacks come through here, so either path leaves the same
     * state. For example, i = 1 hides the card and i = 0 shows it.
     */
    public final void selectTab(int i) {
        binding.viewPager.setCurrentItem(i);
        binding.bankCard.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
    }

    public final void setupViews() {
        SimpleFragmentStateAdapter myFragmentStateAdapter = new SimpleFragmentStateAdapter(this);
        binding.viewPager.setAdapter(myFragmentStateAdapter);

        List<Fragment> fragmentList = new ArrayList<>();
        // Reads the injected bankCode and selectOverDraft, so the injection must run before
        // setupViews.
        fragmentList.add(FinanceServiceFragment.newInstance(bankCode, selectOverDraft));

        myFragmentStateAdapter.setFragments(fragmentList);

        binding.secondTab
                .setOnClickListener(v -> {
                    selectTab(1);
                });
        binding.ivBankIcon.setOnClickListener(v -> {
            selectTab(0);
        });
        binding.tvBankName.setOnClickListener(v -> {
            selectTab(0);
        });
        binding.bankCard.setOnClickListener(v -> {
            selectTab(0);
        });

        // Swipes also go through selectTab, so the card's visibility follows the page.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(final int position) {
                selectTab(position);
            }
        });
        // FinanceUtils picks the card background's drawable resource from bankCode.
        binding.bankCard.setBackground(getResources().getDrawable(FinanceUtils.getBankColor(bankCode)));
        selectTab(defaultTab);

        // The label is set only for a non-empty bankName. For code "CBE" the string resource
        // replaces it, so such a route never shows the passed-in name.
        if (!TextUtils.isEmpty(bankName)) {
            binding.tvBankName.setText(bankName);
            if (TextUtils.equals(bankCode, "CBE")) {
                binding.tvBankName.setText(getResources().getString(R.string.commercial_bank_of_ethiopia));
            }
        }

        h.m(-1, binding.ivBankIcon, bankIcon);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BankInfo copies and setupViews below read these injected fields, so injection has to
        // come first.
        ARouter.getInstance().inject(this);
        ToolbarHelper.setup(this, getString(R.string.financial_service), com.huawei.payment.mvvm.R.layout.common_toolbar);
        // BankInfo.instance is one shared object, so these assignments overwrite whatever bank an
        // earlier screen stored there.
        BankInfo bankInfo = BankInfo.instance;
        bankInfo.bankName = bankName;
        bankInfo.bankIcon = bankIcon;
        bankInfo.bankCode = bankCode;
        setupViews();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only bankType is reset; the name, icon and code copied in onCreate stay in BankInfo.
        BankInfo.instance.bankType = 0;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment the manager holds receives the result. The null and empty checks skip the
        // loop when no fragment is attached.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new route arguments replace the fields and BankInfo, as in onCreate, before the
        // pager, adapter and listeners are rebuilt from them.
        setIntent(intent);
        // inject reads getIntent(), so the setIntent call just above must come first; otherwise
        // the old extras would be applied again.
        ARouter.getInstance().inject(this);
        BankInfo bankInfo = BankInfo.instance;
        bankInfo.bankName = bankName;
        bankInfo.bankIcon = bankIcon;
        bankInfo.bankCode = bankCode;
        setupViews();
    }
}
