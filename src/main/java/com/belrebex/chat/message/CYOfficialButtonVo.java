/*
 * Describes one menu button of an official account as a plain bean with no logic. A button can
 * hold child buttons of its own type in subButtons, so a menu forms a tree. btnMsgVo holds the
 * message the button sends, while the app fields and jumpUrl are kept exactly as set.
 */
package com.belrebex.chat.message;

import java.util.ArrayList;

/**
 * A menu button of an official account, with its sub-buttons.
 */
public class CYOfficialButtonVo {

    private String appId;
    private String appSecret;
    private String appUrl;
    /**
     * Write-only here: it has a setter but no getter.
     */
    private CYOfficialBtnMsgVo btnMsgVo;
    private int id;
    private String jumpUrl;
    private String name;
    /**
     * Null until set, so code walking the menu tree has to treat null as a button with no
     * children.
     */
    private ArrayList<CYOfficialButtonVo> subButtons;
    private int type;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public void setBtnMsgVo(CYOfficialBtnMsgVo btnMsgVo) {
        this.btnMsgVo = btnMsgVo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CYOfficialButtonVo> getSubButtons() {
        return subButtons;
    }

    public void setSubButtons(ArrayList<CYOfficialButtonVo> subButtons) {
        this.subButtons = subButtons;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
