/*
 * Sends LiveData changes to one of several screens. The int type picks a branch, and the untyped
 * target and value are cast to the types that branch expects, so a type paired with the wrong
 * target fails with a ClassCastException at the first change. Three branches take a Resource and
 * use the shared helpers for loading and error display before acting on success. The loan branch
 * keeps state on its fragment between calls through the initialized flag.
 */
package app.home.callbacks;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.UserBean;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.market.fragment.ValroVexCategoryFragment;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.setting.ChatPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

import analytics.AnalyticsUtils;
import app.common2.TextFormatter;
import app.home.helper.HomeBalanceCache;
import app.image.ImageLoader;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;

/**
 * Multi-action observer.
 * <p>
 * type 0: HomeFragment - show the user's avatar and greeting name
 * type 1: PayBillViewModel - store the observed value
 * type 2: AutomaticPaymentActivity - show the result and open the success page
 * type 3: ApplyLoanFragment - skip the first value, then apply the selected loan when true
 * type 4: ValroVexCategoryFragment - open the agreement or the loan products market by activation state
 * type 5: ActiveSavingActivity - show the loaded list
 * other: ChatPrivacySettingActivity - mark the privacy switch as activated
 */
public final class MultiActionObserver implements Observer {

    /**
     * Any value outside 0 to 5 falls through to the chat privacy branch.
     */
    public final int type;
    /**
     * Its class has to match the type given to the constructor.
     */
    public final Object target;

    public MultiActionObserver(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onChanged(Object value) {
        switch (type) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) target;
                UserBean user = (UserBean) value;
                // In special login mode the avatar is not loaded, while the greeting below is
                // still set.
                if (!HomeBalanceCache.isSpecialLoginMode()) {
                    Base64Mode avatarMode = Base64Mode.getConsumerMode(user.getAvatar());
                    RoundImageView avatarView = homeFragment.binding.headerBinding.ivUserHead;
                    int drawerHeadIcon = R.mipmap.homev6_icon_drawer_head;
                    // The drawer head icon is passed for both placeholder arguments.
                    ImageLoader.loadWithPlaceholders(avatarMode, avatarView, drawerHeadIcon, drawerHeadIcon);
                }
                // String.format without arguments leaves the resource text unchanged unless it
                // holds format specifiers; a greeting G and nickname N give "G N".
                homeFragment.binding.headerBinding.tvTips.setText(
                        String.format(homeFragment.getString(R.string.selam)) + " " + user.getNickName());
                break;
            case 1:
                ((PayBillViewModel) target).sources.setValue((String) value);
                break;
            case 2:
                AutomaticPaymentActivity activity = (AutomaticPaymentActivity) target;
                Resource<Object> resource = (Resource<Object>) value;
                // The loading helper sees every state first, so error and success values also pass
                // through it before the checks below.
                ResourceHelper.handleLoading(activity, resource, true);
                // Only error and success act here; a loading value stops after the helper.
                if (resource.isError()) {
                    ResourceHelper.showError(resource);
                } else if (resource.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title",
                            activity.getString(com.huawei.digitalpayment.topup.R.string.successful));
                    bundle.putString("content",
                            activity.getString(com.huawei.digitalpayment.topup.R.string.action_done_successfully));
                    // The success page gets its title and message through the bundle, then this
                    // activity finishes so it leaves the back stack.
                    RouteUtils.route(null, "/cashModule/applyDepositVoucherSuccess", bundle, null);
                    activity.finish();
                }
                break;
            case 3:
                ApplyLoanFragment fragment = (ApplyLoanFragment) target;
                // The first value only sets the flag. From the second value on, true with a known
                // loan response loads that response's contracts.
                if (!fragment.initialized) {
                    fragment.initialized = true;
                } else {
                    if ((Boolean) value) {
                        FinanceLoanResp resp = fragment.loanResp;
                        // With no loan response there is nothing to load, so a true value is
                        // ignored.
                        if (resp != null) {
                            fragment.viewModel.loadLoanContracts(resp);
                        }
                    }
                }
                break;
            case 4:
                ValroVexCategoryFragment categoryFragment = (ValroVexCategoryFragment) target;
                Resource<ActiveState> applyStatus = (Resource<ActiveState>) value;
                // Loading sets state 1, an error state 3 (its retry asks again) and success
                // state 2.
                if (applyStatus.isLoading()) {
                    categoryFragment.request.setState(1);
                } else if (applyStatus.isError()) {
                    categoryFragment.request.setState(3);
                    ResourceHelper.showError(applyStatus);
                } else if (applyStatus.isSuccess()) {
                    categoryFragment.request.setState(2);
                    ActiveState state = applyStatus.data;
                    // An inactive market goes to the agreement page first, and an active one goes
                    // straight to the products of the selected category.
                    if (!state.isActive()) {
                        // Substituting the label gives the event name "mela_Active Finance
                        // Market_applyloan_v1".
                        AnalyticsUtils.logEvent(String.format("mela_%s_applyloan_v1", "Active Finance Market"));
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "finance_loan");
                        bundle.putString("agreementTitle", categoryFragment.getString(
                                com.huawei.ethiopia.finance.R.string.active_finance_market));
                        HashMap<String, String> queryParams = new HashMap<>();
                        queryParams.put("bankCode", "valroVex");
                        // The agreement URL is the product model's protocol URL with bankCode
                        // added as a query parameter by buildQuery.
                        bundle.putString("protocolUrl", TextFormatter.buildQuery(
                                categoryFragment.productModel.protocolUrl, queryParams));
                        bundle.putString("bankCode", "valroVex");
                        RouteUtils.route(null, "/finance/financeAgreement", bundle, null);
                    } else {
                        // With no selected category nothing opens, though the request state is
                        // already 2.
                        if (categoryFragment.selectedCategory != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("categoryMenuInfo", categoryFragment.selectedCategory);
                            RouteUtils.route(null, "/finance/loanProductsMarket", bundle, null);
                        }
                    }
                }
                break;
            case 5:
                ActiveSavingActivity activeSavingActivity = (ActiveSavingActivity) target;
                Resource savingRes = (Resource) value;
                ResourceHelper.handleLoading(activeSavingActivity, savingRes, true);
                if (savingRes.isError()) {
                    ResourceHelper.showError(savingRes);
                } else if (savingRes.isSuccess()) {
                    // The data is cast to a raw List and passed to the adapter's submitList.
                    activeSavingActivity.productAdapter.submitList((List) savingRes.data);
                }
                break;
            default:
                ChatPrivacySettingActivity privacyActivity = (ChatPrivacySettingActivity) target;
                Boolean isPrivate = (Boolean) value;
                // The observed Boolean sets the checkbox's activated state, not its checked state.
                privacyActivity.binding.cbPrivacySetting.setActivated(isPrivate);
                break;
        }
    }
}
