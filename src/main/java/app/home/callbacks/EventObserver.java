/*
 * One LiveData Observer class is routed by kind to five screens: home errors, automatic payment
 * list loading, finance market activation, chat history search results and checkout responses.
 * Each branch casts target and the emitted value to the pair its kind expects, so an instance must
 * observe only data of that type.
 */
package app.home.callbacks;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import analytics.AnalyticsUtils;
import app.common2.TextFormatter;
import app.route.RouteUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;
import com.huawei.ethiopia.finance.market.viewmodel.FinanceMarketModel;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.kbz.chat.contact.ChatHistorySearchActivity;
import com.huawei.kbz.chat.contact.adapter.ChatHistorySearchAdapter;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import app.resource.Resource;
import resource.ResourceHelper;
import toast.ToastUtils2;

import java.util.HashMap;
import java.util.List;

/**
 * kind sets the target and payload types. 0 is HomeFragment with BaseException, 1 is
 * AutomaticPaymentActivity with Resource, 2 is ValroVexGuideActivity with Resource of
 * ActiveState, 3 is ChatHistorySearchActivity with List, and any other value is CheckStandFragment
 * with CheckoutResp.
 */
public final class EventObserver implements Observer {
    public final int kind;
    public final Object target;

    public EventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.target;
                BaseException exception = (BaseException) o;

                int i = HomeFragment.DEFAULT_INDEX;
                // The error message is shown as a toast and the status view made visible, the
                // reverse of DispatchObserver kind 0.
                ToastUtils2.show(1, exception.getMessage());
                fragment.binding.statusView.setVisible(true);
                return;
            case 1:
                AutomaticPaymentActivity activity = (AutomaticPaymentActivity) this.target;
                Resource resource = (Resource) o;

                // Loading state is handled for every emission before the error and success checks.
                ResourceHelper.handleLoading(activity, resource, true);
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    // On success the adapter's data is replaced with the schedule details from the
                    // list response.
                    List<AutomaticPaymentResp> details = ((AutomaticPaymentListResp) resource.data)
                            .getReminderScheduleInfoDetails();
                    activity.adapter.setNewData(details);
                }
                return;
            case 2:
                ValroVexGuideActivity activity2 = (ValroVexGuideActivity) this.target;
                Resource resource2 = (Resource) o;

                int i3 = ValroVexGuideActivity.DEFAULT_TAB;
                // The banner is in state 1 while loading and in state 2 once an error or a success
                // arrives.
                if (resource2.isLoading()) {
                    activity2.bannerHelper.setState(1);
                } else if (resource2.isError()) {
                    activity2.bannerHelper.setState(2);
                    ResourceHelper.showError(resource2);
                } else if (resource2.isSuccess()) {
                    activity2.bannerHelper.setState(2);

                    // An active market routes straight to the market guide. Otherwise an event is
                    // logged and the agreement page is opened with id, title, protocol URL and
                    // bank code.
                    if (((ActiveState) resource2.data).isActive()) {
                        RouteUtils.route(activity2, "/finance/marketGuide", null, null);
                    } else {
                        // The event name formats to "mela_Active Finance Market_applyloan_v1".
                        AnalyticsUtils.logEvent(String.format("mela_%s_applyloan_v1", "Active Finance Market"));

                        Bundle bundle2 = new Bundle();
                        bundle2.putString("id", "finance_loan");
                        bundle2.putString("agreementTitle", activity2.getString(R.string.activate_financial_market));

                        HashMap<String, String> hashMap2 = new HashMap<>();
                        hashMap2.put("bankCode", "valroVex");
                        // protocolUrl is built from the view model's baseUrl plus
                        // bankCode=valroVex.
                        bundle2.putString("protocolUrl", TextFormatter
                                .buildQuery(((FinanceMarketModel) activity2.viewModel).baseUrl, hashMap2));
                        bundle2.putString("bankCode", "valroVex");
                        // Routed with a null context, unlike the guide route above, which passes
                        // the activity.
                        RouteUtils.route(null, "/finance/financeAgreement", bundle2, null);
                    }
                }
                return;
            case 3:
                ChatHistorySearchActivity activity3 = (ChatHistorySearchActivity) this.target;
                List list = (List) o;
                // Results are applied only while the search box has text. A result that arrives
                // after the box is cleared leaves the views unchanged.
                if (!TextUtils.isEmpty(activity3.binding.edittext.getText().toString())) {
                    // An empty list shows the no-result view and hides the list, and one or more
                    // results do the reverse.
                    activity3.binding.noResultConstraint.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    activity3.binding.rvSearch.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                    ChatHistorySearchAdapter chatHistorySearchAdapter = activity3.adapter;
                    // The keyword is taken from the current text and set on the adapter before the
                    // new list.
                    chatHistorySearchAdapter.keyword = activity3.binding.edittext.getText().toString();
                    chatHistorySearchAdapter.setList(list);
                }
                return;
            default:
                CheckStandFragment fragment2 = (CheckStandFragment) this.target;
                CheckoutResp resp = (CheckoutResp) o;

                // A pending refresh reapplies the saved method to the view model and adapter, then
                // clears both the flag and the method, so it is applied once.
                if (fragment2.pendingRefresh) {
                    fragment2.pendingRefresh = false;
                    fragment2.viewModel.selectMethod(fragment2.selectedMethod);
                    fragment2.paymentMethodAdapter.selected = fragment2.selectedMethod;
                    fragment2.paymentMethodAdapter.notifyDataSetChanged();
                    fragment2.selectedMethod = null;
                }

                // The loading flag is set for the duration of the handleCheckout call.
                fragment2.loading = true;
                fragment2.handleCheckout(resp);
                fragment2.loading = false;
                return;
        }
    }
}
