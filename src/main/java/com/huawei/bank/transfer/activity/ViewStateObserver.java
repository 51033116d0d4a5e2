/*
 * Routes each LiveData emission to a screen or fragment chosen by caseId, casting the stored
 * target to that case's type; a mismatched pair fails with ClassCastException on the first
 * emission. Cases 1, 3 and the default react to a Resource state by showing loading or errors and,
 * on success, finishing the activity, navigating or passing on a checkout response. Cases 0, 2, 4,
 * 5 and 6 copy list or map data into the target or its adapter. The observer holds nothing besides
 * the case number and target.
 */
package com.huawei.bank.transfer.activity;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import checkout.launcher.CheckoutNavigator;
import checkout.launcher.CheckoutNavigator.PaymentCallback;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import toast.ToastUtils2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.g0_2;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.activity.PinOfVisaActivity;
import com.huawei.digitalpayment.customer.homev6.adapter.HomeRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.BuyPackageGroupCallback;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.BuyPackageGroupAdapter;
import com.huawei.digitalpayment.topup.databinding.ActivityAutomaticSelectPageBinding;
import com.huawei.ethiopia.finance.market.ValroVexActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** 按 caseId 把 LiveData 的回调分发给对应的页面或 Fragment */
public final class ViewStateObserver implements Observer {
    public final int caseId;
    /**
     * Declared as Object because cases 2 and 6 target fragments rather than activities.
     */
    public final Object target;

