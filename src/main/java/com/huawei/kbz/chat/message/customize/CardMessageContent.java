/*
 * Represents an official-account card: a list of essay entries plus title, top title and image
 * url. The list comes from one of two paths. decode copies list, titles and image from JSON, while
 * updateFromClient rebuilds the list from the client message's official record. digest prefers the
 * top title. notifyExecute turns the first entry's openUrl into a fixed-scheme article link.
 */
package com.huawei.kbz.chat.message.customize;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.kbz.chat.chat_room.message.MessageContent;
import com.huawei.kbz.chat.chat_room.model.MessageParseException;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;

import app.official.essay.OfficialEssayData;

import java.util.ArrayList;
import java.util.List;

import annotation.MessageType;

@MessageType(type = 2)
public class CardMessageContent extends MessageContent {

    private List<OfficialEssayData> contentList;

    /**
     * Neither decode nor updateFromClient sets pubTime or readCount. They change only through
     * their setters.
     */
    private long pubTime;

    private int readCount = 0;

    private String imgUrl;

    private String title;

    private String topTitle;

    @Override
    public String notifyExecute() {
        // A null or empty list yields "". Otherwise only the first entry's openUrl is used.
        if (contentList != null && contentList.size() != 0) {
            return "nativefun://article?execute=" + contentList.get(0).openUrl;
        }
        return "";
    }

    @Override
    public void decode(String content) throws MessageParseException {
        CardMessageContent self;
        try {
            self = new Gson().fromJson(content, new CardMessageContentType().getType());
        } catch (Exception e) {
            throw new MessageParseException();
        }
        if (self == null) {
            throw new MessageParseException();
        }
        // pubTime and readCount are not copied, so the values already on this object stay.
        contentList = self.getContentList();
        title = self.getTitle();
        topTitle = self.getTopTitle();
        imgUrl = self.getImgUrl();
    }

    @Override
    public String digest() {
        // A null or empty topTitle falls back to title, which may itself be null.
        return (TextUtils.isEmpty(topTitle) ? title : topTitle);
    }

    @Override
    public String encode() {
        return new Gson().toJson(this);
    }

    public List<OfficialEssayData> getContentList() {
        return contentList;
    }

    public void setContentList(List<OfficialEssayData> contentList) {
        this.contentList = contentList;
    }

    public long getPubTime() {
        return pubTime;
    }

    public void setPubTime(long pubTime) {
        this.pubTime = pubTime;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    @Override
    public void updateFromClient(CYMessage cyMessage) {
        super.updateFromClient(cyMessage);
        // The list is replaced only when the record and its essay list are both non-null.
        // Otherwise the previous contentList stays.
        CYOfficialRecordVo recordVo = cyMessage.getOfficialRecord();
        ArrayList<OfficialEssayData> list = new ArrayList<>();
        if (recordVo != null && recordVo.getEssayVos() != null) {
            // Example: essay states [1, 0, 2]. The first essay is dropped. The second is kept with
            // its 16 cover and the third with its 1 cover, giving a list of two.
            for (int i = 0; i < recordVo.getEssayVos().size(); i++) {
                CYOfficialEssayVo essayVo = recordVo.getEssayVos().get(i);
                // essays in state 1 are left out
                if (essayVo.getState() != 1) {
                    // The first essay that is kept gets getCover_16(); the rest get getCover_1().
                    list.add(new OfficialEssayData(essayVo, list.isEmpty() ? essayVo.getCover_16() : essayVo.getCover_1()));
                }
            }
            // If every essay is dropped, the list is set to empty, and notifyExecute then returns
            // "".
            setContentList(list);
        }
    }
}
