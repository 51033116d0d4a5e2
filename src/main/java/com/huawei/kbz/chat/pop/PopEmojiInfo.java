/*
 * Serializable holder of two string lists, chatReply and people, with plain getters and setters;
 * both stay null until they are set.
 */
package com.huawei.kbz.chat.pop;

import java.io.Serializable;
import java.util.List;

public class PopEmojiInfo implements Serializable {
    private List<String> chatReply;
    private List<String> people;

    public List<String> getChatReply() {
        return chatReply;
    }

    public List<String> getPeople() {
        return people;
    }

    public void setChatReply(List<String> chatReply) {
        this.chatReply = chatReply;
    }

    public void setPeople(List<String> people) {
        this.people = people;
    }
}
