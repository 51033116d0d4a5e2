package com.huawei.digitalpayment.customer.bean.user;

import java.io.Serializable;

/**
 * One row of a SimpleSelectDialog: the title it shows and the key that tells rows apart.
 */
public class SimpleSelectItem implements Serializable {
    private final String title;
    private final String key;

    public SimpleSelectItem(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public String getKey() {
        return key;
    }
}
