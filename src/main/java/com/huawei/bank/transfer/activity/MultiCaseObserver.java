/*
 * Dispatches LiveData emissions to nine handlers keyed by the constructor's type, with any other
 * type closing the consumer subscription page. Cases 0 to 8 update, in order, the transfer account
 * list, the mini-app recent-use header, a NetworkBoundResource, the top-up bean, the finance
 * dispatcher routing, the saving balance, the credit-pay home pages, the locked saving accounts
 * and the location search results. Each case casts target and the emitted object to the types it
 * expects, so the two must match when the observer is created. Several cases write shared state.
 * One is TopUpActivity.topUpBean, which ListChangeObserver's top-up case needs before it builds
 * its adapter. Another is the TextHolder.INSTANCE singleton.
 */
package com.huawei.bank.transfer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.g0_2;
import com.huawei.astp.garsarex.ui.ActionClickListener2;
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.GarsarexActivityGarsarexMiniAppBinding;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.adapter.RecentUseMiniAppAdapter;
import com.huawei.digitalpayment.customer.httplib.response.ValroVexBankConfig;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.digitalpayment.topup.ui.TopUpActivity;
import com.huawei.ethiopia.finance.databinding.FinanceFragmentServiceBinding;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.adapter.SimpleFragmentStateAdapter;
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceDispacherViewModel;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountActivity;
import com.huawei.ethiopia.maplib.register.LocationSearchActivity;
import com.huawei.module_checkout.od.SubscribeConsumerODActivity;

import app.finance.ui.FinanceUtils;
import app.finance.listener.CreditPayPageChangeListener;
import topup2.TextHolder;
import app.listeners.ClickRouter;
import app.listeners.MultiCallbackListener;
import data.resource.NetworkBoundResource;
import app.resource.Resource;
import resource.ResourceHelper;
import app.route.RouteUtils;
import app.common2.ConfigStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Observer whose behaviour is chosen by {@code type}; {@code target} is the owning screen or component.
 */
public final class MultiCaseObserver implements Observer {

    public final int type;
    public final Object target;

