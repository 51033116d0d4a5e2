package com.huawei.digitalpayment.customer.homev6.model;

import java.util.List;

/**
 * A titled group of home functions; menuType "banner" shows it as a carousel.
 */
public class FunctionGroup extends HomeItem {
    private String groupId;

    private String groupName;

    private String groupIcon;

    private String menuType;

    private String marker;

    private List<HomeFunction> list;

    /**
     * Whether the group is expanded on screen; not part of the config.
     */
    private transient boolean show;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public String getMenuType() {
        return menuType;
    }

    public String getMarker() {
        return marker;
    }

    public List<HomeFunction> getList() {
        return list;
    }

    public void setList(List<HomeFunction> list) {
        this.list = list;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
