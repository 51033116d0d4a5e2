package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The answer of its app/network2/ApiService call: the envelope; its own fields come with the
 * screens that read them.
 */
public class GetImageVerifyCodeResp extends BaseResp {
    /** The picture code, Base64. */
    private String codeImage;
    /** Sent back with the typed code so the server knows which picture it answers. */
    private String sequenceId;

    public String getCodeImage() {
        return codeImage;
    }

    public String getSequenceId() {
        return sequenceId;
    }
}
