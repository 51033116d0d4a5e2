package com.huawei.module_basic_ui.adpop;

import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * The home page's pop-up ad, posted as a sticky event: its id (shown once per signed-in number),
 * the seconds before another ad may show, and the ad itself (picture, target and report params).
 */
public class AdParams {
    private String id;
    private long showInterval;
    private HomeFunction adInfo;

    public String getId() {
        return id;
    }

    public long getShowInterval() {
        return showInterval;
    }

    public HomeFunction getAdInfo() {
        return adInfo;
    }
}
