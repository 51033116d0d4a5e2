/*
 * Adds a data object holding one token string to the code/msg envelope. Data stays null unless it
 * is filled from outside, because no setter exists.
 */
package com.huawei.csm.requet;

/**
 * Reply of the csm getToken path.
 */
public class TokenResp extends Response {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
