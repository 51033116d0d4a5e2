/*
 * Orders official-account chat entries by the last essay time of their conversations, for sorting
 * the official list.
 */
package com.huawei.kbz.official_account;

import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.belrebex.chat.CYConversation;

import app.im.ImManager;

import java.util.Comparator;

public final class LastEssayTimeComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        ChatInfo chatInfo1 = (ChatInfo) o1;
        ChatInfo chatInfo2 = (ChatInfo) o2;
        // Each comparison looks both conversations up again; if either lookup returns null,
        // compare throws NullPointerException. With o1 at 200 and o2 at 100, -1 is returned, so o1
        // sorts first.
        CYConversation conversation1 = ImManager.getInstance().getConversation(chatInfo1.getChatInfoId(), "Official");
        CYConversation conversation2 = ImManager.getInstance().getConversation(chatInfo2.getChatInfoId(), "Official");
        // newest essay first
        return (conversation2.getLastEssayTime() > conversation1.getLastEssayTime()) ? 1
                : ((conversation2.getLastEssayTime() < conversation1.getLastEssayTime()) ? -1 : 0);
    }
}
