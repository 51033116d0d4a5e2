/*
 * Runs one of three activity-specific steps selected by the kind fixed at construction, casting
 * the stored activity to the class that kind expects. Kind 0 shows the mini-app download failure
 * toast, kind 1 scrolls the bill details form and focuses its amount input, and any other value
 * shows the stored QR bitmap.
 */
package com.huawei.astp.macle.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;
import com.huawei.kbz.chat.contact.MyQrCodeActivity;

/**
 * Grouped runnable wrapper that dispatches to a typed handler.
 */
public final class RunnableDispatcher implements Runnable {
    /**
     * Any value other than 0 or 1 takes the default branch, which requires a MyQrCodeActivity.
     */
    public final int kind;
    public final AppCompatActivity activity;

    /** Binds the activity receiving the runnable. @param activity the live activity reference */
    public RunnableDispatcher(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void run() {
        int kind = this.kind;
        AppCompatActivity host = this.activity;
        switch (kind) {
            case 0 -> MaBaseActivity.showMiniAppDownloadFailedToast((MaBaseActivity) host);
            case 1 -> {
                // The form is scrolled with fullScroll before the amount field's EditText requests
                // focus.
                BillDetailsActivity billDetailsActivity = (BillDetailsActivity) host;
                int defaultCode = BillDetailsActivity.DEFAULT_CODE;
                ((ActivityBillDetailsBinding) billDetailsActivity.binding).scrollView.fullScroll(130);
                ((ActivityBillDetailsBinding) billDetailsActivity.binding).inputAmount.getEditText().requestFocus();
            }
            default -> {
                MyQrCodeActivity myQrCodeActivity = (MyQrCodeActivity) host;
                // qrBitmap must be set before this runs; a null bitmap leaves the image view
                // empty.
                myQrCodeActivity.binding.ivCode.setImageBitmap(myQrCodeActivity.qrBitmap);
            }
        }
    }
}
