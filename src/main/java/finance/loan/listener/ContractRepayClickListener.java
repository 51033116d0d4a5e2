/*
 * Handles taps on child views of a loan-contract list row. For the repay button, it logs a
 * tracking event and opens the loan statement for that contract. The owning fragment is reached
 * through the product adapter's item callback rather than being passed in.
 */
package finance.loan.listener;

import app.ui.input.MultiCallbackListener;
import app.report.ReportTracker;
import app.finance.ui.FinanceUtils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanContractsAdapter;
import com.huawei.ethiopia.finance.loan.adapter.FinanceLoanProductAdapter;
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;

public final class ContractRepayClickListener implements OnItemChildClickListener {

    public final FinanceLoanProductAdapter productAdapter;
    public final FinanceLoanContractsAdapter contractsAdapter;

    public ContractRepayClickListener(FinanceLoanProductAdapter productAdapter, FinanceLoanContractsAdapter contractsAdapter) {
        this.productAdapter = productAdapter;
        this.contractsAdapter = contractsAdapter;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any other child view clicked in the row is ignored.
        if (view.getId() == R.id.btn_repay) {
            // The row is looked up in contractsAdapter's data list, so position must index that
            // list, not the product list.
            LoanContractsInfo contractsInfo = (LoanContractsInfo) contractsAdapter.getData().get(position);
            // This cast chain requires productAdapter.itemCallback to be a MultiCallbackListener
            // whose target is an ApplyLoanFragment. Anything else throws ClassCastException at the
            // tap.
            ApplyLoanFragment fragment = (ApplyLoanFragment) ((MultiCallbackListener) productAdapter.itemCallback).target;
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("click_Lv2FinancePg_Lv2Prod_repay", fragment.productType, contractsInfo.getProductId(), contractsInfo.getProductName());
            // requireActivity throws if the fragment is no longer attached when the tap arrives.
            // The contract id, the contract itself and the fragment's product type are all
            // forwarded.
            FinanceUtils.showLoanStatement(fragment.requireActivity(), contractsInfo.getContractId(), contractsInfo, 1000, fragment.productType);
        }
    }
}
