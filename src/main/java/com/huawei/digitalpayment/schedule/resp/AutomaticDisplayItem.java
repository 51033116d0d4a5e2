package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;

/**
 * One label and value line of a scheduled payment in the list.
 */
public class AutomaticDisplayItem implements Serializable {

    private String key;
    private String label;
    private String value;

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
