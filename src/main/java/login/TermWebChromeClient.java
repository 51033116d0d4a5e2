/*
 * Reports the term dialog web view's loading progress to a loading controller. The controller is
 * bound to the view on the first progress event and stored on the dialog. Progress of 75 or more
 * ends in state 2, and lower progress in state 1.
 */
package login;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.DispatchRunnable;

import com.huawei.digitalpayment.customer.login_module.widget.TermDialog;

import loadstatus.AdapterViewBinder;

public final class TermWebChromeClient extends WebChromeClient {
    public final TermDialog dialog;

    public TermWebChromeClient(TermDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        TermDialog termDialog = dialog;
        // Bound once and then reused; its retry task is a DispatchRunnable built from this client.
        if (termDialog.callback == null) {
            AdapterViewBinder.LoadingController controller = AdapterViewBinder.getInstance().bind(view);
            controller.retryTask = new DispatchRunnable(this, 1);
            termDialog.callback = controller;
        }
        // Example: at 80 state 1 is shown and then state 2; at 100 only state 2.
        if (progress == 100) {
            dialog.callback.showState(2);
        } else {
            dialog.callback.showState(1);
        }
        // Treat the page as loaded once most of it has arrived
        if (progress >= 75) {
            dialog.callback.showState(2);
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String webTitle) {
        super.onReceivedTitle(webView, webTitle);
    }
}
