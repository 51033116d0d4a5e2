package com.huawei.kbz.chat.contact.model;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** Answer of the chat user QR code request: the code's content. */
public class ChatUserQrCode extends BaseResp {

    private String chatUserQrCode;

    public String getChatUserQrCode() {
        return chatUserQrCode;
    }
}
