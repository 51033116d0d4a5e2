package com.huawei.digitalpayment.customer.baselib.base;

/**
 * Runnable with one case per use (target, case number): the retry of a loading overlay.
 */
public final class OverlayRetryTask implements Runnable {
    public final Object target;
    public final int caseNo;

    public OverlayRetryTask(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public final void run() {
        switch (caseNo) {
            case 1:
                // retry of the loading overlay put in a given ViewGroup (BaseActivity.initOverlayIn)
                ((BaseActivity) target).onViewReady();
                return;
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
