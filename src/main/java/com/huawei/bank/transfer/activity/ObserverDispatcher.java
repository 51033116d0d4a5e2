/*
 * Routes LiveData updates to one of six screens, picked by the integer type given at construction.
 * Each case casts target and the emitted value to the types that screen's observer expects, then
 * updates that screen. Cases 0, 3, 4 and the default take a Resource and act on its state, case 1
 * takes a plain list, and case 2 takes a BaseResp whose content is never read. Cases 3, 4 and the
 * default pass the resource to ResourceHelper.handleLoading before checking for an error or
 * success. If type and the target's class do not match, onChanged fails with a ClassCastException
 * at its first cast.
 */
package com.huawei.bank.transfer.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.homev6.adapter.AppsRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.fragment.AppsFragment;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.topup.bean.TopUpResp;
import com.huawei.digitalpayment.schedule.viewmodel.AutomaticBuyPackageSelectPageViewModel;
import com.huawei.digitalpayment.topup.bean.PackageTabsBean;
import com.huawei.digitalpayment.topup.bean.TopUpBean;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.huawei.requestmoney.R;

import util.ClickUtils;
import app.home.callbacks.ClickRefreshDelegate;
import app.route.RouteUtils;
import app.schedule2.DataPackGroupsOrderComparator;
import app.schedule2.PackageTabsOrderComparator;
import app.resource.Resource;
import resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ObserverDispatcher implements Observer {
    /**
     * Picks the switch case in onChanged. Any value other than 0 to 4, negatives included, reaches
     * the default case, which expects an EditRequestMoneyActivity.
     */
    public final int type;
    /**
     * Screen that each update is applied to; its runtime class must match type, or the cast at the
     * top of the chosen case throws.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                TransferToBankActivity transferToBankActivity = (TransferToBankActivity) this.target;
                Resource resource = (Resource) obj;
                // On success the activity's list is replaced by the resource data. On error the
                // old list is kept but still redrawn, and a loading state changes nothing.
                if (resource.isSuccess()) {
                    transferToBankActivity.accountList = (List) resource.data;
                    transferToBankActivity.refreshAccountList();
                    return;
                } else if (resource.isError()) {
                    transferToBankActivity.refreshAccountList();
                    return;
                } else {
                    return;
                }
            case 1:
                AppsFragment appsFragment = (AppsFragment) this.target;
                List list = (List) obj;
                AppsRecyclerAdapter appsRecyclerAdapter = appsFragment.adapter;
                // The adapter's groups reference is replaced with the emitted list itself, and
                // notifyDataSetChanged redraws every row.
                appsRecyclerAdapter.groups = list;
                appsRecyclerAdapter.notifyDataSetChanged();
                return;
            case 2:
                FuelPaymentVehicleManageActivity fuelPaymentVehicleManageActivity = (FuelPaymentVehicleManageActivity) this.target;
                // The response is only cast; the update uses the selectedPosition and
                // selectedVehicle already stored on the activity.
                BaseResp baseResp = (BaseResp) obj;
                BaseQuickAdapter baseQuickAdapter = fuelPaymentVehicleManageActivity.vehicleAdapter;
                // Without an adapter only the row update is skipped; the vehicle is still routed
                // to the amount page.
                if (baseQuickAdapter != null) {
                    baseQuickAdapter.setData(fuelPaymentVehicleManageActivity.selectedPosition, fuelPaymentVehicleManageActivity.selectedVehicle);
                }
                Bundle bundle = new Bundle(1);
                bundle.putSerializable("vehicleBean", fuelPaymentVehicleManageActivity.selectedVehicle);
                RouteUtils.route(fuelPaymentVehicleManageActivity, "/topUpModule/fuelPaymentVehicleAmount", bundle, null);
                return;
            case 3:
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity) this.target;
                Resource resource2 = (Resource) obj;
                // Every emission, loading or not, goes through handleLoading before the error and
                // success checks.
                ResourceHelper.handleLoading(automaticBuyPackageSelectPageActivity, resource2, true);
                if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                }
                if (resource2.isSuccess()) {
                    TopUpResp topUpPageDataResp = (TopUpResp) resource2.data;
                    // A null response leaves topUpBean and operators as they were, so the steps
                    // below then work on the earlier values.
                    if (topUpPageDataResp != null) {
                        TopUpBean topUpPageData = topUpPageDataResp.getTopUpPageData();
                        automaticBuyPackageSelectPageActivity.topUpBean = topUpPageData;
                        automaticBuyPackageSelectPageActivity.operators = topUpPageData.getOperators();
                    }
                    if (automaticBuyPackageSelectPageActivity.topUpBean != null) {
                        // The first operator becomes selected; with an empty or null list,
                        // selectedOperator keeps whatever it held before.
                        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(automaticBuyPackageSelectPageActivity.operators)) {
                            automaticBuyPackageSelectPageActivity.selectedOperator = automaticBuyPackageSelectPageActivity.operators.get(0);
                        }
                        TopUpBean.OperatorsBean operatorsBean = automaticBuyPackageSelectPageActivity.selectedOperator;
                        if (operatorsBean != null) {
                            AutomaticBuyPackageSelectPageViewModel automaticBuyPackageSelectPageViewModel = automaticBuyPackageSelectPageActivity.viewModel;
                            List packageTabs = operatorsBean.getPackageTabs();
                            // The sort works in place on the operator's own tab list. A failure,
                            // for example on a null list, is logged and the unsorted list is still
                            // published.
                            try {
                                Collections.sort(packageTabs, new PackageTabsOrderComparator());
                            } catch (Exception e) {
                                ChatLogger.logError(e.getMessage());
                            }
                            automaticBuyPackageSelectPageViewModel.tabs.setValue(packageTabs);
                            // Only the first tab's package groups are loaded, sorted the same way;
                            // with no tabs, groups keeps its old value.
                            if (automaticBuyPackageSelectPageActivity.selectedOperator.getPackageTabs() != null && !automaticBuyPackageSelectPageActivity.selectedOperator.getPackageTabs().isEmpty()) {
                                PackageTabsBean packageTabsBean = (PackageTabsBean) automaticBuyPackageSelectPageActivity.selectedOperator.getPackageTabs().get(0);
                                if (packageTabsBean != null) {
                                    AutomaticBuyPackageSelectPageViewModel automaticBuyPackageSelectPageViewModel2 = automaticBuyPackageSelectPageActivity.viewModel;
                                    List packageGroups = packageTabsBean.getPackageGroups();
                                    try {
                                        Collections.sort(packageGroups, new DataPackGroupsOrderComparator());
                                    } catch (Exception e2) {
                                        ChatLogger.logError(e2.getMessage());
                                    }
                                    automaticBuyPackageSelectPageViewModel2.groups.setValue(packageGroups);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                FinanceRepaymentActivity financeRepaymentActivity = (FinanceRepaymentActivity) this.target;
                Resource resource3 = (Resource) obj;
                ResourceHelper.handleLoading(financeRepaymentActivity, resource3, true);
                // Loading emissions stop here, after handleLoading has run.
                if (resource3.isLoading()) {
                    return;
                }
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    return;
                } else if (resource3.isSuccess()) {
                    ContractResp contractResp = (ContractResp) resource3.data;
                    if (contractResp != null) {
                        // Ignore a repeated trigger within one second
                        long currentTimeMillis = System.currentTimeMillis();
                        long lastClickTime = ClickUtils.lastClickTime;
                        boolean isRepeatedClick = false;
                        // A call only counts as a repeat when the last recorded click also used id
                        // -1, a time was recorded, and it was less than 1000 ms ago. For example,
                        // last at 10000 and now 10600 gives 600, so the dialog is skipped.
                        // Otherwise the time and id are recorded and the dialog opens.
                        if (ClickUtils.lastClickId == -1 && lastClickTime > 0L && currentTimeMillis - lastClickTime < 1000L) {
                            isRepeatedClick = true;
                        } else {
                            ClickUtils.lastClickTime = currentTimeMillis;
                            ClickUtils.lastClickId = -1;
                        }
                        if (!isRepeatedClick) {
                            // The dialog gets the contract and a ClickRefreshDelegate built from
                            // this activity and the same contract, and it is shown with an empty
                            // tag.
                            new LoanContractDialog(contractResp, new ClickRefreshDelegate(financeRepaymentActivity, contractResp)).show(financeRepaymentActivity.getSupportFragmentManager(), "");
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                EditRequestMoneyActivity editRequestMoneyActivity = (EditRequestMoneyActivity) this.target;
                Resource resource4 = (Resource) obj;
                ResourceHelper.handleLoading(editRequestMoneyActivity, resource4, true);
                if (resource4.isLoading()) {
                    return;
                }
                if (resource4.isError()) {
                    ResourceHelper.showError(resource4);
                    return;
                } else if (resource4.isSuccess()) {
                    // The result (-1, RESULT_OK) carrying requestType is set before finish, so the
                    // calling screen receives it.
                    Intent intent = new Intent();
                    intent.putExtra("type", editRequestMoneyActivity.requestType);
                    editRequestMoneyActivity.setResult(-1, intent);
                    editRequestMoneyActivity.finish();
                    // The success page data is built locally from the activity's amount, currency
                    // and receiver number; nothing from the response data is used.
                    TransferResp transferResp = new TransferResp();
                    transferResp.setActualAmountDisplay(editRequestMoneyActivity.amount);
                    transferResp.setActualAmount(editRequestMoneyActivity.amount);
                    transferResp.setSubTitle(editRequestMoneyActivity.getString(R.string.successful));
                    transferResp.setTitle(editRequestMoneyActivity.getString(R.string.successful));
                    transferResp.setUnit(editRequestMoneyActivity.currency);
                    transferResp.setOrderStatus("Success");
                    ArrayList arrayList = new ArrayList();
                    // One string is used for both the first two fields, and the value is the
                    // receiver number with the fixed prefix "251" in front.
                    arrayList.add(new TransferResp.DisplayItemBean(editRequestMoneyActivity.getString(R.string.request_money_from), editRequestMoneyActivity.getString(R.string.request_money_from), "251" + editRequestMoneyActivity.receiverNumber));
                    transferResp.setDisplayItems(arrayList);
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("TransferResp", transferResp);
                    // The route is given a null context and runs after finish has already been
                    // called.
                    RouteUtils.route(null, "/requestMoneyModule/requestMoneySuccess", bundle2, null);
                    return;
                } else {
                    return;
                }
        }
    }
}
