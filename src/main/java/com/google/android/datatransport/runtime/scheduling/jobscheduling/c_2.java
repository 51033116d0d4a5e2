package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.huawei.digitalpayment.customer.login_module.resetpin.AnswerOtherQuestionActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;

/** The add-transaction dialog's callback: holds the screen whose list the new transaction joins. */
public final class c_2 implements AddTransactionsDialog.DialogCallback {
    public final AnswerOtherQuestionActivity a;

    public c_2(AnswerOtherQuestionActivity a) {
        this.a = a;
    }
}