    public ViewStateObserver(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) target;
                Resource resource = (Resource) obj;
                int defaultCode = TransferToBankActivity.DEFAULT_CODE;
                transferToBankActivity.getClass();
                // Loading and error emissions leave the previous accounts untouched. On success,
                // data must be a non-null collection, since it is copied into a new ArrayList.
                if (resource.isSuccess()) {
                    transferToBankActivity.accounts = new ArrayList(
                            (Collection) resource.data);
                }
                return;
            case 1:
                PinOfVisaActivity pinOfVisaActivity = (PinOfVisaActivity) target;
                Resource uiState = (Resource) obj;
                int defaultType = PinOfVisaActivity.DEFAULT_TYPE;
                pinOfVisaActivity.getClass();
                // The loading dialog shows only while loading. Every other state dismisses it,
                // including the error and success states handled below.
                if (uiState.isLoading()) {
                    DialogManager.showLoading(true, pinOfVisaActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(pinOfVisaActivity.getSupportFragmentManager());
                }
                if (uiState.isError()) {
                    // On error, the message is shown inline and the PIN input is cleared, so a new
                    // PIN must be entered.
                    pinOfVisaActivity.binding.tvError.setText(uiState.getErrorMessage());
                    pinOfVisaActivity.binding.pinInputView.clear();
                }
                if (uiState.isSuccess()) {
                    ApplyVisaPanResp applyVisaPanResp =
                            (ApplyVisaPanResp) uiState.data;
                    Intent intent = new Intent();
                    intent.putExtra("applyVisaPanResp", applyVisaPanResp);
                    // Returns the response to the caller under the extra name applyVisaPanResp,
                    // with result code -1, and then closes the screen.
                    pinOfVisaActivity.setResult(-1, intent);
                    pinOfVisaActivity.finish();
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) target;
                List list = (List) obj;
                // The pull-to-refresh indicator is stopped on every emission, before the adapter
                // is updated.
                homeFragment.binding.refreshLayout.finishRefresh(true);
                HomeRecyclerAdapter homeRecyclerAdapter = homeFragment.adapter;
                // The adapter takes the emitted list itself, and notifyDataSetChanged redraws
                // every row.
                homeRecyclerAdapter.functionGroups = list;
                homeRecyclerAdapter.notifyDataSetChanged();
                return;
            case 3:
                AnswerOtherQuestionActivity answerOtherQuestionActivity =
                        (AnswerOtherQuestionActivity) target;
                Resource resource3 = (Resource) obj;
                int requestCodeNone = AnswerOtherQuestionActivity.REQUEST_CODE_NONE;
                answerOtherQuestionActivity.getClass();
                // Loading is handled first. Only error and success change anything below.
                ResourceHelper.handleLoading(answerOtherQuestionActivity, resource3, true);
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                } else if (resource3.isSuccess()) {
                    String message = "resetPinSuccess".length() == 0 ? "toast nothing" : "resetPinSuccess";
                    ThreadUtils.runOnUiThread(new g0_2(message));
                    // Opens the main route before finishing, so the reset-PIN screen closes only
                    // after navigation has started.
                    RouteUtils.route(
                            answerOtherQuestionActivity, "/mainModule/main", null, null);
                    answerOtherQuestionActivity.finish();
                }
                return;
            case 4:
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity =
                        (AutomaticBuyPackageSelectPageActivity) target;
                List list2 = (List) obj;
                ArrayList arrayList =
                        automaticBuyPackageSelectPageActivity.packageGroupList;
                // The list is always cleared first, so an emission for which CollectionUtils.isEmpty returns true
                // leaves it empty.
                arrayList.clear();
                if (!CollectionUtils.isEmpty(list2)) {
                    arrayList.addAll(list2);
                }
                // The adapter is created on the first emission and reused after that. Both paths
                // give it packageGroupList.
                BaseQuickAdapter baseQuickAdapter =
                        automaticBuyPackageSelectPageActivity.groupAdapter;
                if (baseQuickAdapter == null) {
                    ((ActivityAutomaticSelectPageBinding)
                                    automaticBuyPackageSelectPageActivity.binding)
                            .rvPackages.setLayoutManager(new LinearLayoutManager(
                                    automaticBuyPackageSelectPageActivity));
                    BuyPackageGroupAdapter buyPackageGroupAdapter =
                            new BuyPackageGroupAdapter(
                                    R.layout.item_buy_packge_group, arrayList);
                    automaticBuyPackageSelectPageActivity.groupAdapter = buyPackageGroupAdapter;
                    // The selection listener is set before the adapter is attached to the
                    // RecyclerView.
                    buyPackageGroupAdapter.selectionListener = new BuyPackageGroupCallback(
                            automaticBuyPackageSelectPageActivity);
                    ((ActivityAutomaticSelectPageBinding)
                                    automaticBuyPackageSelectPageActivity.binding)
                            .rvPackages.setAdapter(
                                    automaticBuyPackageSelectPageActivity.groupAdapter);
                } else {
                    baseQuickAdapter.setList(arrayList);
                }
                return;
            case 5:
                ValroVexActivity valroVexActivity =
                        (ValroVexActivity) target;
                Resource resource4 = (Resource) obj;
                int defaultTab = ValroVexActivity.DEFAULT_TAB;
                valroVexActivity.getClass();
                // Only a successful result updates the banner. Loading and error emissions are
                // ignored.
                if (resource4.isSuccess()) {
                    valroVexActivity.showBanner((List) resource4.data);
                }
                return;
            case 6:
                ChatFragment chatFragment = (ChatFragment) target;
                Map map = (Map) obj;
                ConversationMessageAdapter conversationMessageAdapter = chatFragment.adapter;
                // Every emission replaces clientIdMap and redraws the whole conversation list.
                conversationMessageAdapter.clientIdMap = map;
                conversationMessageAdapter.notifyDataSetChanged();
                return;
            default:
                CommonCheckStandActivity commonCheckStandActivity =
                        (CommonCheckStandActivity) target;
                Resource uiState2 = (Resource) obj;
                int defaultMode = CommonCheckStandActivity.DEFAULT_MODE;
                commonCheckStandActivity.getClass();
                // Same loading rule as case 1: the dialog shows only while loading.
                if (uiState2.isLoading()) {
                    DialogManager.showLoading(true, commonCheckStandActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(commonCheckStandActivity.getSupportFragmentManager());
                }
                if (uiState2.isError()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, uiState2.getErrorMessage());
                    // finishOnError decides whether the checkout screen closes after the long
                    // toast.
                    if (commonCheckStandActivity.finishOnError) {
                        commonCheckStandActivity.finish();
                    }
                } else if (uiState2.isSuccess()) {
                    CheckoutResp checkoutResp =
                            (CheckoutResp) uiState2.data;
                    // handleCheckoutResp runs first. Then the callback currently held by the
                    // CheckoutNavigator singleton, if one is set, receives the same response.
                    commonCheckStandActivity.handleCheckoutResp(checkoutResp);
                    PaymentCallback<TransferResp> paymentCallback =
                            CheckoutNavigator.INSTANCE.callback;
                    if (paymentCallback != null) {
                        paymentCallback.onCheckoutRequired(checkoutResp);
                    }
                }
                return;
        }
    }
}
