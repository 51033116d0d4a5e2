/*
 * Holds one group of data packages (tab id, group id, name, sort order and its items) as a
 * serializable value. It also lets callers filter groups with a case-insensitive substring test
 * against each item's description.
 */
package com.huawei.digitalpayment.topup.bean;

import com.blankj.utilcode.util.CollectionUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 套餐列表 item
 */
public class DataPackGroupsBean implements Serializable {
    private String tabId;

    private String groupId;

    private String groupName;

    private Integer order;

    private List<DataPackItemBean> dataPackList;

    /**
     * 文本筛选
     *
     * @param text 字符串
     * @return boolean
     */
    public boolean contain(String text) {
        // A null or empty list returns false, so a group with no items never matches, not even an
        // empty search text.
        if (CollectionUtils.isEmpty(dataPackList)) {
            return false;
        }
        for (DataPackItemBean bean : dataPackList) {
            // Both sides are lowercased with Locale.ROOT so the result does not depend on the
            // device language. For example, text "GB" matches description "10 gb Daily" because
            // "gb" occurs in "10 gb daily". The first hit ends the loop, and text must be
            // non-null.
            if (bean.getItemDesc().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    public List<DataPackItemBean> getDataPackList() {
        return dataPackList;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public Integer getOrder() {
        return order;
    }

    public String getTabId() {
        return tabId;
    }

    public void setDataPackList(List<DataPackItemBean> dataPackList) {
        this.dataPackList = dataPackList;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }
}
