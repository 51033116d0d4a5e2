/*
 * Holds one quick-pay parameter: a key, an amount and two display texts. getContent picks which
 * text to show from the stored language setting.
 */
package com.huawei.kbz.dialog.bean;

import android.text.TextUtils;

import app.util.SharedPreferencesHelper;

import java.io.Serializable;

public class QuickPayParamItemBean implements Serializable {
    private static final long serialVersionUID = 6236253422575717813L;
    private String key;
    private String valueMy;
    private String valueEn;
    private String amount;


    /**
     * Returns valueMy only when the stored language is "my" and valueMy is non-empty, and valueEn
     * otherwise. For example, language "my" with valueMy "" gives valueEn.
     */
    public String getContent() {
        String content;
        try {
            String language = (String) SharedPreferencesHelper.getValue("en", "language");
            if ("my".equals(language) && !TextUtils.isEmpty(getValueMy())) {
                content = getValueMy();
            } else {
                content = getValueEn();
            }
        } catch (Exception e) {
            content = getValueEn();
        }
        return content;
    }

    public String getAmount() {
        return amount;
    }

    public String getKey() {
        return key;
    }

    public String getValueEn() {
        return valueEn;
    }

    public String getValueMy() {
        return valueMy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValueEn(String valueEn) {
        this.valueEn = valueEn;
    }

    public void setValueMy(String valueMy) {
        this.valueMy = valueMy;
    }


}
