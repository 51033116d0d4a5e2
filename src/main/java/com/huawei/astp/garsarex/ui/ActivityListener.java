/*
 * A single listener that implements six callback interfaces; each callback casts the stored
 * activity to the type it expects and calls one private static handler. An instance therefore
 * serves only the callback that matches its activity's real type, and any other callback throws
 * ClassCastException. Handlers pass album results on to BaseActivity, pick a PIN channel and
 * submit the PIN, select a transfer account, log and route on a key event, finish a nickname
 * screen, or select a loan menu item.
 */
package com.huawei.astp.garsarex.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsUtils;

import app.checkout.KeyEventTarget;

import app.route.RouteUtils;

import app.listener.LeftClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.module_checkout.requestpin.BaseRequestPinActivity;
import com.huawei.module_checkout.view.CheckOutPinEditText;
import com.huawei.payment.mvvm.DataBindingAdapter;

public final class ActivityListener implements ActivityResultCallback, DataBindingAdapter.OnItemChildClickListener,
    OnItemClickListener, KeyEventTarget, LeftClickListener, CheckOutPinEditText.PinCompleteListener {
    /**
     * The one activity every callback uses; its real type decides which callback may be invoked on
     * this instance.
     */
    public final AppCompatActivity activity;

    public ActivityListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    private static void handleActivityResult(BaseActivity baseActivity, ActivityResult activityResult) {
        BaseActivity.chooseAlbumResult(baseActivity, activityResult);
    }

    @Override
    public final void onActivityResult(Object p0) {
        // The result object must be an ActivityResult and the activity a BaseActivity.
        ActivityListener.handleActivityResult((BaseActivity) this.activity, (ActivityResult) p0);
    }

    /**
     * selectChannel is set from the checked option only when verifyTypes is empty or lists several
     * comma-separated types. Otherwise, or when neither option is checked, it keeps its previous
     * value.
     */
    private static void handlePinInput(BaseRequestPinActivity baseRequestPinActivity, String str) {
        // Example: verifyTypes "A,B" contains a comma, so the checked option sets selectChannel;
        // verifyTypes "A" skips this block and leaves selectChannel unchanged.
        if (TextUtils.isEmpty(baseRequestPinActivity.verifyTypes) || baseRequestPinActivity.verifyTypes.contains(",")) {
            if (baseRequestPinActivity.binding.defaultTypeOption.isChecked()) {
                StringBuilder builder = new StringBuilder();
                // Appending the tag and then "" turns it into a String; a null tag becomes the
                // text "null".
                builder.append((Object) baseRequestPinActivity.binding.defaultTypeOption.getTag());
                builder.append("");
                baseRequestPinActivity.selectChannel = builder.toString();
            } else if (baseRequestPinActivity.binding.otherTypeOption.isChecked()) {
                StringBuilder builder2 = new StringBuilder();
                builder2.append((Object) baseRequestPinActivity.binding.otherTypeOption.getTag());
                builder2.append("");
                baseRequestPinActivity.selectChannel = builder2.toString();
            }
        }
        // Called in every case, after selectChannel has been settled.
        baseRequestPinActivity.submitPin(str);
    }

    @Override
    public final void onPinComplete(String str) {
        ActivityListener.handlePinInput((BaseRequestPinActivity) this.activity, str);
    }

    private static void handleAccountClick(TransferToWalletActivity transferToWalletActivity, TransferBankAccount transferBankAccount) {
        int i = TransferToWalletActivity.DEFAULT_FLAG;
        // The account is given the "0" flag before selectAccount, so it is passed on with that
        // value already set.
        transferBankAccount.setShowHolderName("0");
        transferToWalletActivity.selectAccount(transferBankAccount);
    }

    @Override
    public final void onItemChildClick(View view, int i2, Object p2) {
        ActivityListener.handleAccountClick((TransferToWalletActivity) this.activity, (TransferBankAccount) p2);
    }

    private static void handleKeyEvent(DepositWithDrawActivity depositWithDrawActivity, KeyEvent keyEvent) {
        // Neither the key code nor the action is checked, so every event dispatched here logs
        // confirmEvent and routes to the identify page.
        AnalyticsUtils.logEvent(depositWithDrawActivity.confirmEvent);
        RouteUtils.routeWithParams(depositWithDrawActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        ActivityListener.handleKeyEvent((DepositWithDrawActivity) this.activity, keyEvent);
    }

    private static void handleLeftClick(ChatNickNameSetActivity chatNickNameSetActivity, String str) {
        int i = ChatNickNameSetActivity.DEFAULT_VALUE;
        // Closes the nickname screen; the string argument is not used.
        chatNickNameSetActivity.finish();
    }

    @Override
    public final void onLeftClick(String str) {
        ActivityListener.handleLeftClick((ChatNickNameSetActivity) this.activity, str);
    }

    private static void handleCategoryClick(LoanCategoryMarketActivity loanCategoryMarketActivity, int i) {
        // The adapter position is passed straight through as the selected menu index.
        LoanCategoryMarketActivity.onMenuSelected(loanCategoryMarketActivity, i);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ActivityListener.handleCategoryClick((LoanCategoryMarketActivity) this.activity, i);
    }
}
