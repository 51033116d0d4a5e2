package com.belrebex.chat.message;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

/**
 * Extra of a message that forwards several messages at once.
 */
public class CYMultiVo {

    @Expose
    private String sourceExt;
    @Expose
    private List<Item> messages = new ArrayList<>();

    /** One forwarded message as it was shown: sender, time, type, text and typed extra. */
    public static class Item {
        @Expose
        public String name;
        @Expose
        public long sendTime;
        @Expose
        public int type;
        @Expose
        public String content;
        @Expose
        public String customExtra;
    }

    public List<Item> getMessages() {
        return messages;
    }

    public void setSourceExt(String sourceExt) {
        this.sourceExt = sourceExt;
    }
}
