/*
 * Carries a set of limits, timeouts, fees and name and number strings as one Serializable value.
 * Every field is a String, so limits and intervals that callers treat as numbers must be parsed by
 * those callers. A field that was never set stays null. Setters store values as given, with no
 * trimming or range check, and getters return them unchanged.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

public class ParameterLimitBean implements Serializable {
    /**
     * pinLimit, otpLimit and sessionTimeoutSecond are text. A caller needing a number has to
     * handle null and non-numeric input when parsing.
     */
    private String pinLimit;
    private String otpLimit;
    private String sessionTimeoutSecond;
    private String notificationRefreshInterval;
    private String maintenanceFeeCBE;
    private String maintenanceFeeDashen;
    private String shortCode;
    private String operatorName;
    private String customerName;
    private String orgName;

    private String phoneNumber;

    /**
     * The fixed UID keeps earlier serialized instances readable after fields are added, and added
     * fields come back null. Changing the UID makes deserializing those instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8475239945367846361L;

    public String getPinLimit() {
        return pinLimit;
    }

    public String getOtpLimit() {
        return otpLimit;
    }

    public String getSessionTimeoutSecond() {
        return sessionTimeoutSecond;
    }

    public String getNotificationRefreshInterval() {
        return notificationRefreshInterval;
    }

    public String getMaintenanceFeeCBE() {
        return maintenanceFeeCBE;
    }

    public String getMaintenanceFeeDashen() {
        return maintenanceFeeDashen;
    }

    public String getShortCode() {
        return shortCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Each setter overwrites its field directly. Passing null clears the value, and an empty
     * string is kept as empty.
     */
    public void setPinLimit(String pinLimit) {
        this.pinLimit = pinLimit;
    }

    public void setOtpLimit(String otpLimit) {
        this.otpLimit = otpLimit;
    }

    public void setSessionTimeoutSecond(String sessionTimeoutSecond) {
        this.sessionTimeoutSecond = sessionTimeoutSecond;
    }

    public void setNotificationRefreshInterval(String notificationRefreshInterval) {
        this.notificationRefreshInterval = notificationRefreshInterval;
    }

    public void setMaintenanceFeeCBE(String maintenanceFeeCBE) {
        this.maintenanceFeeCBE = maintenanceFeeCBE;
    }

    public void setMaintenanceFeeDashen(String maintenanceFeeDashen) {
        this.maintenanceFeeDashen = maintenanceFeeDashen;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
