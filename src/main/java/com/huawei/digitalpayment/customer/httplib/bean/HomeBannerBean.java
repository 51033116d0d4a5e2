/*
 * Holds one banner as received and adapts it to the CycleViewPager.BannerItem contract. Every
 * field except showSeconds is a string. The BannerItem methods read the same fields as the
 * getters. compareTo orders banners by their order text, so a list can be sorted before it is
 * shown.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import com.huawei.common.widget.banner.CycleViewPager;

public class HomeBannerBean implements CycleViewPager.BannerItem, Comparable<HomeBannerBean> {
    /**
     * startTime and endTime are stored exactly as given; nothing here parses them or checks
     * whether a banner is inside its window.
     */
    private String endTime;
    private String execute;
    private String bulletin;
    private String imgUrl;
    private String startTime;
    private int showSeconds;
    private String reportTag;
    private String order;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getReportTag() {
        return reportTag;
    }

    public void setReportTag(String reportTag) {
        this.reportTag = reportTag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBulletin() {
        return bulletin;
    }

    public void setBulletin(String bulletin) {
        this.bulletin = bulletin;
    }

    public String getExecute() {
        return execute;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getShowSeconds() {
        return showSeconds;
    }

    public void setShowSeconds(int showSeconds) {
        this.showSeconds = showSeconds;
    }

    /**
     * Returns the same imgUrl field as getImgUrl, so the setter also changes what the pager loads.
     */
    @Override
    public String getImageUrl() {
        return imgUrl;
    }

    @Override
    public String getContent() {
        // Always null, so the pager gets no text content for any banner.
        return null;
    }

    @Override
    public String getDelayTime() {
        // Turns seconds into decimal text: showSeconds 5 gives "5", and a field never set gives
        // "0".
        return Integer.toString(showSeconds);
    }

    /**
     * A null order sorts after any non-null order, and two null orders compare as equal.
     * Orders compare as text, so "10" sorts before "9".
     */
    @Override
    public int compareTo(HomeBannerBean o) {
        if (order == null)
            return o.getOrder() == null ? 0 : 1;
        if (o.getOrder() == null)
            return -1;
        return order.compareTo(o.getOrder()) ;
    }
}
