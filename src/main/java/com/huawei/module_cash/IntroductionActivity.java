/*
 * Shows an introduction screen whose title, texts, saved checkbox key and confirm destination all
 * depend on the entrance string delivered by routing. inflateContentBinding builds the view
 * binding by hand and stores it in introductionBinding, which initView and initData dereference,
 * so they rely on it having run first. Toggling the checkbox saves a boolean under an
 * entrance-specific key. The confirm button opens the transfer amount route or a cash-in or
 * cash-out activity and then finishes this screen.
 */
package com.huawei.module_cash;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.topup.constant.PayTradeTypeEnum;
import com.huawei.module_cash.databinding.ActivityIntroductionBinding;
import com.huawei.module_cash.view.IntroductionView;

import app.common2.ClickThrottle;
import app.common2.ConfigStore;

/**
 * 介绍页
 */
@Route(path = "/cashModule/introduction")
public class IntroductionActivity extends BaseTitleActivity {
    /**
     * Null until inflateContentBinding succeeds; it is assigned in the same statement that returns
     * it.
     */
    public ActivityIntroductionBinding introductionBinding;
    /**
     * Recognised values are TRANSFER, CASH_IN, CASH_OUT_AGENT and CASH_OUT_ATM; any other value or
     * null leaves the title and texts unset, makes confirm do nothing and stores nothing for the
     * checkbox.
     */
    @Autowired
    String entrance; // 不同的节点
    /**
     * Used only on the TRANSFER confirm path, where it is forwarded to the next route.
     */
    @Autowired
    String msisdn;
    /**
     * Like msisdn, forwarded only when entrance is TRANSFER.
     */
    @Autowired
    String customerType;

