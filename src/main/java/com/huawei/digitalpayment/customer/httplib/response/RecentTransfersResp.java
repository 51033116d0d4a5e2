package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the numbers the user sent money to lately,
 * newest first.
 */
public class RecentTransfersResp extends BaseResp {
    private List<RecentTransferInfo> recentTransfers;

    public List<RecentTransferInfo> getRecentTransfers() {
        return recentTransfers;
    }

    /**
     * One recent receiver: the number as sent and as shown, the name and the avatar.
     */
    public static class RecentTransferInfo implements Serializable {
        private String msisdn;
        private String msisdnDisplay;
        private String name;
        private String avatar;

        public String getMsisdn() {
            return msisdn;
        }

        public String getMsisdnDisplay() {
            return msisdnDisplay;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
