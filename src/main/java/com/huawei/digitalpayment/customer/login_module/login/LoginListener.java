package com.huawei.digitalpayment.customer.login_module.login;

/**
 * Listener for login events.
 */
public interface LoginListener {
    /**
     * login succeeded.
     */
    void onLoginSuccess();
    /**
     * login cancel.
     */
    void onLoginCancel();
}
