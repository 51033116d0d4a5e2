/*
 * Declares an ARouter provider contract with a route path constant and one method that returns a
 * NavigationTarget.
 */
package com.huawei.csm.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import retrofit.NavigationTarget;

public interface ReportProviderService extends IProvider {
    public static final String PATH = "/baseLib/reportProviderService";

    NavigationTarget providerRetrofit();
}
