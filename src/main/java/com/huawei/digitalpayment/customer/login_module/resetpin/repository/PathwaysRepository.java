/*
 * Request for the security questions, sending initiatorMsisdn and forgetPinToken and typing the
 * result as GetSecurityQuestionResp, the type ResetPinSecretActivity reads from its intent.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.http.BaseRepository;

/**
 * Pin相关问题 Repository
 *
 */
public class PathwaysRepository extends BaseRepository<GetSecurityQuestionResp, GetSecurityQuestionResp> {

    /**
     * Takes the MSISDN first; swapping the two strings would send each under the other's key.
     */
    public PathwaysRepository(String initiatorMsisdn, String forgetPinToken) {
        addParams("initiatorMsisdn", initiatorMsisdn);
        addParams("forgetPinToken", forgetPinToken);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getSecurityQuestion";
    }
}
