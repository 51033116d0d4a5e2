package com.belrebex.chat.message;

import com.belrebex.chat.CYMessage;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra of a message that forwards several messages at once.
 */
public class CYMultiVo {

    @Expose
    private String sourceExt;
    /** The forwarded messages, under the name the forward row's ExtraInfo reads. */
    @Expose
    private List<CYMessage> list = new ArrayList<>();

    public List<CYMessage> getList() {
        return list;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
