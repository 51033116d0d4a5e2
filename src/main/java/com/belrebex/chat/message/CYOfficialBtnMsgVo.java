package com.belrebex.chat.message;

/**
 * The message a menu button of an official account sends when tapped.
 */
public class CYOfficialBtnMsgVo {

    private String content;
    private long id;
    private boolean jumpHome;
    private int type;

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJumpHome(boolean jumpHome) {
        this.jumpHome = jumpHome;
    }

    public void setType(int type) {
        this.type = type;
    }
}
