package com.huawei.digitalpayment.customer.homev6.model;

/**
 * What home functions and function groups share: their sort order and the time window in which
 * they are shown (epoch milliseconds as strings, UTC and local).
 */
public class HomeItem {
    private String order;

    private String startTime;

    private String stopTime;

    private String startTimeUTC;

    private String stopTimeUTC;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public String getStartTimeUTC() {
        return startTimeUTC;
    }

    public String getStopTimeUTC() {
        return stopTimeUTC;
    }
}
