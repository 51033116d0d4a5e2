/*
 * Share card for a mini program, holding name, icon, description, image and app id. decode parses
 * the JSON into a second instance and copies all five values through the getMiniProgram accessors,
 * which read the app fields. Gson reads and writes the field names appName, appIcon, appDesc,
 * appImage and appId, not the accessor names. digest prefixes the name with a fixed share label.
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 15)
public class MiniProgramShareMessageContent extends MessageContent {
    private String appName;

    private String appIcon;

    private String appDesc;

    private String appImage;

    private String appId;

    @Override
    public void decode(String content) throws MessageParseException {
        MiniProgramShareMessageContent self;
        try {
            self = new Gson().fromJson(content, new MiniProgramShareMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        // Each getter returns an app field, so this copies the parsed appIcon, appName, appDesc,
        // appImage and appId one to one.
        appIcon = self.getMiniProgramIcon();
        appName = self.getMiniProgramName();
        appDesc = self.getMiniProgramDesc();
        appImage = self.getMiniProgramImage();
        appId = self.getAppId();
    }

    @Override
    public String digest() {
        // String concatenation turns a null appName into the text "null" after the label.
        return "[Acme Mall Share]" + appName;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    /**
     * These accessor names differ from the field names. Gson ignores accessors, so renaming one
     * does not change the JSON.
     */
    public String getMiniProgramIcon() {
        return appIcon;
    }

    public void setMiniProgramIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public String getMiniProgramName() {
        return appName;
    }

    public void setMiniProgramName(String appName) {
        this.appName = appName;
    }

    public String getMiniProgramDesc() {
        return appDesc;
    }

    public void setMiniProgramDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getMiniProgramImage() {
        return appImage;
    }

    public void setMiniProgramImage(String appImage) {
        this.appImage = appImage;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
    }

    @Override
    public String notifyExecute() {
        return "";
    }
}
