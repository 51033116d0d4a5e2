/*
 * Fills ARouter's route table with the finance group, and every entry is an ACTIVITY route. Each
 * entry maps a mixed-case path key to a RouteMeta that holds the target class, a lowercased copy
 * of that path, the group name "finance", an optional map of parameter kinds, priority -1 and an
 * extra value of -2147483648 (Integer.MIN_VALUE). ARouter calls loadInto the first time a path of
 * this group is asked for, and from then on it finds routes by key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceDispacherActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanHomeActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceCBEActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.market.ValroVexActivity;
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;
import com.huawei.ethiopia.finance.market.LoanCategoryMarketActivity;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayContractDetailActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeActivity;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;

import java.util.Map;

/**
 * The class has no fields, so loadInto can run again on the same map. Each put then replaces the
 * entry with an equal key instead of adding a second one.
 */
public class ARouter$$Group$$finance implements IRouteGroup {
  /**
   * Load route metas.
   *
   * @param atlas Route meta
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // String keys compare exactly, so callers must pass "/finance/activeSaving" with its capitals.
    // The lowercase "/finance/activesaving" is only the path kept inside the RouteMeta.
    atlas.put("/finance/activeSaving", RouteMeta.build(RouteType.ACTIVITY, ActiveSavingActivity.class, "/finance/activesaving", "finance", null, -1, -2147483648));
    atlas.put("/finance/applyLoanProduct", RouteMeta.build(RouteType.ACTIVITY, ApplyLoanProductActivity.class, "/finance/applyloanproduct", "finance", null, -1, -2147483648));
    atlas.put("/finance/contractDetail", RouteMeta.build(RouteType.ACTIVITY, ContractDetailActivity.class, "/finance/contractdetail", "finance", null, -1, -2147483648));
    atlas.put("/finance/creditContractDetail", RouteMeta.build(RouteType.ACTIVITY, CreditPayContractDetailActivity.class, "/finance/creditcontractdetail", "finance", null, -1, -2147483648));
    // This is one of four finance routes with a parameter map, and a new map object is built on
    // every call. When the route is opened from a Uri, ARouter converts each query parameter named
    // in that map to its recorded kind before putting it into the extras.
    atlas.put("/finance/finance", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceConfigActivity.class, "/finance/finance", "finance", new ARouter$$Group$$finance$a(), -1, -2147483648));
    atlas.put("/finance/financeAgreement", RouteMeta.build(RouteType.ACTIVITY, FinanceAgreementActivity.class, "/finance/financeagreement", "finance", null, -1, -2147483648));
    atlas.put("/finance/financeCBE", RouteMeta.build(RouteType.ACTIVITY, FinanceServiceCBEActivity.class, "/finance/financecbe", "finance", new ARouter$$Group$$finance$b(), -1, -2147483648));
    // The key keeps the spelling "financeDispacher", the same as the class name, and callers must
    // use it unchanged.
    atlas.put("/finance/financeDispacher", RouteMeta.build(RouteType.ACTIVITY, FinanceDispacherActivity.class, "/finance/financedispacher", "finance", null, -1, -2147483648));
    // The params on this line and on /finance/loanProductsMarket are named map classes. Lines that
    // pass null get no typed conversion of Uri query values.
    atlas.put("/finance/loanCategoryMarket", RouteMeta.build(RouteType.ACTIVITY, LoanCategoryMarketActivity.class, "/finance/loancategorymarket", "finance", new ARouter$$Group$$finance$ChildMenusParams(), -1, -2147483648));
    atlas.put("/finance/loanContractDetail", RouteMeta.build(RouteType.ACTIVITY, LoanContractDetailActivity.class, "/finance/loancontractdetail", "finance", null, -1, -2147483648));
    atlas.put("/finance/loanHome", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanHomeActivity.class, "/finance/loanhome", "finance", null, -1, -2147483648));
    atlas.put("/finance/loanProductsMarket", RouteMeta.build(RouteType.ACTIVITY, LoanProductsMarketActivity.class, "/finance/loanproductsmarket", "finance", new ARouter$$Group$$finance$CategoryMenuInfoParams(), -1, -2147483648));
    atlas.put("/finance/market", RouteMeta.build(RouteType.ACTIVITY, ValroVexGuideActivity.class, "/finance/market", "finance", null, -1, -2147483648));
    atlas.put("/finance/marketGuide", RouteMeta.build(RouteType.ACTIVITY, ValroVexActivity.class, "/finance/marketguide", "finance", null, -1, -2147483648));
    atlas.put("/finance/odHome", RouteMeta.build(RouteType.ACTIVITY, CreditPayHomeActivity.class, "/finance/odhome", "finance", null, -1, -2147483648));
    atlas.put("/finance/repayLoan", RouteMeta.build(RouteType.ACTIVITY, FinanceLoanRepayActivity.class, "/finance/repayloan", "finance", null, -1, -2147483648));
    // This route is separate from /finance/repayLoan above. That key starts
    // FinanceLoanRepayActivity from the loan package, while this one starts
    // FinanceRepaymentActivity from the repayment package.
    atlas.put("/finance/repayment", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentActivity.class, "/finance/repayment", "finance", null, -1, -2147483648));
    atlas.put("/finance/repaymentConfirmation", RouteMeta.build(RouteType.ACTIVITY, FinanceRepaymentConfirmationActivity.class, "/finance/repaymentconfirmation", "finance", null, -1, -2147483648));
    atlas.put("/finance/savingHome", RouteMeta.build(RouteType.ACTIVITY, SavingActivity.class, "/finance/savinghome", "finance", null, -1, -2147483648));
    atlas.put("/finance/savingProductDetail", RouteMeta.build(RouteType.ACTIVITY, SavingProductDetailActivity.class, "/finance/savingproductdetail", "finance", null, -1, -2147483648));
    // The key names a transaction while the class is DepositWithDrawActivity, so trace this screen
    // by its key and not by its class name.
    atlas.put("/finance/savingTransaction", RouteMeta.build(RouteType.ACTIVITY, DepositWithDrawActivity.class, "/finance/savingtransaction", "finance", null, -1, -2147483648));
    // FinanceResultActivity is reached only through this key in this table, even though the key
    // reads "transactionResult".
    atlas.put("/finance/transactionResult", RouteMeta.build(RouteType.ACTIVITY, FinanceResultActivity.class, "/finance/transactionresult", "finance", null, -1, -2147483648));
  }
}
