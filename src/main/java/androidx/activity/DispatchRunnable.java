/*
 * Runnable that performs one of two UI actions on an untyped target, chosen by selector: selector
 * 0 refreshes a ComponentActivity's options menu, and any other selector reloads a terms dialog's
 * web view.
 */
package androidx.activity;

import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

import login.TermWebChromeClient;

public final class DispatchRunnable implements Runnable {
    // Selects which action run() performs on the target.
    public final int selector;
    public final Object target;

    public DispatchRunnable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            default:
                // Here the target must be a TermWebChromeClient; its dialog's web view is pointed
                // back at the dialog's own terms URL.
                TermDialog termDialog = ((TermWebChromeClient) this.target).dialog;
                termDialog.webView.loadUrl(termDialog.termsUrl);
                return;
        }
    }
}
