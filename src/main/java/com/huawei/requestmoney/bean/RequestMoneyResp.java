package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

import java.io.Serializable;
import java.util.List;

/**
 * A money request: who asked whom for how much, the order behind it and the lines shown for it.
 */
public class RequestMoneyResp extends BaseResp {

    private String requestMoneyOrderId;

    private String requestMsisdn;

    private String requestAmount;

    private RequestMoneyOrderInfoBean requestMoneyOrderInfo;

    private List<TransferResp.DisplayItemBean> displayItems;

    private List<RequestMoneyOrderInfosBean> requestMoneyOrderInfos;

    public String getRequestMoneyOrderId() {
        return requestMoneyOrderId;
    }

    public String getRequestMsisdn() {
        return requestMsisdn;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public RequestMoneyOrderInfoBean getRequestMoneyOrderInfo() {
        return requestMoneyOrderInfo;
    }

    public List<TransferResp.DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    public List<RequestMoneyOrderInfosBean> getRequestMoneyOrderInfos() {
        return requestMoneyOrderInfos;
    }

    /**
     * The order of a request: the payee and the amount asked.
     */
    public static class RequestMoneyOrderInfoBean implements Serializable {
        private String amount;
        private String payeeName;
        private String payeeAvatar;
        private String payeeIdentityType;
        private String requestMoneyOrderId;
        private String initiatorIdentityType;
        private String initiatorIdentifier;

        public String getRequestMoneyOrderId() {
            return requestMoneyOrderId;
        }

        public String getInitiatorIdentityType() {
            return initiatorIdentityType;
        }

        public String getInitiatorIdentifier() {
            return initiatorIdentifier;
        }

        public String getAmount() {
            return amount;
        }

        public String getPayeeName() {
            return payeeName;
        }

        public String getPayeeAvatar() {
            return payeeAvatar;
        }

        public String getPayeeIdentityType() {
            return payeeIdentityType;
        }
    }

    /**
     * One request of a list of requests. A sent one opens the edit screen as the request it is
     * (RequestItemClickListener), so it carries the request's own fields too.
     */
    public static class RequestMoneyOrderInfosBean extends RequestMoneyResp {
        private String amount;
        private String initiatorIdentifier;

        public String getAmount() {
            return amount;
        }

        public String getInitiatorIdentifier() {
            return initiatorIdentifier;
        }
    }
}
