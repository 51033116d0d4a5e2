/*
 * Routes each LiveData emission to one of several screens, chosen by the caseId fixed at
 * construction. The activity passed in must be the type that case casts it to, or onChanged throws
 * ClassCastException. Cases 0, 2 and the default take a Resource and run ResourceHelper's loading
 * and error handling; case 1 takes a Boolean, case 3 a BaseResp and case 4 a list of tab beans.
 * Each branch writes results into the activity's public fields and views and then calls back into
 * that activity. The observer keeps no state beyond the activity and the case number.
 */
package com.huawei.bank.transfer.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.torlemex.ClickDispatcher;
import app.codec.HexUtils;
import app.ui.input.AmountInputFilter;
import app.toast.AccountActiveToast;
import app.resource.Resource;
import resource.ResourceHelper;
import app.common2.ConfigStore;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.databinding.ActivityAnswerOtherQuestionBinding;
import com.huawei.digitalpayment.customer.login_module.modifypin.ModifyPinActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TabIconBean;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import com.huawei.ethiopia.finance.market.ValroVexActivity;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuItemInfo;
import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import topup2.PackageTabCheckListener;
import topup2.TabViewFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/** 按 caseId 把 LiveData 的回调分发给对应的页面 */
public final class ActivityObserver implements Observer {
    /**
     * Selects the branch onChanged runs: 0 transfer accounts, 1 PIN change, 2 security questions,
     * 3 vehicle removal, 4 package tabs, and any other value the finance menu screen.
     */
    public final int caseId;
    /**
     * The screen that the chosen branch casts to its concrete type and then changes. The final
     * field keeps a strong reference to it for as long as the observer lives.
     */
    public final AppCompatActivity activity;

    /**
     * Nothing is checked here. A caseId that does not match the activity's type only fails later,
     * at the cast inside onChanged.
     */
    public ActivityObserver(AppCompatActivity appCompatActivity, int caseId) {
        this.caseId = caseId;
        this.activity = appCompatActivity;
    }

