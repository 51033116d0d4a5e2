package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider for the saved login account and sign-out.
 */
public interface LoginModuleService extends IProvider {
    /**
     * Get the login account.
     *
     * @return account
     */
    String getAccount();

    /**
     * Save the login account
     *
     * @param account account
     */
    void saveAccount(String account);

    /**
     * sign out.
     */
    void logout();
}
