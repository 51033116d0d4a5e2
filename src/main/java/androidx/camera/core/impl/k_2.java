package androidx.camera.core.impl;

import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.ethiopia.finance.market.fragment.ValroVexCategoryFragment;

/**
 * The app's shrunk deferred task: constructor (target, case number), one case per use.
 */
public final class k_2 implements Runnable {
    private final Object target;
    private final int caseNo;

    public k_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 4: {
                // BankAccountDetailActivity: the amount pop is gone, so deposit and withdraw take
                // taps again (showSetAmountPop turned them off)
                BankAccountDetailActivity activity = (BankAccountDetailActivity) target;
                activity.binding2.clDeposit.setClickable(true);
                activity.binding2.clWithdraw.setClickable(true);
                return;
            }
            case 6:
                // ValroVexCategoryFragment's loading view: retry asks for the market state again,
                // whose answer the fragment observes (as the loan category page's retry does)
                ((ValroVexCategoryFragment) target).productModel.queryLoanInfo();
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
