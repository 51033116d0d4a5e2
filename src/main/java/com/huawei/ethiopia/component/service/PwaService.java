/*
 * Exposes, as a provider, one call that opens a given PWA URL.
 */
package com.huawei.ethiopia.component.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PwaService extends IProvider {
    void openPwaUrl(String url);
}
