/*
 * A title and value pair for display. Unlike the reply types around it, it has a constructor, so
 * client code can build rows itself.
 */
package com.huawei.ethiopia.finance.resp;

public class FinanceDisplayItem implements java.io.Serializable {
    private String title;
    private String value;

    public FinanceDisplayItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
