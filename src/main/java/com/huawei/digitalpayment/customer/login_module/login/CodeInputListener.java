/*
 * Holds the code login page so that input-finish events from LoginCodeEditText can be tied to it;
 * no method is overridden here.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import com.huawei.digitalpayment.customer.login_module.widget.LoginCodeEditText;

public final class CodeInputListener implements LoginCodeEditText.InputFinishListener {
    public final CodeOfLoginActivity activity;

    public CodeInputListener(CodeOfLoginActivity activity) {
        this.activity = activity;
    }
}
