package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

/**
 * Extra of a message that forwards several messages at once.
 */
public class CYMultiVo {

    @Expose
    private String sourceExt;

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
