package com.huawei.kbz.chat.chat_room.model;

import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYReplyVo;

import java.util.List;

/**
 * A message's custom extra (JSON): the message it replies to, the messages a forward carries, and
 * the source it was shared from.
 */
public class ExtraInfo {

    private CYReplyVo reply;
    private List<CYMessage> list;
    private String sourceExt;

    public CYReplyVo getReply() {
        return reply;
    }

    public List<CYMessage> getList() {
        return list;
    }

    public String getSourceExt() {
        return sourceExt;
    }
}