    @Override
    public final ViewBinding inflateContentBinding() {

        // Inflated with no parent and attachToRoot false, so the detached root is returned; it
        // must be a ScrollView for the cast when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_introduction, null, false);
        // Each required child is looked up in turn; the first missing one is reported by its resource name
        int id = R.id.checkbox;
        AppCompatCheckBox checkbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
        if (checkbox != null) {
            id = R.id.iv_first;
            IntroductionView ivFirst = (IntroductionView) ViewBindings.findChildViewById(view, id);
            if (ivFirst != null) {
                id = R.id.iv_second;
                IntroductionView ivSecond = (IntroductionView) ViewBindings.findChildViewById(view, id);
                if (ivSecond != null) {
                    id = R.id.iv_third;
                    IntroductionView ivThird = (IntroductionView) ViewBindings.findChildViewById(view, id);
                    if (ivThird != null) {
                        id = R.id.lb_intro_cancel;
                        LoadingButton lbIntroCancel = (LoadingButton) ViewBindings.findChildViewById(view, id);
                        if (lbIntroCancel != null) {
                            id = R.id.lb_intro_confirm;
                            LoadingButton lbIntroConfirm = (LoadingButton) ViewBindings.findChildViewById(view, id);
                            if (lbIntroConfirm != null) {
                                id = R.id.tv_intro_big_title;
                                AppCompatTextView tvIntroBigTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (tvIntroBigTitle != null) {
                                    return introductionBinding = new ActivityIntroductionBinding((ScrollView) view, checkbox,
                                            ivFirst, ivSecond, ivThird, lbIntroCancel, lbIntroConfirm, tvIntroBigTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that failed, because each step sets id before
        // searching; for example, if iv_second is missing, the message names iv_second.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewClick(View view) {

        // A click that ClickThrottle reports as a double click within 1000 ms is dropped before
        // any navigation runs.
        if (ClickThrottle.isDoubleClick(1000L, view)) {
            return;
        }

        int id = view.getId();

        if (id == R.id.lb_intro_confirm) {
            // TRANSFER goes through a router path instead of an activity class, passing msisdn,
            // customerType and the NATIVE_APP trade type.
            if ("TRANSFER".equals(entrance)) {
                ARouter.getInstance().getClass();
                ARouter.getInstance().build("/checkoutModule/transferAmount")
                        .withString("msisdn", msisdn)
                        .withString("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType())
                        .withString("customerType", customerType)
                        .navigation();
                // Finishing the introduction means going back from the next screen does not return
                // to it.
                finish();
            } else if ("CASH_IN".equals(entrance)) {
                navigateTo(CashInAmountActivity.class, false);
                finish();
            } else if ("CASH_OUT_AGENT".equals(entrance)) {
                // Both cash-out entrances open the same number-entry activity.
                navigateTo(CashOutNumberActivity.class, false);
                finish();
            } else if ("CASH_OUT_ATM".equals(entrance)) {
                navigateTo(CashOutNumberActivity.class, false);
                finish();
            }

        } else if (id == R.id.lb_intro_cancel) {
            if ("CASH_IN".equals(entrance)) {

            } else if ("CASH_OUT_AGENT".equals(entrance)) {

            } else if ("CASH_OUT_ATM".equals(entrance)) {
            }

        }

    }

    @Override
    public final void initView() {
        super.initView();
        // Every change of the checkbox writes the new state immediately under a key chosen by
        // entrance.
        introductionBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if ("TRANSFER".equals(entrance)) {
                ConfigStore.getDefaultStore().putBoolean("IS_RESHOW_TRANSFER_INTRODUCTION", isChecked);
            } else if ("CASH_IN".equals(entrance)) {
                ConfigStore.getDefaultStore().putBoolean("IS_RESHOW_CASHIN_INTRODUCTION", isChecked);
            } else if ("CASH_OUT_AGENT".equals(entrance)) {
                ConfigStore.getDefaultStore().putBoolean("IS_RESHOW_CASHOUT_AGENT_INTRODUCTION", isChecked);
            } else if ("CASH_OUT_ATM".equals(entrance)) {
                ConfigStore.getDefaultStore().putBoolean("IS_RESHOW_CASHOUT_ATM_INTRODUCTION", isChecked);
            }
        });
    }

    @Override
    public final void initData() {

        // An empty default means an unrecognised entrance reaches the early return below.
        String[] introduction = new String[0];

        if ("TRANSFER".equals(entrance)) {
            setTitleText(getString(R.string.cashincashout_transfer));
            introduction = getResources().getStringArray(R.array.transfer_introduction);
        } else if ("CASH_IN".equals(entrance)) {
            setTitleText(getString(R.string.cashincashout_cash_in));
            introduction = getResources().getStringArray(R.array.cash_in_introduction);
        } else if ("CASH_OUT_AGENT".equals(entrance)) {
            setTitleText(getString(R.string.cashincashout_cash_out));
            introduction = getResources().getStringArray(R.array.cash_out_agent_introduction);
        } else if ("CASH_OUT_ATM".equals(entrance)) {
            setTitleText(getString(R.string.cashincashout_cash_out));
            introduction = getResources().getStringArray(R.array.cash_out_atm_introduction);
        }

        if (introduction.length <= 0) {
            return;
        }
        // Expected array layout: index 0 is the big title, 1 to 3 are image, title and content of
        // the first card, 4 to 6 the second, 7 to 9 the third, and 10 the confirm label, so each
        // array needs at least 11 items or an ArrayIndexOutOfBoundsException is thrown.
        introductionBinding.tvIntroBigTitle.setText(introduction[0]);
        introductionBinding.ivFirst.setImage(introduction[1]);
        introductionBinding.ivFirst.setTitle(introduction[2]);
        introductionBinding.ivFirst.setContent(introduction[3]);
        introductionBinding.ivSecond.setImage(introduction[4]);
        introductionBinding.ivSecond.setTitle(introduction[5]);
        introductionBinding.ivSecond.setContent(introduction[6]);
        introductionBinding.ivThird.setImage(introduction[7]);
        introductionBinding.ivThird.setTitle(introduction[8]);
        introductionBinding.ivThird.setContent(introduction[9]);
        introductionBinding.lbIntroConfirm.setText(introduction[10]);

        // A twelfth item is an optional cancel label; with exactly 11 items the cancel button
        // keeps whatever visibility the layout gives it.
        if(introduction.length >= 12){
            introductionBinding.lbIntroCancel.setVisibility(View.VISIBLE);
            introductionBinding.lbIntroCancel.setText(introduction[11]);
        }
    }
}
