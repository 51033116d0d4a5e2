package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of data packages (for example daily, weekly) with its groups and icon.
 */
public class PackageTabsBean implements Serializable {

    private String tabId;
    private String tabName;
    /**
     * The tab icons as JSON (a TabIconBean).
     */
    private String tabIcon;
    private Integer order;
    private List<DataPackGroupsBean> packageGroups;

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public String getTabIcon() {
        return tabIcon;
    }

    public Integer getOrder() {
        return order;
    }

    public List<DataPackGroupsBean> getPackageGroups() {
        return packageGroups;
    }

}
