package com.huawei.webview.repository;

import com.huawei.digitalpayment.customer.httplib.response.GetH5AccessTokenResp;
import com.huawei.http.BaseRepository;

/**
 * Asks the app server for the access token of the web page's app.
 */
public class H5RequestPinRepository extends BaseRepository<GetH5AccessTokenResp, GetH5AccessTokenResp> {
    public H5RequestPinRepository(String appId) {
        addParams("appId", appId);
    }

    @Override
    public String getApiPath() {
        return "v1/h5GetAccessToken";
    }
}
