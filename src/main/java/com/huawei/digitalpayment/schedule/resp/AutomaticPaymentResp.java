package com.huawei.digitalpayment.schedule.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A scheduled payment: its name, frequency text and the lines shown for it.
 */
public class AutomaticPaymentResp implements Serializable {

    private String scheduleId;
    private String scheduleName;
    private String frequencyDesc;
    private List<AutomaticDisplayItem> displayItems;

    public String getScheduleId() {
        return scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public String getFrequencyDesc() {
        return frequencyDesc;
    }

    public List<AutomaticDisplayItem> getDisplayItems() {
        return displayItems;
    }
}
