/*
 * Message of type 13 for an official account article update. decode copies only title, topTitle
 * and imgUrl from JSON, while the CYOfficialRecordVo content comes from the client message through
 * updateFromClient. digest prefers topTitle and falls back to title, and notifyExecute builds an
 * article link from the open URL of the first essay.
 */
package com.huawei.kbz.chat.chat_room.message.customize;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;

import annotation.MessageType;

@MessageType(type = 13)
public class UpdateMessageContent extends MessageContent {

    private CYOfficialRecordVo content;
    private String title; //标题
    private String topTitle;
    private String imgUrl;    //封面图
    private long pubTime;
    private boolean hasExpand; //是否展示“查看更多”提示
    private boolean isLike;    //是否喜欢(点赞)

    public UpdateMessageContent() {

    }

    @Override
    public void decode(final String data) throws MessageParseException {
        UpdateMessageContent tmp;
        // Parse errors and a null result throw MessageParseException. pubTime, hasExpand, isLike
        // and content are not copied from the decoded JSON, so they keep their current values.
        try {
            tmp = new Gson().fromJson(data, new TypeToken<UpdateMessageContent>() {
            }.getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (tmp == null) {
            throw new MessageParseException();
        }
        this.title = tmp.getTitle();
        this.topTitle = tmp.getTopTitle();
        this.imgUrl = tmp.getImgUrl();
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    @Override
    public String digest() {
        // An empty or null topTitle falls back to title, which may itself be null.
        if (TextUtils.isEmpty(this.topTitle)) {
            return this.title;
        }
        return this.topTitle;
    }

    @Override
    public String notifyExecute() {
        // When there is at least one essay, the open URL of the first essay is appended to the
        // nativefun article prefix, so an open URL u ends the link with execute=u. Otherwise an
        // empty string is returned.
        if (null != this.content && this.content.getEssayVos().size() >= 1) {
            return "nativefun://article?execute=" + ((CYOfficialEssayVo) this.content.getEssayVos().get(0)).getOpenUrl();
        } else {
            return "";
        }
    }




    public CYOfficialRecordVo getContent() {
        return content;
    }

    public void setContent(CYOfficialRecordVo content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public boolean isHasExpand() {
        return hasExpand;
    }

    public void setHasExpand(boolean hasExpand) {
        this.hasExpand = hasExpand;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
        CYOfficialRecordVo officialRecord = cyMessage.getOfficialRecord();
        // content is replaced only when the record and its essay list are both present, so a
        // message without them keeps any earlier content.
        if (officialRecord != null && officialRecord.getEssayVos() != null) {
            // update content
            this.setContent(officialRecord);
        }
    }
}
