/*
 * Pre-transfer-to-bank request on v1/preTransferToBank that adds no parameters of its own and
 * whose result type is the checkout response itself.
 */
package com.huawei.bank.transfer.repository;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

public class TransferToBankInputAmountRepository extends BaseRepository<CheckoutResp, CheckoutResp> {
    @Override
    public final String getApiPath() {
        return "v1/preTransferToBank";
    }
}
