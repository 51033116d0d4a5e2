package com.huawei.digitalpayment.customer.login_module.login;

/**
 * Listener for login events.
 */
public interface LoginListener {
    /**
     * login begins.
     */
    void onLoginStart();
    /**
     * login cancel.
     */
    void onLoginCancel();
}
