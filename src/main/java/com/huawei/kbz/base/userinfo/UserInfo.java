package com.huawei.kbz.base.userinfo;

import java.io.Serializable;

/**
 * The signed-in user as the PIN dialog keeps it (app.common.SessionHolder), also stored
 * Java-serialized under "UserInfo" in the "kpay_app" preferences; its token tells whether a
 * session exists.
 */
public class UserInfo implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
