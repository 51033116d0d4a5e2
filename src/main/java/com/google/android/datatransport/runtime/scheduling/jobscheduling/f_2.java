package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.huawei.digitalpayment.topup.view.TopUpConfirmDialog;

/** The data-pack confirm dialog's callback: holds the fragment (a) and the chosen item (b) that pay uses. */
public final class f_2 implements TopUpConfirmDialog.ConfirmCallback {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
