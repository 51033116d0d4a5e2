package com.belrebex.base.model;

import com.belrebex.chat.message.CYAtVo;
import com.belrebex.chat.message.CYReplyVo;

import java.util.List;

/**
 * The at-info JSON a message carries on the wire: the mentioned members, an @all flag and the
 * quoted reply.
 */
public class ImAtInfo {

    public boolean isAtAll;
    public List<CYAtVo> atVos;
    public CYReplyVo replyVo;
}
