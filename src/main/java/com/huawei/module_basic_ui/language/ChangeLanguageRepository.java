package com.huawei.module_basic_ui.language;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.http.BaseRepository;

/**
 * Tells the app server the customer's new language; the answer is the login response in that
 * language.
 */
public class ChangeLanguageRepository extends BaseRepository<LoginResp, LoginResp> {

    public ChangeLanguageRepository(String languageCode) {
        addParams("language", languageCode);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/changeLanguage";
    }
}
