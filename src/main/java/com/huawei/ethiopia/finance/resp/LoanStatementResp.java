/*
 * A loan statement reply extending BaseResp, with a statement id and a repayment amount. The
 * amount has a setter, so client code can replace it.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class LoanStatementResp extends BaseResp {
    private String statementId;
    private String repaymentAmount;

    public String getStatementId() {
        return statementId;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }
}
