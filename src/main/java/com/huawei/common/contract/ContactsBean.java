package com.huawei.common.contract;

import java.util.ArrayList;
import java.util.List;

/**
 * One phone contact as handed to web pages: its id, name and phone numbers.
 */
public class ContactsBean {
    private String id;
    private String name;
    private final List<String> mobiles = new ArrayList<>();

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addMobile(String mobile) {
        mobiles.add(mobile);
    }
}
