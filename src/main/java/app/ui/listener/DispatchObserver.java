/*
 * Feeds LiveData emissions into one of several screens, with type choosing both the target's class
 * and how the emitted value is read. Branches 2, 3, 5 and the default unpack a Resource and react
 * to its loading, error or success state; the others take a plain list, a count or a checkout
 * response. Branch 4 prepends a page of older chat messages, then requests profiles in batches for
 * senders the contact cache lacks. The observer keeps no state of its own; everything it changes
 * lives on target, so it must be registered with a target that matches its type.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.SearchKeyWordAdapter;
import com.huawei.digitalpayment.customer.homev6.activity.HomeActivity;
import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.resp.TimeSavingProductInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatUserInfoCallback;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.data.QueryChatUserInfoRepository;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_checkout.checkstand.fragment.DiscountTypeFragment;
import com.huawei.module_checkout.inapp.adapter.PaymentDiscountTypeSelectAdapter;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import app.util.SharedPreferencesHelper;
import app.report.ReportTracker;
import app.listeners.MultiTargetListener;
import app.route.RouteUtils;
import app.resource.Resource;
import resource.ResourceHelper;
import app.finance.ui.BankInfo;
import app.finance.ui.FinanceUtils;
import toast.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public final class DispatchObserver implements Observer {
    /**
     * Chooses the branch in onChanged; 0 to 6 are explicit, and any other value uses the default
     * send-money banner branch.
     */
    private final int type;
    /**
     * Screen or fragment whose fields the chosen branch reads and writes; each branch casts it
     * directly.
     */
    private final Object target;

    public DispatchObserver(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Shared scratch value: it becomes the unread count in branch 1 and the batch start index
        // in branch 4, so it must start at 0.
        int i10 = 0;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) obj2;
                List list = (List) obj;
                // The keyword adapter is created lazily on the first emission, which also wires
                // its click listener, layout manager and RecyclerView once; later emissions only
                // submit the new list.
                if (garsarexMiniAppSearchActivity.searchKeyWordAdapter == null) {
                    garsarexMiniAppSearchActivity.searchKeyWordAdapter = new SearchKeyWordAdapter();
                    garsarexMiniAppSearchActivity.searchKeyWordAdapter.itemClickListener = new MultiTargetListener(garsarexMiniAppSearchActivity, 2);
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setLayoutManager(new LinearLayoutManager(garsarexMiniAppSearchActivity));
                    ((ActivityGarsarexMiniAppSearchBinding) garsarexMiniAppSearchActivity.binding).rvRecyclerViewHistory.setAdapter(garsarexMiniAppSearchActivity.searchKeyWordAdapter);
                }
                garsarexMiniAppSearchActivity.searchKeyWordAdapter.submitList(list);
                return;
            case 1:
                HomeActivity homeActivity = (HomeActivity) obj2;
                Integer num = (Integer) obj;
                homeActivity.getClass();
                // A null count is shown as 0 unread before the badge is refreshed.
                if (num != null) {
                    i10 = num.intValue();
                }
                homeActivity.unreadCount = i10;
                homeActivity.updateBadge();
                return;
            case 2:
                LoanContractsFragment loanContractsFragment = (LoanContractsFragment) obj2;
                Resource resource = (Resource) obj;
                loanContractsFragment.getClass();
                // Loading is left entirely to handleLoading, and the branches below react only to
                // error and success. Both outcomes are reported to analytics under the same event
                // name and label.
                ResourceHelper.handleLoading(loanContractsFragment, resource);
                if (resource.isError()) {
                    ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                    // A failure is tracked with the error message appended after "failed:" and is
                    // then shown to the user.
                    ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", loanContractsFragment.reportLabel, "finance_loan", "failed:" + resource.getErrorMessage());
                    ResourceHelper.showError(resource);
                    return;
                } else {
                    if (resource.isSuccess()) {
                        ReportViewModel reportViewModel = ReportTracker.reportViewModel;
                        ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Finance_deaactivate", loanContractsFragment.reportLabel, "finance_loan", "successful");
                        ToastUtils2.show(Toast.LENGTH_LONG, loanContractsFragment.getString(com.huawei.ethiopia.finance.R.string.deactivate_successful));
                        Bundle bundle = new Bundle();
                        bundle.putString("result", loanContractsFragment.getString(com.huawei.ethiopia.finance.R.string.successful));
                        // The result screen receives, under "execute", the route built by
                        // buildRoute(false).
                        bundle.putString("execute", BankInfo.instance.buildRoute(false));
                        RouteUtils.route(null, "/finance/transactionResult", bundle, null);
                        return;
                    }
                    return;
                }
            case 3:
                LockedSavingProductDetailActivity lockedSavingProductDetailActivity = (LockedSavingProductDetailActivity) obj2;
                Resource resource2 = (Resource) obj;
                lockedSavingProductDetailActivity.getClass();
                // The state layout is switched with 1 for loading, 3 for error, 4 for a success
                // with null data and 2 for content; a Resource in none of these states changes
                // nothing.
                if (resource2.isLoading()) {
                    lockedSavingProductDetailActivity.stateLayout.showState(1);
                    return;
                }
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                    lockedSavingProductDetailActivity.stateLayout.showState(3);
                    return;
                }
                if (resource2.isSuccess()) {
                    TimeSavingProductInfo timeSavingProductInfo = (TimeSavingProductInfo) resource2.data;
                    if (timeSavingProductInfo == null) {
                        lockedSavingProductDetailActivity.stateLayout.showState(4);
                        return;
                    } else {
                        lockedSavingProductDetailActivity.stateLayout.showState(2);
                    }
                    // The response and its nested product info are stored in savingProductInfo and
                    // productInfoBean, and the labels are then bound from those fields.
                    lockedSavingProductDetailActivity.savingProductInfo = timeSavingProductInfo;
                    lockedSavingProductDetailActivity.productInfoBean = timeSavingProductInfo.getProductInfo();
                    // An empty or null interest rate is shown as "0 %".
                    TimeSavingProductInfo timeSavingProductInfo2 = lockedSavingProductDetailActivity.savingProductInfo;
                    ((com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding) lockedSavingProductDetailActivity.binding).productLayout.productName.setText(timeSavingProductInfo2.getProductName());
                    ((com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding) lockedSavingProductDetailActivity.binding).productLayout.interestRate.setText(TextUtils.isEmpty(timeSavingProductInfo2.getInterestRate()) ? "0 %" : timeSavingProductInfo2.getInterestRate());
                    TimeSavingProductInfo.ProductInfoBean productInfoBean = lockedSavingProductDetailActivity.productInfoBean;
                    // Without product info the term text is left untouched.
                    if (productInfoBean != null) {
                        // Unit codes other than AR, D, M and Y are shown as received. For example,
                        // term value 6 with unit M becomes "6" plus a space and the month string,
                        // through the "%s %s" format.
                        String termUnit = productInfoBean.getTermUnit();
                        List<ValroVexBankConfig.ValroVexBankItem> bankItems = FinanceUtils.cachedBankItems;
                        // Map the term unit code to its display text
                        if (TextUtils.equals(termUnit, "AR")) {
                            termUnit = lockedSavingProductDetailActivity.getString(com.huawei.ethiopia.finance.R.string.automatic_renewal);
                        } else if (TextUtils.equals(termUnit, "D")) {
                            termUnit = lockedSavingProductDetailActivity.getString(com.huawei.ethiopia.finance.R.string.day);
                        } else if (TextUtils.equals(termUnit, "M")) {
                            termUnit = lockedSavingProductDetailActivity.getString(com.huawei.ethiopia.finance.R.string.month);
                        } else if (TextUtils.equals(termUnit, "Y")) {
                            termUnit = lockedSavingProductDetailActivity.getString(com.huawei.ethiopia.finance.R.string.year);
                        }
                        ((com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingProductDetailBinding) lockedSavingProductDetailActivity.binding).productLayout.term.setText(String.format("%s %s", productInfoBean.getTermValue(), termUnit));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ChatFragment chatFragment = (ChatFragment) obj2;
                List<UiMessage> list2 = (List) obj;
                ConversationMessageAdapter conversationMessageAdapter = chatFragment.adapter;
                conversationMessageAdapter.getClass();
                // Older messages are inserted at the top in their given order, and only a
                // non-empty list notifies the adapter.
                if (list2 != null && !list2.isEmpty()) {
                    conversationMessageAdapter.messages.addAll(0, list2);
                    conversationMessageAdapter.notifyItemRangeInserted(0, list2.size());
                }
                // The refresh indicator is finished even for null or empty results, so it stops
                // whatever the outcome.
                chatFragment.binding.swipeRefreshLayout.finishRefresh(true);
                // A null list ends here, while an empty one falls through and yields no senders.
                if (list2 == null) {
                    return;
                }
                ArrayList arrayList = new ArrayList();
                // Collects each distinct, non-empty sender that the contact view model cannot yet
                // resolve; repeated senders are skipped by the contains check.
                for (UiMessage uiMessage : list2) {
                    String sender = uiMessage.getMessage().getSender();
                    if (!TextUtils.isEmpty(sender)) {
                        if (chatFragment.contactViewModel.getContactFriendInfo(sender) != null) {
                            continue;
                        } else if (!arrayList.contains(uiMessage.getMessage().getSender())) {
                            arrayList.add(uiMessage.getMessage().getSender());
                        }
                    }
                }
                if (com.blankj.utilcode.util.CollectionUtils.isEmpty(arrayList) || arrayList.size() == 0) {
                    return;
                }
                int i14 = 50;
                try {
                    // Batch size is read from shared preferences as a string and falls back to 50
                    // when it cannot be parsed as an integer.
                    i14 = Integer.parseInt((String) SharedPreferencesHelper.getValue(String.valueOf(50), "QUERY_CHAT_USER_INFO_LIMIT"));
                } catch (NumberFormatException unused) {
                    i14 = 50;
                }
                // Query the unknown senders' info in batches of the configured size
                while (i10 < arrayList.size()) {
                    // With 120 unknown senders and a size of 50, the batches cover indices 0–50,
                    // 50–100 and 100–120, with Math.min clipping the last one. Each slice is
                    // copied into its own list, so the request does not hold a view of the shared
                    // list.
                    int i15 = i10 + i14;
                    List arrayList2 = new ArrayList(arrayList.subList(i10, Math.min(arrayList.size(), i15)));
                    // Each batch sends its own request, and that request's callback reports back
                    // to the chat fragment.
                    new QueryChatUserInfoRepository(arrayList2).sendRequest(new ChatUserInfoCallback(chatFragment));
                    i10 = i15;
                }
                return;
            case 5:
                CashInViaChapaActivity cashInViaChapaActivity = (CashInViaChapaActivity) obj2;
                app.resource.Resource resource3 = (app.resource.Resource) obj;
                cashInViaChapaActivity.getClass();
                // Any state other than loading dismisses the dialog, so a dismissal is issued even
                // when none was shown.
                if (resource3.isLoading()) {
                    DialogManager.showLoading(true, cashInViaChapaActivity.getSupportFragmentManager());
                } else {
                    DialogManager.dismissLoading(cashInViaChapaActivity.getSupportFragmentManager());
                }
                if (resource3.isError()) {
                    ToastUtils2.show(1, resource3.getErrorMessage());
                }
                // On success the returned checkout URL is handed to the router as a route, and the
                // cash-in screen closes.
                if (resource3.isSuccess()) {
                    RouteUtils.route(null, ((ChapaResp) resource3.data).getCheckoutUrl(), null, null);
                    cashInViaChapaActivity.finish();
                    return;
                }
                return;
            case 6:
                DiscountTypeFragment discountTypeFragment = (DiscountTypeFragment) obj2;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                discountTypeFragment.getClass();
                List<CouponBean> userCoupons = checkoutResp.getUserCoupons();
                // A new adapter is built on every emission from the response's user coupons, with
                // the view model's currently selected coupon as the initial choice.
                discountTypeFragment.adapter = new PaymentDiscountTypeSelectAdapter(userCoupons, discountTypeFragment.viewModel.selectedCoupon.getValue());
                // The divider is added only when the list has no decoration, so repeated emissions
                // do not stack dividers.
                if (discountTypeFragment.binding.rvList.getItemDecorationCount() == 0) {
                    discountTypeFragment.binding.rvList.addItemDecoration(new RecycleViewDivider(ContextCompat.getColor(discountTypeFragment.requireContext(), com.huawei.module_checkout.R.color.colorDividerDark), 1));
                }
                discountTypeFragment.binding.rvList.setAdapter(discountTypeFragment.adapter);
                return;
            default:
                SendMoneyInputPhoneActivity sendMoneyInputPhoneActivity = (SendMoneyInputPhoneActivity) obj2;
                Resource resource4 = (Resource) obj;
                sendMoneyInputPhoneActivity.getClass();
                // The banner becomes visible only for a successful, non-empty list; other states
                // and empty data leave it as it was.
                if (resource4.isSuccess()) {
                    List list3 = (List) resource4.data;
                    if (list3 == null || list3.isEmpty()) {
                        return;
                    }
                    sendMoneyInputPhoneActivity.binding.bannerView.setVisibility(View.VISIBLE);
                    sendMoneyInputPhoneActivity.binding.bannerView.setData(list3, new androidx.fragment.app.a(), 0);
                    return;
                }
                return;
        }
    }
}
