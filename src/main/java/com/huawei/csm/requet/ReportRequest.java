/*
 * Carries one event as an id plus a map of named values, with two nested holders for page and
 * client details. ReportRequest has no field of either nested type, so the code here does not link
 * them to an event.
 */
package com.huawei.csm.requet;

import java.util.HashMap;
import java.util.Map;

/**
 * One tracked event as the csm server receives it.
 */
public class ReportRequest {
    private String eventId;
    /**
     * Starts as an empty HashMap, so getDimensions returns a usable map until setDimensions
     * replaces it. Passing null there makes later callers of getDimensions get null.
     */
    private Map<String, Object> dimensions = new HashMap<>();

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the live map, not a copy, so putting entries on the result changes this request.
     */
    public Map<String, Object> getDimensions() {
        return dimensions;
    }

    public void setDimensions(Map<String, Object> dimensions) {
        this.dimensions = dimensions;
    }

    /**
     * Has setters only, so nothing in this class reads these fields back.
     */
    public static class PageInfoBean {
        private String url;
        private String refUrl;
        private String vistLocalTime;
        private String timeZone;

        public void setUrl(String url) {
            this.url = url;
        }

        public void setRefUrl(String refUrl) {
            this.refUrl = refUrl;
        }

        public void setVistLocalTime(String vistLocalTime) {
            this.vistLocalTime = vistLocalTime;
        }

        public void setTimeZone(String timeZone) {
            this.timeZone = timeZone;
        }
    }

    /**
     * Like PageInfoBean, holds six strings that are written here and never read, with no getters.
     */
    public static class ClientInfoBean {
        private String clientType;
        private String appVersion;
        private String manufacturer;
        private String model;
        private String osName;
        private String osVersion;

        public void setClientType(String clientType) {
            this.clientType = clientType;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOsName(String osName) {
            this.osName = osName;
        }

        public void setOsVersion(String osVersion) {
            this.osVersion = osVersion;
        }
    }
}
