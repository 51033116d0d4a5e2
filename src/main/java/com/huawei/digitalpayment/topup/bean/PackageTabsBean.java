package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A tab of data packages (for example daily, weekly) with its groups and icon.
 */
public class PackageTabsBean implements Serializable {

    private String tabId;
    private String tabName;
    private TabIconBean tabIcon;
    private Integer order;
    private List<DataPackGroupsBean> packageGroups;

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }

    public TabIconBean getTabIcon() {
        return tabIcon;
    }

    public Integer getOrder() {
        return order;
    }

    public List<DataPackGroupsBean> getPackageGroups() {
        return packageGroups;
    }

}
