package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import com.huawei.digitalpayment.customer.homev6.model.HomeConfig;
import com.huawei.digitalpayment.customer.httplib.bean.HomeFuncList;
import com.huawei.digitalpayment.customer.httplib.bean.MerchantAppIdBean;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.digitalpayment.customer.httplib.bean.StartPageAds;

import java.util.ArrayList;
import java.util.Map;

/**
 * The answer of the login calls of app/network2/ApiService: the envelope with the business token,
 * the route a further step goes to (forward, empty when the login is done) and the session's
 * settings the login modules store.
 */
public class LoginResp extends BaseResp {
    /** Whether the customer has set the security questions. */
    private boolean hasFillQuestion;

    private String token;
    private String forward;
    private boolean newDevice;
    /** The signed-in customer: the answer is handed to the modules as JSON, and CustomerSessionPlugin keeps it. */
    private Customer customer;
    private ArrayList<Profiles> customerProfiles;
    private MerchantAppIdBean merchantAppIdConfig;
    private HomeFuncList functionConfigOld;
    /** The customer's home functions, which app.home2.HomeConfigTask reads from the dispatched answer. */
    private HomeConfig functionConfig;
    private long tokenRenewalIntervalTime;
    private boolean tokenRenewalEnable;
    private Map<String, String> referenceData;
    private StartPageAds startPageConfig;
    /** The chat's part, which the chat module reads from this answer as JSON (ChatSessionCallback). */
    private String accessToken;
    private String databaseAccessKey;
    private String chatInfoExpiredTime;
    private String chatUserInfo;

    public boolean isHasFillQuestion() {
        return hasFillQuestion;
    }

    public void setHasFillQuestion(boolean hasFillQuestion) {
        this.hasFillQuestion = hasFillQuestion;
    }

    public String getToken() {
        return token;
    }

    public String getForward() {
        return forward;
    }

    public boolean isNewDevice() {
        return newDevice;
    }

    public ArrayList<Profiles> getCustomerProfiles() {
        return customerProfiles;
    }

    public MerchantAppIdBean getMerchantAppIdConfig() {
        return merchantAppIdConfig;
    }

    public HomeFuncList getFunctionConfigOld() {
        return functionConfigOld;
    }

    public long getTokenRenewalIntervalTime() {
        return tokenRenewalIntervalTime;
    }

    public boolean isTokenRenewalEnable() {
        return tokenRenewalEnable;
    }

    public Map<String, String> getReferenceData() {
        return referenceData;
    }

    public StartPageAds getStartPageConfig() {
        return startPageConfig;
    }
}
