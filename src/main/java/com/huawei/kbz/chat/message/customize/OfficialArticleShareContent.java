/*
 * Shared article message holding title, description, image, and two execute strings. decode copies
 * all five from JSON into this object through its accessors. encode serializes the fields under
 * their snake_case names, such as article_title and article_img, which are the keys decode reads
 * back. digest prefixes the title with "[Article]", and a null title appears as "null".
 */
package com.huawei.kbz.chat.message.customize;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;

import annotation.MessageType;

@MessageType(type = 12)
public class OfficialArticleShareContent extends MessageContent {

    private String article_title;

    private String article_desc;

    /**
     * Exposed as getArticleIcon and setArticleIcon, but the JSON key is the field name,
     * article_img.
     */
    private String article_img;

    private String article_execute;

    private String article_chat_execute;

    /**
     * No-argument constructor; every field starts null until decode or a setter fills it.
     */
    public OfficialArticleShareContent() {
    }

    @Override
    public void decode(String content) throws MessageParseException {
        OfficialArticleShareContent self;
        try {
            self = new Gson().fromJson(content, new OfficialArticleShareContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        article_title = self.getArticleTitle();
        article_desc = self.getArticleDesc();
        // Copies the parsed article_img through its icon accessor.
        article_img = self.getArticleIcon();
        article_execute = self.getArticleExecute();
        article_chat_execute = self.getArticle_chat_execute();
    }

    @Override
    public String digest() {
        return "[Article]" + article_title;
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public String getArticleIcon() {
        return article_img;
    }

    public void setArticleIcon(String article_img) {
        this.article_img = article_img;
    }

    public String getArticleTitle() {
        return article_title;
    }

    public void setArticleTitle(String article_title) {
        this.article_title = article_title;
    }

    public String getArticleDesc() {
        return article_desc;
    }

    public void setArticleDesc(String article_desc) {
        this.article_desc = article_desc;
    }

    public String getArticleExecute() {
        return article_execute;
    }

    public void setArticleExecute(String article_execute) {
        this.article_execute = article_execute;
    }

    public String getArticle_chat_execute() {
        return article_chat_execute;
    }

    public void setArticle_chat_execute(String article_chat_execute) {
        this.article_chat_execute = article_chat_execute;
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
