/*
 * Exposes, as a provider, one call that opens a home page from a URI.
 */
package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface HomeV5Service extends IProvider {
    void openHomePage(String uri);
}
