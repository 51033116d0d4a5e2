/*
 * Sends the token, the MSISDN and a list under baseQuestions for base-question verification,
 * expecting a plain BaseResp.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

import java.util.ArrayList;

/**
 * 验证基础问题
 *
 */
public class VerifyQuestionRepository extends BaseRepository<BaseResp, BaseResp> {

    /**
     * The list is a raw ArrayList, so its element type is not checked here; whatever it holds is
     * sent under baseQuestions.
     */
    public VerifyQuestionRepository(String forgetPinToken, String initiatorMsisdn, ArrayList list) {
        addParams("forgetPinToken", forgetPinToken);
        addParams("initiatorMsisdn", initiatorMsisdn);
        addParams("baseQuestions", list);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/verifyBaseQuestion";
    }
}
