package com.huawei.digitalpayment.paybill.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Answer of the bill query (v1/ethiopia/queryPayEtBill): the open bills of the queried phone
 * number or account code.
 */
public class PayBillResp extends BaseResp {

    public List<PayBillItem> billList;

    public List<PayBillItem> getBillList() {
        return billList;
    }

    /**
     * A query that found no open bill.
     */
    public boolean isNoBill() {
        return billList == null || billList.isEmpty();
    }

    /**
     * The open amounts of all bills added up, for example "120.50" and "30" give "150.50".
     */
    public String getTotalMoney() {
        BigDecimal total = BigDecimal.ZERO;
        if (billList != null) {
            for (PayBillItem item : billList) {
                total = total.add(new BigDecimal(item.getOpenAmount()));
            }
        }
        return total.toPlainString();
    }

    public static class PayBillItem implements Serializable {
        public String openAmount;
        public String dueDate;
        public String billCycleID;

        public String getOpenAmount() {
            return openAmount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getBillCycleID() {
            return billCycleID;
        }
    }
}
