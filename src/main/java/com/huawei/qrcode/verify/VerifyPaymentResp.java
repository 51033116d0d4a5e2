package com.huawei.qrcode.verify;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of a payment check: its state ("success" or another), the texts and amount shown
 * on the result screen and the rows under them. It travels in a Bundle under "verifyPaymentResp".
 */
public class VerifyPaymentResp extends BaseResp {
    private String state;
    private String title;
    private String subTitle;
    private String amount;
    private String currency;
    private List<DisplayItemBean> displayItems;

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    /**
     * One label and value row of the result.
     */
    public static class DisplayItemBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
