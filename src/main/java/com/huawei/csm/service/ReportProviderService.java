package com.huawei.csm.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.retrofit.coroutines.c0_2;

public interface ReportProviderService extends IProvider {
    /**
     * Route path under which this provider is registered and looked up.
     */
    public static final String PATH = "/baseLib/reportProviderService";

    c0_2 providerRetrofit();
}
