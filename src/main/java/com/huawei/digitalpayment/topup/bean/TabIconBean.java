/*
 * Holds the image strings for one package tab: an icon and a background for the normal state and
 * for the selected state. The class has no setters, so each getter returns null until something
 * outside the class fills the fields.
 */
package com.huawei.digitalpayment.topup.bean;

import java.io.Serializable;

/**
 * Icons and backgrounds of a package tab, normal and selected.
 */
public class TabIconBean implements Serializable {

    private String tabIconNormal;
    private String tabIconSelected;
    private String tabIconNormalBg;
    private String tabIconSelectorBg;

    public String getTabIconNormal() {
        return tabIconNormal;
    }

    public String getTabIconSelected() {
        return tabIconSelected;
    }

    public String getTabIconNormalBg() {
        return tabIconNormalBg;
    }

    public String getTabIconSelectorBg() {
        return tabIconSelectorBg;
    }

}
