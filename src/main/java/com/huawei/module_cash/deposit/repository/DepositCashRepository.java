/*
 * Requests the QR code list from v1/getQrCodeList for the cash amount passed in. The entrance is
 * fixed at "51" and notes are sent empty, and the reply is parsed as GetQrCodeResp.
 */
package com.huawei.module_cash.deposit.repository;

import com.huawei.digitalpayment.customer.httplib.response.GetQrCodeResp;
import com.huawei.http.BaseRepository;

public class DepositCashRepository extends BaseRepository<GetQrCodeResp, GetQrCodeResp> {

    /**
     * @param amount  存取现金金额
     */
    public DepositCashRepository(String amount) {
        addParams("amount", amount);
        addParams("entrance", "51");
        addParams("notes", "");
    }

    @Override
    public String getApiPath() {
        return "v1/getQrCodeList";
    }
}
