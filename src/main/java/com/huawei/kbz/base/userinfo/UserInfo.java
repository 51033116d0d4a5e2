package com.huawei.kbz.base.userinfo;

import java.io.Serializable;

/**
 * The signed-in user as the PIN dialog reads it: kept in SessionHolder, or restored from its
 * serialized copy in preferences.
 */
public class UserInfo implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }
}
