/*
 * Drives the target screen's state view from a Resource: loading sets state 1, error shows the
 * message and sets 3, and success binds the data and then sets 4 if the adapter holds no items or
 * 2 otherwise. The target is cast to the screen type matching kind, so a mismatched pair fails
 * with ClassCastException on the first update. Loan contracts are grouped by product here before
 * binding, while CreditPay groups come ready-made from the response.
 */
package finance.ui;

import androidx.lifecycle.Observer;

import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;

import app.resource.Resource;
import resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 按 kind 分派的 Resource 观察者：0 为贷款合同列表，1 为 CreditPay 合同列表，其余为定期储蓄产品详情。
 */
public final class FinanceContractsObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * Arguments are in target, kind order, the reverse of the field declarations.
     */
    public FinanceContractsObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                LoanContractsFragment fragment = (LoanContractsFragment) obj2;
                // The update must be a Resource; its data is cast to ContractsListResp only on
                // success.
                Resource resource = (Resource) obj;
                int i2 = LoanContractsFragment.DEFAULT_VALUE;
                fragment.getClass();
                // States are tested in the order loading, error, success; a Resource matching none
                // of them leaves the fragment untouched.
                if (resource.isLoading()) {
                    fragment.loadingController.setState(1);
                } else if (resource.isError()) {
                    ResourceHelper.showError(resource);
                    fragment.loadingController.setState(3);
                } else {
                    if (resource.isSuccess()) {
                        ContractsListResp contractsListResp = (ContractsListResp) resource.data;
                        // The raw response is kept on the fragment before grouping, whatever its
                        // contract list holds.
                        fragment.contractsResp = contractsListResp;
                        List contracts = contractsListResp.getContracts();
                        ArrayList arrayList = new ArrayList();
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // A null or empty contract list skips grouping, so an empty list is bound.
                        if (contracts != null && !contracts.isEmpty()) {
                            Iterator it = contracts.iterator();
                            while (it.hasNext()) {
                                LoanContractsInfo loanContractsInfo = (LoanContractsInfo) it.next();
                                // Groups by product id in a LinkedHashMap, so groups keep the
                                // order in which each product first appears. Example: products A,
                                // B, A produce two groups, A holding the first and third contracts
                                // and B the second.
                                if (linkedHashMap.get(loanContractsInfo.getProductId()) != null) {
                                    ((ContractGroup) linkedHashMap.get(loanContractsInfo.getProductId())).items.add(loanContractsInfo);
                                } else {
                                    ContractGroup beanGroupFooter = new ContractGroup();
                                    beanGroupFooter.items.add(loanContractsInfo);
                                    loanContractsInfo.getProductId();
                                    // The group title comes from the first contract seen for the
                                    // product; names on later contracts of the same product are
                                    // ignored.
                                    beanGroupFooter.title = loanContractsInfo.getProductNameI18n();
                                    linkedHashMap.put(loanContractsInfo.getProductId(), beanGroupFooter);
                                }
                            }
                        }
                        // Copies the groups out in insertion order for the adapter.
                        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            arrayList.add((ContractGroup) entry.getValue());
                        }
                        fragment.adapter.setNewData(arrayList);
                        // The empty check uses the adapter's item count after binding, not the
                        // size of the grouped list.
                        if (fragment.adapter.getItemCount() == 0) {
                            fragment.loadingController.setState(4);
                        } else {
                            fragment.loadingController.setState(2);
                        }
                        // Called only on success, after the state has been set.
                        fragment.updateContractList();
                    }
                    return;
                }
                return;
            case 1:
                CreditPayContractsFragment creditPayContractsFragment = (CreditPayContractsFragment) obj2;
                Resource resource2 = (Resource) obj;
                int i3 = CreditPayContractsFragment.DEFAULT_VALUE;
                creditPayContractsFragment.getClass();
                if (resource2.isLoading()) {
                    // Same state numbers as the loan branch, applied to progressDialog instead of
                    // loadingController.
                    creditPayContractsFragment.progressDialog.setState(1);
                } else if (resource2.isError()) {
                    ResourceHelper.showError(resource2);
                    creditPayContractsFragment.progressDialog.setState(3);
                } else {
                    if (resource2.isSuccess()) {
                        CreditPayContractsListResp creditPayContractsListResp = (CreditPayContractsListResp) resource2.data;
                        // Stored first because the following calls read the response back through
                        // listResp.
                        creditPayContractsFragment.listResp = creditPayContractsListResp;
                        // active is applied to the views and to the response before binding, so
                        // bindListResp and getGroupContractItems already see it.
                        creditPayContractsFragment.setViewsVisible(creditPayContractsFragment.active);
                        creditPayContractsFragment.listResp.setActive(creditPayContractsFragment.active);
                        creditPayContractsFragment.bindListResp(creditPayContractsFragment.listResp);
                        // The adapter receives the response's own grouping from
                        // getGroupContractItems, not the product grouping done in the loan branch.
                        creditPayContractsFragment.adapter.setNewData(creditPayContractsFragment.listResp.getGroupContractItems());
                        if (creditPayContractsFragment.adapter.getItemCount() == 0) {
                            creditPayContractsFragment.progressDialog.setState(4);
                        } else {
                            creditPayContractsFragment.progressDialog.setState(2);
                        }
                    }
                    return;
                }
                return;
            default:
                LockedSavingProductDetailActivity lockedSavingProductDetailActivity = (LockedSavingProductDetailActivity) obj2;
                Resource resource3 = (Resource) obj;
                int i4 = LockedSavingProductDetailActivity.DEFAULT_VALUE;
                lockedSavingProductDetailActivity.getClass();
                // handleState runs for every state first. Afterwards only error and success adjust
                // stateLayout further.
                ResourceHelper.handleLoading(lockedSavingProductDetailActivity, resource3, true);
                if (resource3.isError()) {
                    ResourceHelper.showError(resource3);
                    lockedSavingProductDetailActivity.stateLayout.showState(3);
                } else {
                    if (resource3.isSuccess()) {
                        // resource3.data is cast to List before submission; any other payload type
                        // throws ClassCastException.
                        lockedSavingProductDetailActivity.adapter.submitList((List) resource3.data);
                        if (lockedSavingProductDetailActivity.adapter.getItemCount() == 0) {
                            lockedSavingProductDetailActivity.stateLayout.showState(4);
                        } else {
                            lockedSavingProductDetailActivity.stateLayout.showState(2);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
