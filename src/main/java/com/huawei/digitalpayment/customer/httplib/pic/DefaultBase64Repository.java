/*
 * Builds the document-download request: each map entry becomes one request parameter. Both the
 * response type and the transferred type are Base64Mode.
 */
package com.huawei.digitalpayment.customer.httplib.pic;

import com.huawei.http.BaseRepository;
import com.huawei.image.glide.Base64Mode;

import java.util.Map;

public class DefaultBase64Repository extends BaseRepository<Base64Mode, Base64Mode> {

    public DefaultBase64Repository(Map<String, String> map) {
        for (String s : map.keySet()) {
            this.addParams(s, map.get(s));
        }
    }

    @Override
    public String getApiPath() {
        return "v1/document/download";
    }

}
