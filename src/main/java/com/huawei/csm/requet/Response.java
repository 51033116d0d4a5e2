package com.huawei.csm.requet;

/**
 * The csm server's reply envelope: code 0 is success, any other code carries msg.
 */
public class Response {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", msg='" + msg + "'}";
    }
}
