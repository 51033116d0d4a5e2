/*
 * Builds the request for the v1/applyDepositVoucher endpoint, sending the given initiator PIN
 * together with the version of the current PIN key and reading the reply as a BaseResp.
 */
package com.huawei.module_cash.deposit.repository;

import security.SecurityConfig;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

public class ApplyDepositVoucherRepository extends BaseRepository<BaseResp, BaseResp> {

    public ApplyDepositVoucherRepository(String initiatorPin) {
        addParams("initiatorPin", initiatorPin);
        addParams("pinVersion", SecurityConfig.currentPinKey.getPinKeyVersion());
    }

    @Override
    public String getApiPath() {
        return "v1/applyDepositVoucher";
    }
}