    /**
     * LiveData calls this with the latest value. The type of obj depends on the branch, and every
     * branch ends in return, so no case falls through into the next.
     */
    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        AppCompatActivity appCompatActivity = this.activity;
        switch (caseId) {
            case 0:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) appCompatActivity;
                Resource resource = (Resource) obj;
                int defaultCode = TransferToBankActivity.DEFAULT_CODE;
                // getClass() throws NullPointerException on a null reference, so a null activity
                // stops the branch here before any UI work.
                transferToBankActivity.getClass();
                // Loading handling runs for every state before the success check, so the loading
                // indicator is updated even when the result is an error.
                ResourceHelper.handleLoading(transferToBankActivity, resource, true);
                // Unlike the other Resource cases in this switch, showError receives every
                // emission here, not only those where isError() is true.
                ResourceHelper.showError(resource);
                if (resource.isSuccess()) {
                    // 查询成功接口重置缓存
                    transferToBankActivity.accountList = null;
                    // refreshAccountList runs only after accountList has been set to null, so it
                    // starts from the reset cache.
                    transferToBankActivity.refreshAccountList();
                }
                return;
            case 1:
                ModifyPinActivity modifyPinActivity = (ModifyPinActivity) appCompatActivity;
                Pattern pattern = ModifyPinActivity.ASCENDING_PIN_PATTERN;
                modifyPinActivity.getClass();
                Boolean bool = (Boolean) obj;
                // Unboxing a null Boolean here would throw NullPointerException. Only true
                // triggers the biometric update, the toast and the delayed action; false does
                // nothing.
                if (bool) {
                    // 更新生物识别变量
                    if (modifyPinActivity.cipher != null && !TextUtils.isEmpty(modifyPinActivity.newPin)) {
                        // Any failure in encryption or storage is caught and printed. The success
                        // toast and the delayed action below still run even when the biometric
                        // data was not updated.
                        try {
                            h.d(0);
                            h.d(1);
                            h.d(2);
                            // Encrypts the new PIN's UTF-8 bytes with the activity's cipher in a
                            // single doFinal call. The result is Base64-encoded with NO_WRAP, so
                            // the stored value is one line without line breaks.
                            String encodeToString =
                                    Base64.encodeToString(
                                            modifyPinActivity.cipher.doFinal(
                                                    modifyPinActivity.newPin.getBytes(
                                                            StandardCharsets.UTF_8)),
                                            Base64.NO_WRAP);
                            // Every storage key below ends with the phone number of the most
                            // recent login, so each phone number keeps its own biometric entries.
                            String phoneNumber =
                                    ConfigStore.getDefaultStore()
                                            .getString("recent_login_phone_number");
                            // The cipher's IV is saved as hex next to the ciphertext. It comes
                            // from the same cipher that just ran doFinal, so a later decryption
                            // can rebuild the cipher with a matching IV.
                            String hexString = HexUtils.toHexString(modifyPinActivity.cipher.getIV());
                            // The key combines phone number and authType. For example, phone 0911
                            // with authType 2 gives FINGERPRINT_PAY_PIN_KEY_0911_2, and the IV
                            // entry below gets the matching FINGERPRINT_PAY_IV_KEY_0911_2.
                            ConfigStore.getInstance("Biometric")
                                    .putString(
                                            "FINGERPRINT_PAY_PIN_KEY_"
                                                    + phoneNumber
                                                    + "_"
                                                    + modifyPinActivity.authType,
                                            encodeToString,
                                            false);
                            // Uses the same phone and authType suffix as the PIN entry, so each
                            // ciphertext can be paired with its IV.
                            ConfigStore.getInstance("Biometric")
                                    .putString(
                                            "FINGERPRINT_PAY_IV_KEY_"
                                                    + phoneNumber
                                                    + "_"
                                                    + modifyPinActivity.authType,
                                            hexString,
                                            false);
                            // Unlike the two string entries, this entry's key includes only the
                            // phone number and not authType.
                            ConfigStore.getInstance("Biometric")
                                    .putInt(
                                            modifyPinActivity.authType, "key_biometric_pay_id_" + phoneNumber);
                            ChatLogger.logDebugWithTag("ModifyPinActivity", "更新生物识别支付成功: ");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The toast is shown whether or not the biometric block above ran or
                    // succeeded.
                    new AccountActiveToast(
                            modifyPinActivity, modifyPinActivity.getString(R.string.login_pin_successfully_changed))
                            .show();
                    // The activity itself is passed as the Runnable and runs on the UI thread 3500
                    // ms later, after the toast has appeared.
                    ThreadUtils.runOnUiThreadDelayed(modifyPinActivity, 3500L);
                }
                return;
            case 2:
                AnswerOtherQuestionActivity answerOtherQuestionActivity =
                        (AnswerOtherQuestionActivity) appCompatActivity;
                Resource resource2 = (Resource) obj;
                int requestCodeNone = AnswerOtherQuestionActivity.REQUEST_CODE_NONE;
                answerOtherQuestionActivity.getClass();
                // Loading state is handled first. The two branches below then react only to error
                // or success, so a loading emission only updates the indicator.
                ResourceHelper.handleLoading(answerOtherQuestionActivity, resource2, true);
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                } else if (resource2.isSuccess()) {
                    BasicQuestionResp basicQuestionResp2 =
                            (BasicQuestionResp) resource2.data;
                    // Keeps the whole response on the activity, so code that runs after the
                    // questions are shown can still read it.
                    answerOtherQuestionActivity.basicQuestionResp = basicQuestionResp2;
                    // Titles for all five question codes are fetched up front, whether or not the
                    // question list contains each code. The same code strings select the layouts
                    // in the loop below.
                    String specialText = basicQuestionResp2.getSpecialText("Balance");
                    String specialText2 = basicQuestionResp2.getSpecialText("RewardBalance");
                    String specialText3 = basicQuestionResp2.getSpecialText("LastName");
                    String specialText4 = basicQuestionResp2.getSpecialText("Birthday");
                    String specialText5 = basicQuestionResp2.getSpecialText("TransactionInfo");
                    ((ActivityAnswerOtherQuestionBinding)
                                    answerOtherQuestionActivity.binding)
                            .contentLayout.removeAllViews();
                    // One view is added per question, in the order the response lists them. A code
                    // that matches none of the five adds nothing. A repeated code adds a second
                    // view and points the activity field at the later one, while both stay on
                    // screen.
                    for (BasicQuestionResp.BaseQuestionInfo baseQuestionInfo :
                            basicQuestionResp2.getBaseQuestions()) {
                        // inflate 动态加载
                        if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "LastName")) {
                            // Inflated with contentLayout as the parent so its layout params
                            // apply, but with attachToRoot false. The addView call at the end of
                            // the branch attaches it after it is configured.
                            View inflate =
                                    LayoutInflater.from(answerOtherQuestionActivity)
                                            .inflate(
                                                    R.layout.layout_answer_other_question_last_name,
                                                    ((ActivityAnswerOtherQuestionBinding)
                                                            answerOtherQuestionActivity.binding)
                                                            .contentLayout,
                                                    false);
                            CommonInputView commonInputView =
                                    (CommonInputView) inflate.findViewById(R.id.input_last_name);
                            answerOtherQuestionActivity.answerInputView = commonInputView;
                            commonInputView.getTvTitle().setText(specialText3);
                            answerOtherQuestionActivity.answerInputView.setInputType(1);
                            // Clears any error text on the new last-name input before it is shown.
                            answerOtherQuestionActivity.answerInputView.setError(null);
                            ((ActivityAnswerOtherQuestionBinding)
                                            answerOtherQuestionActivity.binding)
                                    .contentLayout.addView(inflate);
                        } else if (TextUtils.equals(baseQuestionInfo.getQuestionCode(), "Balance")) {
                            View inflate2 =
                                    LayoutInflater.from(answerOtherQuestionActivity)
                                            .inflate(
                                                    R.layout
                                                            .layout_answer_other_question_balance,
                                                    ((ActivityAnswerOtherQuestionBinding)
                                                            answerOtherQuestionActivity.binding)
                                                            .contentLayout,
                                                    false);
                            TextView textView =
                                    (TextView) inflate2.findViewById(R.id.tv_current_balance_title);
                            // Stored on the activity so the typed answer can be read from this
                            // field later.
                            answerOtherQuestionActivity.firstAnswerEditText =
                                    (InputItemEditText)
                                            inflate2.findViewById(R.id.et_current_balance);
                            textView.setText(specialText);
                            // Shows the currency from the response on the balance field.
                            answerOtherQuestionActivity.firstAnswerEditText.setCurrency(
                                    basicQuestionResp2.getCurrency());
                            InputItemEditText inputItemEditText2 =
                                    answerOtherQuestionActivity.firstAnswerEditText;
                            // Each amount field gets its own AmountInputFilter with maxValue at
                            // Double.MAX_VALUE. setFilters replaces any filters the view already
                            // had.
                            AmountInputFilter amountInputFilter = new AmountInputFilter();
                            amountInputFilter.maxValue = Double.MAX_VALUE;
                            inputItemEditText2.setFilters(new InputFilter[] {amountInputFilter});
                            ((ActivityAnswerOtherQuestionBinding)
                                            answerOtherQuestionActivity.binding)
                                    .contentLayout.addView(inflate2);
                        } else if (TextUtils.equals(
                                baseQuestionInfo.getQuestionCode(), "RewardBalance")) {
                            // RewardBalance reuses the balance layout and its view ids. The
                            // lookups run on inflate3 rather than the activity, so they find this
                            // copy and not the Balance one.
                            View inflate3 =
                                    LayoutInflater.from(answerOtherQuestionActivity)
                                            .inflate(
                                                    R.layout
                                                            .layout_answer_other_question_balance,
                                                    ((ActivityAnswerOtherQuestionBinding)
                                                            answerOtherQuestionActivity.binding)
                                                            .contentLayout,
                                                    false);
                            TextView textView2 =
                                    (TextView) inflate3.findViewById(R.id.tv_current_balance_title);
                            InputItemEditText inputItemEditText3 =
                                    (InputItemEditText)
                                            inflate3.findViewById(R.id.et_current_balance);
                            // The reward answer goes to secondAnswerEditText, separate from
                            // firstAnswerEditText, so both amounts can be read independently.
                            answerOtherQuestionActivity.secondAnswerEditText = inputItemEditText3;
                            inputItemEditText3.setCurrency(basicQuestionResp2.getCurrency());
                            textView2.setText(specialText2);
                            InputItemEditText inputItemEditText4 =
                                    answerOtherQuestionActivity.secondAnswerEditText;
                            AmountInputFilter amountInputFilter2 = new AmountInputFilter();
                            amountInputFilter2.maxValue = Double.MAX_VALUE;
                            inputItemEditText4.setFilters(
                                    new InputFilter[] {amountInputFilter2});
                            ((ActivityAnswerOtherQuestionBinding)
                                            answerOtherQuestionActivity.binding)
                                    .contentLayout.addView(inflate3);
                        } else if (TextUtils.equals(
                                baseQuestionInfo.getQuestionCode(), "Birthday")) {
                            View inflate4 =
                                    LayoutInflater.from(answerOtherQuestionActivity)
                                            .inflate(
                                                    R.layout
                                                            .layout_answer_other_question_birthday,
                                                    ((ActivityAnswerOtherQuestionBinding)
                                                            answerOtherQuestionActivity.binding)
                                                            .contentLayout,
                                                    false);
                            CommonInputView commonInputView2 =
                                    (CommonInputView) inflate4.findViewById(R.id.input_birthday);
                            // Stored on the activity as the third answer input.
                            answerOtherQuestionActivity.thirdAnswerInputView = commonInputView2;
                            commonInputView2.getTvTitle().setText(specialText4);
                            // Taps on the birthday edit text are handed to a ClickDispatcher built
                            // with the activity and case 2.
                            answerOtherQuestionActivity
                                    .thirdAnswerInputView
                                    .getEditText()
                                    .setOnClickListener(
                                            new ClickDispatcher(answerOtherQuestionActivity, 2));
                            ((ActivityAnswerOtherQuestionBinding)
                                            answerOtherQuestionActivity.binding)
                                    .contentLayout.addView(inflate4);
                        } else if (TextUtils.equals(
                                baseQuestionInfo.getQuestionCode(), "TransactionInfo")) {
                            View inflate5 =
                                    LayoutInflater.from(answerOtherQuestionActivity)
                                            .inflate(
                                                    R.layout
                                                            .layout_answer_other_question_transactions,
                                                    ((ActivityAnswerOtherQuestionBinding)
                                                            answerOtherQuestionActivity.binding)
                                                            .contentLayout,
                                                    false);
                            ((TextView) inflate5.findViewById(R.id.tv_last_transactions))
                                    .setText(specialText5);
                            LinearLayout linearLayout =
                                    (LinearLayout) inflate5.findViewById(R.id.ll_add_transactions);
                            RecyclerView recyclerView =
                                    (RecyclerView) inflate5.findViewById(R.id.rv_transactions);
                            // The add-transaction row uses ui.click2.ClickDispatcher case 4; list items
                            // use a separate listener with case 5.
                            linearLayout.setOnClickListener(
                                    new ui.click2.ClickDispatcher(answerOtherQuestionActivity, 4));
                            // The transaction RecyclerView gets a vertical LinearLayoutManager
                            // before its adapter is set.
                            recyclerView.setLayoutManager(
                                    new LinearLayoutManager(answerOtherQuestionActivity));
                            // The adapter is built over the activity's transactionList and stored
                            // on the activity before being attached, so the activity can refresh
                            // it later.
                            TransactionAdapter transactionAdapter =
                                    new TransactionAdapter(
                                            R.layout.item_transaction,
                                            answerOtherQuestionActivity.transactionList);
                            answerOtherQuestionActivity.transactionAdapter = transactionAdapter;
                            transactionAdapter.onDeleteListener =
                                    new androidx.camera.camera2.internal.compat.workaround.b_2(
                                            answerOtherQuestionActivity, 5);
                            // The adapter is attached only after its delete listener is in place.
                            recyclerView.setAdapter(answerOtherQuestionActivity.transactionAdapter);
                            ((ActivityAnswerOtherQuestionBinding)
                                            answerOtherQuestionActivity.binding)
                                    .contentLayout.addView(inflate5);
                        }
                    }
                }
                return;
            case 3:
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity =
                        (FuelPaymentVehicleManageActivity) appCompatActivity;
                BaseResp baseResp = (BaseResp) obj;
                // If the vehicle list was never built, the adapter is null and this emission
                // changes nothing.
                BaseQuickAdapter baseQuickAdapter = fuelPaymentVehicleManageActivity.vehicleAdapter;
                if (baseQuickAdapter != null) {
                    // Removes whatever vehicle the activity last stored in currentVehicle, so that
                    // field must point at the deleted vehicle when this response arrives.
                    baseQuickAdapter.remove(fuelPaymentVehicleManageActivity.currentVehicle);
                    // The empty view is shown once the last vehicle is gone. Nothing in this
                    // branch hides it again.
                    if (fuelPaymentVehicleManageActivity.vehicleAdapter.getData().size() == 0) {
                        fuelPaymentVehicleManageActivity.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 4:
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity =
                        (AutomaticBuyPackageSelectPageActivity) appCompatActivity;
                List list = (List) obj;
                // A null list leaves the existing tabs, tabList and group listener untouched.
                if (list == null) {
                    automaticBuyPackageSelectPageActivity.getClass();
                } else {
                    // 动态加载
                    ArrayList arrayList =
                            automaticBuyPackageSelectPageActivity.tabList;
                    arrayList.clear();
                    // tabList is emptied and refilled with this emission's beans, so it always
                    // matches the latest list.
                    arrayList.addAll(list);
                    // For an empty list, removeAllViews does not run because it sits inside this
                    // check, so the old radio buttons stay on screen. The group listener is still
                    // reattached below.
                    if (arrayList != null && arrayList.size() > 0) {
                        ((ActivityAutomaticSelectPageBinding) automaticBuyPackageSelectPageActivity.binding)
                                .rgTabs.removeAllViews();
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            PackageTabsBean packageTabsBean = (PackageTabsBean) it.next();
                            LinearLayout.LayoutParams layoutParams =
                                    new LinearLayout.LayoutParams(-2, -2);
                            // The margin, paddings and drawable padding in this loop are raw pixel
                            // values, so they do not scale with screen density.
                            layoutParams.rightMargin = 42;
                            RadioButton radioButton =
                                    new RadioButton(automaticBuyPackageSelectPageActivity);
                            String tabIcon = packageTabsBean.getTabIcon();
                            // If parsing or colouring throws, the exception is swallowed. The tab
                            // is still added with its name, but without the
                            // PackageTabCheckListener when the failure came before that line.
                            try {
                                TabIconBean tabIconBean =
                                        GsonUtils.fromJson(
                                                tabIcon,
                                                TabIconBean.class);
                                TabViewFactory.applyTabColors(
                                        automaticBuyPackageSelectPageActivity,
                                        radioButton,
                                        tabIconBean,
                                        false);
                                radioButton.setOnCheckedChangeListener(
                                        new PackageTabCheckListener(
                                                automaticBuyPackageSelectPageActivity,
                                                radioButton,
                                                tabIconBean));
                            } catch (Exception unused) {
                            }
                            // Passing null removes the radio circle, so only text and compound
                            // drawables show.
                            radioButton.setButtonDrawable(null);
                            // A generated id is needed because RadioGroup.check selects by view
                            // id, as the first-tab check below does.
                            radioButton.setId(View.generateViewId());
                            radioButton.setEnabled(true);
                            radioButton.setSingleLine();
                            radioButton.setEllipsize(TextUtils.TruncateAt.END);
                            radioButton.setText(packageTabsBean.getTabName());
                            radioButton.setCompoundDrawablePadding(6);
                            radioButton.setPadding(36, 18, 36, 18);
                            radioButton.setLayoutParams(layoutParams);
                            // The bean is stored as the tag, linking each button back to its tab
                            // data.
                            radioButton.setTag(packageTabsBean);
                            ((ActivityAutomaticSelectPageBinding)
                                            automaticBuyPackageSelectPageActivity.binding)
                                    .rgTabs.addView(radioButton);
                        }
                        // The first tab is checked before the group listener below is set. A
                        // listener attached by this emission is therefore not the one notified of
                        // this initial check.
                        if (((ActivityAutomaticSelectPageBinding)
                                                automaticBuyPackageSelectPageActivity.binding)
                                        .rgTabs.getChildCount()
                                > 0) {
                            View childAt =
                                    ((ActivityAutomaticSelectPageBinding)
                                                    automaticBuyPackageSelectPageActivity.binding)
                                            .rgTabs.getChildAt(0);
                            ((ActivityAutomaticSelectPageBinding)
                                            automaticBuyPackageSelectPageActivity.binding)
                                    .rgTabs.check(childAt.getId());
                        }
                    }
                    ((ActivityAutomaticSelectPageBinding)
                                    automaticBuyPackageSelectPageActivity.binding)
                            .rgTabs.setOnCheckedChangeListener(
                                    new com.huawei.digitalpayment.schedule.activity.TabGroupCheckedListener(
                                            automaticBuyPackageSelectPageActivity));
                }
                return;
            default:
                ValroVexActivity valroVexActivity =
                        (ValroVexActivity) appCompatActivity;
                Resource resource3 = (Resource) obj;
                int defaultTab = ValroVexActivity.DEFAULT_TAB;
                valroVexActivity.getClass();
                // Loading state is handled first. After that, every non-error state, including
                // loading, reaches the else branch, where data may be null.
                ResourceHelper.handleLoading(valroVexActivity, resource3, true);
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                } else {
                    FinanceMenuResp financeMenuResp =
                            (FinanceMenuResp) resource3.data;
                    // menuResp is assigned even when it is null. The null checks below then leave
                    // the existing menu in place.
                    valroVexActivity.menuResp = financeMenuResp;
                    if (financeMenuResp != null) {
                        // Despite its name, fragments holds menu items. It is refilled only when
                        // both it and the returned menu list are non-null.
                        ArrayList arrayList2 = valroVexActivity.fragments;
                        if (arrayList2 != null) {
                            List<FinanceMenuItemInfo> valroVexMenuList =
                                    financeMenuResp.getValroVexMenuList();
                            if (valroVexMenuList != null) {
                                arrayList2.clear();
                                arrayList2.addAll(valroVexMenuList);
                                // setupFragments runs only after both fragments and menuItems hold
                                // the new menu list.
                                valroVexActivity.menuItems =
                                        valroVexActivity.menuResp.getValroVexMenuList();
                                valroVexActivity.setupFragments();
                            }
                        }
                    }
                }
                return;
        }
    }
}