    public MultiCaseObserver(Object target, int type){
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (type){
            case 0:
                final TransferToWalletActivity transferToWalletActivity = (TransferToWalletActivity) this.target;
                final Resource resource = (Resource) object;

                if (resource.isSuccess()) {
                    // Copying into a new ArrayList gives accountList its own list, so later
                    // changes to the resource's list do not reach it. A result that is not a
                    // success leaves the previous accountList in place.
                    transferToWalletActivity.accountList = new ArrayList<>((Collection) resource.data);
                }
                break;
            case 1:
                final GarsarexMiniAppActivity garsarexMiniAppActivity = (GarsarexMiniAppActivity) this.target;
                final List miniAppRecentInfoBeans = (List) object;
                // A null or empty list returns from onChanged at once. The header is then neither
                // created nor updated, and any earlier recent-use data stays on screen.
                if (miniAppRecentInfoBeans == null || miniAppRecentInfoBeans.isEmpty()) {
                    return;
                }
                // The recent-use header, its four-column grid and its adapter are built only once,
                // on the first non-empty list. Later emissions reach only setNewData.
                if (garsarexMiniAppActivity.recentUseMiniAppBinding == null) {
                    // Inflated with the mini-app recyclerView as parent but not attached to it,
                    // because addHeaderView inserts the root at header position 0.
                    garsarexMiniAppActivity.recentUseMiniAppBinding =
                            DataBindingUtil.inflate(garsarexMiniAppActivity.getLayoutInflater(), com.huawei.customer.digitalpayment.miniapp.garsarex.R.layout.garsarex_recent_use_mini_app,
                                    ((GarsarexActivityGarsarexMiniAppBinding) garsarexMiniAppActivity.binding).recyclerView, false);

                    ((GarsarexActivityGarsarexMiniAppBinding) garsarexMiniAppActivity.binding).recyclerView.addHeaderView(0, garsarexMiniAppActivity.recentUseMiniAppBinding.getRoot());

                    garsarexMiniAppActivity.recentUseMiniAppBinding.recentUseList.setLayoutManager(new GridLayoutManager(garsarexMiniAppActivity, 4));
                    garsarexMiniAppActivity.recentUseMiniAppAdapter = new RecentUseMiniAppAdapter();
                    // Item clicks go to MultiCallbackListener with its type 2.
                    garsarexMiniAppActivity.recentUseMiniAppAdapter.setOnItemClickListener(new MultiCallbackListener(garsarexMiniAppActivity, 2));
                    garsarexMiniAppActivity.recentUseMiniAppBinding.recentUseList.setAdapter(garsarexMiniAppActivity.recentUseMiniAppAdapter);
                }
                garsarexMiniAppActivity.recentUseMiniAppAdapter.setNewData(miniAppRecentInfoBeans);
                break;
            case 2:
                final NetworkBoundResource networkBoundResource = (NetworkBoundResource) target;
                // Any emitted value, null included, is wrapped in Resource.success and passed to
                // setResult.
                networkBoundResource.setResult(Resource.success(object));
                break;
            case 3:
                final TopUpActivity topUpActivity = (TopUpActivity) this.target;
                final TopUpBean topUpBean = (TopUpBean) object;
                // A null bean is ignored, and the activity keeps its previous bean and operators.
                if (topUpBean != null) {

                    topUpActivity.topUpBean = topUpBean;
                    topUpActivity.operators = topUpBean.getOperators();
                    // The currency goes into the shared TextHolder singleton, so any reader of
                    // TextHolder.INSTANCE.text sees the currency of the most recent bean.
                    TextHolder.INSTANCE.text = topUpActivity.topUpBean.getCurrency();

                    // Runs the amount check again on the text already typed, now that a new bean
                    // has been loaded.
                    topUpActivity.checkAmount(topUpActivity.topUpBinding.amountInput.getEditableText().toString());
                }

                break;
            case 4:
                final FinanceDispacherActivity financeDispacherActivity = (FinanceDispacherActivity) this.target;
                final Resource resource2 = (Resource) object;
                // Loading handling comes first. A resource that is neither an error nor a success
                // returns before finish, so the activity finishes only after an error or a success
                // result.
                ResourceHelper.handleLoading(financeDispacherActivity, resource2, true);
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                } else {
                    if (!resource2.isSuccess()) {
                        return;
                    }
                    // An active product routes straight to its home page; an inactive one routes
                    // to the agreement page with the activation details.
                    if (((ActiveState) resource2.data).isActive()) {
                        String productType = financeDispacherActivity.productType;
                        String fundsLenderId = financeDispacherActivity.fundsLenderId;
                        List<ValroVexBankConfig.ValroVexBankItem> bankItems = FinanceUtils.cachedBankItems;
                        String path = "";
                        // Example: productType "finance_loan" with fundsLenderId "L1" gives
                        // "/finance/loanHome?fundsLenderId=L1". Any other product type keeps the
                        // empty path.
                        switch (productType) {
                            case "finance_overdraft":
                                path = "/finance/odHome";
                                break;
                            case "finance_loan":
                                path = "/finance/loanHome?fundsLenderId=" + fundsLenderId;
                                break;
                            case "finance_saving":
                                path = "/finance/savingHome?fundsLenderId=" + fundsLenderId;
                                break;
                            default:
                                break;
                        }
                        RouteUtils.route(null, path, null, null);
                    } else {
                        // Reuses the activity's own launch extras and adds the product id, the
                        // agreement title, the view model's protocol URL and the lender id. The
                        // agreement page therefore receives the original extras as well.
                        Bundle extras = financeDispacherActivity.getIntent().getExtras();
                        extras.putString("id", financeDispacherActivity.productType);
                        String agreementTitle = "";
                        // The title string is chosen per product type; an unmatched type sends an
                        // empty title.
                        switch (financeDispacherActivity.productType) {
                            case "finance_overdraft":
                                agreementTitle = financeDispacherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_endekise);
                                break;
                            case "finance_loan":
                                agreementTitle = financeDispacherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_mela);
                                break;
                            case "finance_saving":
                                agreementTitle = financeDispacherActivity.getString(com.huawei.ethiopia.finance.R.string.activate_sanduq);
                                break;
                            default:
                                break;
                        }
                        extras.putString("agreementTitle", agreementTitle);
                        extras.putString("protocolUrl", ((FinanceDispacherViewModel) financeDispacherActivity.viewModel).protocolUrl);
                        extras.putString("fundsLenderId", financeDispacherActivity.fundsLenderId);
                        RouteUtils.route(null, "/finance/financeAgreement", extras, null);
                    }
                }
                // Reached after both the error branch and the success branch, so the dispatcher
                // closes once its routing or error display is done.
                financeDispacherActivity.finish();
                break;
            case 5:
                final FinanceServiceFragment financeServiceFragment = (FinanceServiceFragment) this.target;
                final Resource resource3 = (Resource) object;

                // The saving balance label defaults to one string and switches to another when the
                // fragment's bankCode equals "CBE". The emitted resource is not read in this case.
                String key1 = financeServiceFragment.getString(com.huawei.ethiopia.finance.R.string.sanduq_balance);
                if (TextUtils.equals("CBE", financeServiceFragment.bankCode)) {
                    key1 = financeServiceFragment.getString(com.huawei.ethiopia.finance.R.string.telebirr_sinq_balance);
                }
                FinanceFragmentServiceBinding binding = financeServiceFragment.binding;
                // showAmount receives the key "KEY_SAVING_BALANCE", the chosen label text, and the
                // label and amount views to fill.
                financeServiceFragment.showAmount("KEY_SAVING_BALANCE", key1, binding.savingBalanceLabel, binding.savingBalanceAmount);
                break;
            case 6:
                final CreditPayHomeFragment creditPayHomeFragment = (CreditPayHomeFragment) this.target;
                final Resource activeStateResource = (Resource) object;
                // Loading is checked before error and success; a resource in none of these states
                // changes nothing.
                if (activeStateResource.isLoading()) {
                    creditPayHomeFragment.stateView.showState(1);
                } else if (activeStateResource.isError()) {
                    creditPayHomeFragment.stateView.showState(3);
                    ResourceHelper.showError(activeStateResource);
                } else if (activeStateResource.isSuccess()) {
                    creditPayHomeFragment.stateView.showState(2);
                    ActiveState data = (ActiveState) activeStateResource.data;
                    // An inactive state hides the pager and tabs and shows the inactive layout; an
                    // active state does the reverse and builds the pages.
                    if (!data.isActive()) {
                        creditPayHomeFragment.binding.viewPager.setVisibility(View.GONE);
                        creditPayHomeFragment.binding.tabLayout.setVisibility(View.GONE);
                        creditPayHomeFragment.binding.inactiveLayout.getRoot().setVisibility(View.VISIBLE);
                    }else{
                        creditPayHomeFragment.binding.viewPager.setVisibility(View.VISIBLE);
                        creditPayHomeFragment.binding.tabLayout.setVisibility(View.VISIBLE);
                        creditPayHomeFragment.binding.inactiveLayout.getRoot().setVisibility(View.GONE);


                        // Every active result builds a fresh adapter with two
                        // CreditPayContractsFragment pages for the same productCode, the first
                        // created with true and the second with false. It then registers a
                        // page-change callback and listeners for both buttons.
                        SimpleFragmentStateAdapter pageAdapter2 = new SimpleFragmentStateAdapter(creditPayHomeFragment.requireActivity());
                        List<Fragment> fragmentList = new ArrayList<>();
                        fragmentList.add(CreditPayContractsFragment.newInstance(creditPayHomeFragment.productCode, true));
                        fragmentList.add(CreditPayContractsFragment.newInstance(creditPayHomeFragment.productCode, false));
                        pageAdapter2.setFragments(fragmentList);
                        creditPayHomeFragment.binding.viewPager.setAdapter(pageAdapter2);
                        creditPayHomeFragment.binding.viewPager.registerOnPageChangeCallback(new CreditPayPageChangeListener(creditPayHomeFragment));
                        creditPayHomeFragment.binding.primaryButton.setOnClickListener(new ActionClickListener2(creditPayHomeFragment, 11));
                        creditPayHomeFragment.binding.secondaryButton.setOnClickListener(new ClickRouter(creditPayHomeFragment, 12));
                        // Called last, after the pager and buttons are wired.
                        creditPayHomeFragment.refresh(Boolean.TRUE);
                    }

                }
                break;
            case 7:
                final LockedSavingAccountActivity lockedSavingAccountActivity = (LockedSavingAccountActivity) this.target;
                final Resource resource4 = (Resource) object;
                // Loading handling runs first. An error shows the message and sets the state view
                // to 3, and a success submits the list.
                ResourceHelper.handleLoading(lockedSavingAccountActivity, resource4, true);
                if (resource4.isError()) {
                    ResourceHelper.showError(resource4);
                    lockedSavingAccountActivity.stateView.showState(3);
                } else if (resource4.isSuccess()) {
                    lockedSavingAccountActivity.accountAdapter.submitList((List) resource4.data);
                    // The item count after submitList decides the state view: 4 when there are no
                    // accounts, 2 otherwise.
                    if (lockedSavingAccountActivity.accountAdapter.getItemCount() == 0) {
                        lockedSavingAccountActivity.stateView.showState(4);
                    }else{
                        lockedSavingAccountActivity.stateView.showState(2);
                    }
                }
                break;
            case 8:
                final LocationSearchActivity locationSearchActivity = (LocationSearchActivity) this.target;
                final Resource resource5 = (Resource) object;
                if (resource5.isError()) {
                    // A null message becomes "toast null" and an empty one becomes "toast
                    // nothing", so the runnable sent to the UI thread always gets non-empty text.
                    String message = resource5.getErrorMessage();
                    if (message == null) {
                        message = "toast null";
                    } else if (message.length() == 0) {
                        message = "toast nothing";
                    }
                    // ThreadUtils.runOnUiThread runs the runnable on the main thread.
                    ThreadUtils.runOnUiThread(new g0_2(message));
                }
                if (resource5.isSuccess()){
                    List locations = (List) resource5.data;
                    // An empty result leaves the adapter's current list unchanged, so earlier
                    // search results stay visible.
                    if (locations.size() != 0) {
                        locationSearchActivity.locationAdapter.setList(locations);
                    }
                }
                break;
            default:
                // Reached for any type outside 0 to 8; the emitted value is ignored.
                final SubscribeConsumerODActivity subscribeConsumerODActivity = (SubscribeConsumerODActivity) this.target;
                // Removes the entry for storeKey from the named ConfigStore before the result is
                // returned.
                ConfigStore.getInstance(subscribeConsumerODActivity.storeName).remove(subscribeConsumerODActivity.storeKey);
                Intent intent = new Intent();
                intent.putExtra("resultCode", "0");
                // -1 equals Activity.RESULT_OK; the intent also carries "resultCode" set to "0".
                subscribeConsumerODActivity.setResult(-1, intent);
                // closePage is called with true only after the result has been set.
                subscribeConsumerODActivity.closePage(true);
                break;
        }
    }
}
