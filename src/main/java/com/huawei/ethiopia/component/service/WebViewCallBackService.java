package com.huawei.ethiopia.component.service;

import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;

/**
 * ARouter provider that gives the finance agreement screen a place to register its callback and
 * the WebViewClient it gets.
 */
public interface WebViewCallBackService extends IProvider {

    /**
     * Set the agreement callback.
     *
     * @param agreementCallback agreement callback
     */
    void setAgreementCallback(FinanceAgreementActivity.AgreementCallback agreementCallback);

    /**
     * Get WebViewClient.
     *
     * @return WebView client.
     */
    WebViewClient getWebViewClient();
}
