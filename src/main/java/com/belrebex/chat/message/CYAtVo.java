package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * One member mentioned (@) in a group text message.
 */
public class CYAtVo {

    @Expose
    public String uid;

}
