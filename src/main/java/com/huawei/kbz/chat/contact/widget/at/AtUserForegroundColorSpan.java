package com.huawei.kbz.chat.contact.widget.at;

import android.text.style.ForegroundColorSpan;

/**
 * The colour of an @-mention in a message or the input, carrying the mentioned user's name and
 * id and the raw mention text it replaced.
 */
public class AtUserForegroundColorSpan extends ForegroundColorSpan {

    public String name;
    public String uid;
    public String atContent;

    public AtUserForegroundColorSpan(int color) {
        super(color);
    }
}
