/*
 * Repository that ties the peer-to-peer transfer verification endpoint path to VerifyNumberResp as
 * both type arguments of BaseRepository.
 */
package com.huawei.kbz.chat.chat_room.data;

import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.http.BaseRepository;

public class VerifyP2PTransferRepository extends BaseRepository<VerifyNumberResp, VerifyNumberResp> {
    @Override
    public final String getApiPath() {
        return "v1/verifyP2PTransfer";
    }
}
