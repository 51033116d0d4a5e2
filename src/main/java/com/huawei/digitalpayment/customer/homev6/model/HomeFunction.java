/*
 * Carries one config entry's display, action and reporting values, and serves it to the banner
 * pager through CycleViewPager.BannerItem, where funcName doubles as the banner text.
 * fillEmptyWithOther merges a definition into a sparse entry field by field. The getters hand back
 * stored references, and getReportParams swaps null for an empty list.
 */
package com.huawei.digitalpayment.customer.homev6.model;

import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One entry of the home config: a tab, a function icon or a banner page.
 */
public class HomeFunction extends HomeItem implements CycleViewPager.BannerItem {
    private String funcId;

    private String funcName;

    private String icon;

    private String iconSelected;

    private String execute;

    private String marker;

    private String reportTag;

    private List<String> reportParams;

    private String imageUrl;

    private String delayTime;

    private List<HomeFunction> childMenus;

    private Map<String, String> params;

    /**
     * Fills each empty field of this entry from the defined one.
     */
    public void fillEmptyWithOther(HomeFunction other) {
        // Strings count as empty when null or "" (TextUtils.isEmpty), so an entry with funcName ""
        // and a definition with "Pay" ends up with "Pay". other must be non-null once any field
        // needs filling, or this throws NullPointerException.
        if (TextUtils.isEmpty(funcName)) {
            funcName = other.funcName;
        }
        if (TextUtils.isEmpty(icon)) {
            icon = other.icon;
        }
        if (TextUtils.isEmpty(iconSelected)) {
            iconSelected = other.iconSelected;
        }
        if (TextUtils.isEmpty(execute)) {
            execute = other.execute;
        }
        if (TextUtils.isEmpty(marker)) {
            marker = other.marker;
        }
        if (TextUtils.isEmpty(reportTag)) {
            reportTag = other.reportTag;
        }
        // Only null is replaced here: an empty reportParams list is kept, and a filled list taken
        // from other is shared with it, not copied.
        if (reportParams == null) {
            reportParams = other.reportParams;
        }
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = other.imageUrl;
        }
        if (TextUtils.isEmpty(delayTime)) {
            delayTime = other.delayTime;
        }
        // Order lives in HomeItem and is reached through its accessors; funcId, childMenus, params
        // and the time window are never filled.
        if (TextUtils.isEmpty(getOrder())) {
            setOrder(other.getOrder());
        }
    }

    public String getFuncId() {
        return funcId;
    }

    public void setFuncId(String funcId) {
        this.funcId = funcId;
    }

    public String getFuncName() {
        return funcName;
    }

    public void setFuncName(String funcName) {
        this.funcName = funcName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconSelected() {
        return iconSelected;
    }

    public void setIconSelected(String iconSelected) {
        this.iconSelected = iconSelected;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getMarker() {
        return marker;
    }

    public void setMarker(String marker) {
        this.marker = marker;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    /** Empty, not null, for an entry with none (the popular services' "more" and "less" tiles, banners). */
    public List<String> getReportParams() {
        // A stored empty list is returned as it is; only null becomes the shared immutable empty
        // list, which throws if a caller tries to add to it.
        return reportParams == null ? Collections.emptyList() : reportParams;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String getContent() {
        // The banner's text is the function name, so setFuncName also changes what the pager
        // shows.
        return funcName;
    }

    @Override
    public String getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public List<HomeFunction> getChildMenus() {
        return childMenus;
    }

    public void setChildMenus(List<HomeFunction> childMenus) {
        this.childMenus = childMenus;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
