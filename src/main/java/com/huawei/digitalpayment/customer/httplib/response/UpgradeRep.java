package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of the upgrade query: the validation rules of the fields the upgrade asks for.
 */
public class UpgradeRep extends BaseResp {
    private RegisterVerifySmsResp.FieldValidateConfigs fieldValidateConfigs;

    public RegisterVerifySmsResp.FieldValidateConfigs getFieldValidateConfigs() {
        return fieldValidateConfigs;
    }
}
