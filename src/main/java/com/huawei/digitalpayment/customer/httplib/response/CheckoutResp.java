package com.huawei.digitalpayment.customer.httplib.response;

import android.text.TextUtils;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class CheckoutResp extends BaseResp {
    private String prepayId;
    private String oppositeName;
    private String originalAmountDisplayWithUnit;
    private String feeAmountDisplayWithUnit;
    private String odAgreementUrl;
    private String actualAmountDisplay;
    private String unit;
    /**
     * The funds source checkout starts with.
     */
    private FundsSourceInfoDisplay paymentMethod;
    private List<FundsSourceInfoDisplay> fundsSourceInfoDisplay;
    private List<CouponBean> userCoupons;

    public String getPrepayId() {
        return prepayId;
    }

    public String getOppositeName() {
        return oppositeName;
    }

    public String getOriginalAmountDisplayWithUnit() {
        return originalAmountDisplayWithUnit;
    }

    public String getFeeAmountDisplayWithUnit() {
        return feeAmountDisplayWithUnit;
    }

    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    public String getUnit() {
        return unit;
    }

    public String getOdAgreementUrl() {
        return odAgreementUrl;
    }

    public FundsSourceInfoDisplay getPaymentMethod() {
        return paymentMethod;
    }

    public List<FundsSourceInfoDisplay> getFundsSourceInfoDisplay() {
        return fundsSourceInfoDisplay;
    }

    public List<CouponBean> getUserCoupons() {
        return userCoupons;
    }

    /**
     * The default account among the funds sources, or null when none is marked.
     */
    public FundsSourceInfoDisplay getDefaultAccountDisplay() {
        if (fundsSourceInfoDisplay != null) {
            for (FundsSourceInfoDisplay display : fundsSourceInfoDisplay) {
                if (display.isDefaultAccount()) {
                    return display;
                }
            }
        }
        return null;
    }

    /**
     * The server time of the answer (milliseconds) as a date and time, or "" when absent.
     */
    public String getFormatServerTimestamp() {
        String timestamp = getServerTimestamp();
        if (TextUtils.isEmpty(timestamp) || !TextUtils.isDigitsOnly(timestamp)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(timestamp)));
    }
}
