package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/**
 * One transaction's detail (v1/queryTransDetails): amount and currency, status, description,
 * whether it can be refunded, and its detail fields, each optionally in a group.
 */
public class TransRecordDetailResponse extends BaseResp {

    private String amount;

    private String currency;

    private String unit;

    private String unitType;

    private String tradeStatus;

    private String tradeStatusDesc;

    private String tradeDesc;

    private String refundStatus;

    private List<Field> tradeDetails;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getTradeStatusDesc() {
        return tradeStatusDesc;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public List<Field> getTradeDetails() {
        return tradeDetails;
    }

    /**
     * One detail line: its name and value, how the value is shown ("timestamp" values are epoch
     * milliseconds), its group and its place in the list.
     */
    public static class Field {

        private String fieldName;

        private String fieldValue;

        private String type;

        private String group;

        private int sequence;

        public String getFieldName() {
            return fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public String getType() {
            return type;
        }

        public String getGroup() {
            return group;
        }

        public int getSequence() {
            return sequence;
        }
    }
}
