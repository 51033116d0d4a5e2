/*
 * Handles the Enter key in the repayment amount dialog and ignores every other key. It compares
 * the entered amount with the dialog's total and logs analytics and tracking events. It then
 * dismisses the dialog and routes to the repay-loan screen with a bundle of repayment parameters
 * and the caller's request code.
 */
package finance.repay;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.checkout.KeyEventTarget;

import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.market.ValroVexActivity;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import app.finance.ui.FinanceUtils;
import app.report.ReportTracker;
import app.route.RouteUtils;
import analytics.AnalyticsUtils;

import toast.ToastUtils2;

public final class RepayKeyListener implements KeyEventTarget {
    public final RepayAmountPop dialog;
    public final Activity activity;
    public final String amount;
    public final int requestCode;
    public final LoanStatementResp statement;
    public final LoanContractsInfo contract;

    public RepayKeyListener(RepayAmountPop dialog, FragmentActivity activity, String amount,
                            LoanStatementResp statement, LoanContractsInfo contract, int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.amount = amount;
        this.statement = statement;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    @Override
    public void dispatchKeyEvent(KeyEvent event) {
        Activity activity = this.activity;
        int requestCode = this.requestCode;
        RepayAmountPop dialog = this.dialog;
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // An entry that cannot be parsed leaves amount at 0.0, which passes the limit check
            // below unless totalAmount is negative.
            double amount = 0.0;
            try {
                amount = Double.parseDouble(dialog.getAmount());
            } catch (Exception ignored) {
            }
            double totalAmount = dialog.totalAmount;
            // For example, with a total of 500 an entry of 500.01 shows the toast and stops, while
            // 500 continues. The toast quotes the original amount string passed to the
            // constructor, not totalAmount.
            if (amount > totalAmount) {// repay amount can't > total amount, if they are equal,means full repayment
                ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.sorry_the_request_amount_shoud_not_exceed_s_etb, this.amount));
                return;
            }
            AnalyticsUtils.logEvent(String.format("%s_contractID_repay_AMT_v1", FinanceUtils.mapBankCode(dialog.bankCode)));
            String typ = dialog.getAmount();
            String btnTyp;
            // The tracking button label depends on the host activity's class, and any other host
            // gets the last label exactly as written.
            if (activity instanceof LoanContractDetailActivity)
                btnTyp = "lv4_pay_button";
            else if (activity instanceof MyTelebirrTelaActivity)
                btnTyp = "lv3_repay_button";
            else if (activity instanceof ValroVexActivity)
                btnTyp = "finance_market_repay_button";
            else
                btnTyp = "lv2`_repay_button";
            ReportTracker.InstanceHolder.INSTANCE.trackEventArgs("Loan_Input_repay_amount-Confirm", typ, btnTyp, dialog.bankCode, dialog.contract.getProductId(), dialog.contract.getProductName());
            // Dismisses only a dialog that is still showing, and does this before routing.
            if (dialog.isShowing()) dialog.dismiss();
            // The capacity of 3 is only an initial size, and the Bundle grows to hold all eight
            // keys put below.
            Bundle bun = new Bundle(3);
            bun.putString("repaymentAmount", dialog.getAmount());
            // Uses exact double equality, so "500" and "500.00" both parse to 500.0 and give "Y"
            // against a total of 500.
            bun.putString("isFullRepayment", amount == totalAmount ? "Y" : "N");
            bun.putString("statementId", statement.getStatementId());
            bun.putString("bankCode", dialog.bankCode);
            // contractId and allowRepayInAdvance are put explicitly as null, so the keys are
            // present in the bundle but hold no value.
            bun.putString("contractId", null);
            bun.putString("productId", contract.getProductId());
            bun.putString("productName", contract.getProductName());
            bun.putString("allowRepayInAdvance", null);
            // Passes the caller's requestCode through, so the repay screen's result can be matched
            // to this request.
            RouteUtils.routeWithParams(activity, "/finance/repayLoan", bun, null, 0, requestCode);
        }
    }
}
