/*
 * Request for the base questions of PIN recovery: the constructor adds forgetPinToken and
 * initiatorMsisdn as parameters, and the response is typed as BasicQuestionResp.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.login_module.resetpin.resp.BasicQuestionResp;
import com.huawei.http.BaseRepository;

/**
 * Pin相关问题 Repository
 *
 */
public class AnswerOtherQuestionRepository extends BaseRepository<BasicQuestionResp, BasicQuestionResp> {

    /**
     * Takes the token first, the reverse of PathwaysRepository's argument order.
     */
    public AnswerOtherQuestionRepository(String forgetPinToken, String initiatorMsisdn) {
        addParams("forgetPinToken", forgetPinToken);
        addParams("initiatorMsisdn", initiatorMsisdn);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getBaseQuestion";
    }
}
