package com.huawei.digitalpayment.customer.httplib.bean;

/**
 * One entry of v1/basicConfig's jsonContent (BasicConfigResp); its fields come with the screens
 * that read them.
 */
public class MerchantAppIdBean {
    private FeedbackBean chapa;
    private FeedbackBean overDraft;

    public FeedbackBean getChapa() {
        return chapa;
    }

    public FeedbackBean getOverDraft() {
        return overDraft;
    }

    /** A merchant mini-app entry: its app id and H5 page. */
    public static class FeedbackBean {
        private String appId;
        private String h5Url;

        public String getAppId() {
            return appId;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
