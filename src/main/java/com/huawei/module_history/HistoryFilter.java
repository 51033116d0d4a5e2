package com.huawei.module_history;

import java.util.Calendar;
import java.util.List;

/**
 * What the history list is filtered by: the date range (from the date popup) and the chosen
 * transaction types (from the filter popup). The popups post it on the event bus when confirmed;
 * the history screen then queries again.
 */
public class HistoryFilter {
    public Calendar startCalendar;
    public Calendar endCalendar;
    public List<String> serviceKeys;

    /** The query's range and type, as the server takes them. */
    public String startTime;
    public String endTime;
    public String type;
}
