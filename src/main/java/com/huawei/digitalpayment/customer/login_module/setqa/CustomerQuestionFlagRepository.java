/*
 * Repository for the customer-question-flag endpoint, whose request includes the phone number of
 * the most recent login.
 */
package com.huawei.digitalpayment.customer.login_module.setqa;

import com.huawei.http.BaseRepository;

import app.common2.ConfigStore;

public class CustomerQuestionFlagRepository extends BaseRepository<QuestionFlagResp, QuestionFlagResp> {
    public CustomerQuestionFlagRepository() {
        // Read once at construction, so a phone number stored later does not change this
        // instance's parameter.
        addParams("initiatorMsisdn",
                ConfigStore.getDefaultStore().getString("recent_login_phone_number"));
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getCustomerQuestionFlag";
    }
}
