/*
 * Requests an OTP for an individual ID from the national-OTP endpoint, together with a
 * verification token read from local config.
 */
package com.huawei.digitalpayment.customer.login_module.register.repository;

import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.http.BaseRepository;

import app.common2.ConfigStore;

public class QuickRegisterRepository extends
        BaseRepository<QuickRegisterResp, QuickRegisterResp> {

    public QuickRegisterRepository(String individualId) {
        addParams("individualId", individualId);
        // The token is read when the repository is constructed, so one created before
        // "codeverifytoken" is stored sends an empty string.
        addParams("token",
                ConfigStore.getDefaultStore().getStringWithDefault("codeverifytoken",""));
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/getNationalOtp";
    }
}
