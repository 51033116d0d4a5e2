package androidx.activity;

import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

import login.TermWebChromeClient;

/**
 * The app's shrunk retry task: constructor (target, case number), one case per use.
 */
public final class f_2 implements Runnable {
    private final Object target;
    private final int caseNo;

    public f_2(Object target, int caseNo) {
        this.target = target;
        this.caseNo = caseNo;
    }

    @Override
    public void run() {
        switch (caseNo) {
            case 1: {
                // TermWebChromeClient: the loading view's retry loads the terms page again
                TermDialog termDialog = ((TermWebChromeClient) target).dialog;
                termDialog.webView.loadUrl(termDialog.termsUrl);
                return;
            }
            default:
                throw new IllegalStateException("case " + caseNo);
        }
    }
}
