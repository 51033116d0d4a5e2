/*
 * Gives the agreement screen typed access to its web view, accept checkbox and confirm button,
 * supplied once by a concrete subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The finance agreement: the agreement page, the accept box and the confirm button.
 */
public abstract class FinanceActivityFinanceAgreementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final WebView webView;

    /**
     * 0 declares no observable fields, so this binding never updates the views from data.
     */
    public FinanceActivityFinanceAgreementBinding(Object obj, View view, Button btnConfirm, CheckBox cbAgreement, WebView webView) {
        super(obj, view, 0);
        this.btnConfirm = btnConfirm;
        this.cbAgreement = cbAgreement;
        this.webView = webView;
    }
}
