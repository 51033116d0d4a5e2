/*
 * Loan-repayment amount dialog built on SetAmountPop. The constructor parses the suggested amount
 * into totalAmount, shows it as a tip, prefills the input with it, and installs a RepayKeyListener
 * that handles confirmation against that total. isAmountValid decides which typed strings count as
 * amounts. bankCode is not set here, but the listener reads it for tracking and routing.
 */
package finance.repay;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

import java.util.regex.Pattern;

public final class RepayAmountPop extends SetAmountPop {
    /**
     * Accepts a whole number of up to 15 digits with no leading zero, a lone "0", or a decimal
     * with one or two fraction digits: "12.5" and "0.75" match, while "012", "1.234" and ".5" do
     * not.
     */
    public static final Pattern AMOUNT_PATTERN = Pattern.compile("^(([1-9][0-9]{0,14})|([0]{1})|(([0]\\.\\d{1,2}|[1-9][0-9]{0,14}\\.\\d{1,2})))$");
    public String bankCode;
    public String appId;
    public final double totalAmount;
    public final LoanContractsInfo contract;

    @SuppressLint("SetTextI18n")
    public RepayAmountPop(FragmentActivity activity, String amount, LoanStatementResp statement, int requestCode,
                          LoanContractsInfo contract) {
        super(activity);
        this.contract = contract;
        // If amount is null or not numeric, totalAmount stays 0.0, so the listener rejects any
        // positive entry as too large.
        double amt = 0.0;
        try {
            amt = Double.parseDouble(amount);
        } catch (Exception ignored) {
        }
        this.totalAmount = amt;
        binding.tvTip.setVisibility(View.VISIBLE);
        binding.tvTip.setTextColor(ContextCompat.getColor(activity, R.color.colorEmbellishment));
        binding.tvTip.setText(activity.getString(R.string.total_amount_to_be_repaid_s_etb, amount));
        if (!TextUtils.isEmpty(amount)) {
            binding.etAmount.setText(amount);
            binding.etAmount.setSelection(amount.length());
        }
        // Confirmation goes through this target, which receives the same contract object and the
        // raw amount string.
        this.keyEventTarget = new RepayKeyListener(this, activity, amount, statement, contract, requestCode);
    }

    @Override
    public boolean isAmountValid(String value) {
        float num;
        try {
            num = Float.parseFloat(value);
        } catch (Exception e) {
            return false;
        }
        // Rejects zero before the pattern runs, because "0" and "0.00" both match the pattern.
        if (num == 0F) {
            return false;
        }
        return AMOUNT_PATTERN.matcher(value).matches();
    }
}
