/*
 * A mutable row record for one conversation. Only its id is set at construction and it has no
 * setter; everything else is filled through setters. Until set, strings are null, counts and time
 * are 0 and flags are false. ChatListAdapter reads these fields to draw a row, and
 * ChatListViewModel.clearUnread zeroes the unread counts.
 */
package com.huawei.kbz.chat.chat_list.model;

/**
 * One row of the chat list: a conversation's id, name, avatar, type tag and its latest state.
 */
public class ChatInfo {

    /**
     * The key that clearUnread compares with a chat id, and the id the adapter passes to group
     * avatar loading.
     */
    private String chatInfoId;
    private String chatSender;
    private String avatarUrl;
    /**
     * The adapter treats "GroupChat" as a group conversation; any other value, or null, loads
     * avatarUrl instead.
     */
    private String senderTag;
    private String draft;
    private String lastMessageContent;
    /**
     * Shown in place of lastMessageContent when the adapter is in essay mode.
     */
    private String lastEssayMessageContent;
    /**
     * The default of 0 makes the adapter leave the row's time blank.
     */
    private long lastMessageTime;
    private int lastMessageStatus;
    /**
     * The adapter reads unreadCount normally and unreadEssayCount in essay mode; clearUnread
     * resets both together for a matching id.
     */
    private int unreadCount;
    private int unreadEssayCount;
    /**
     * When true, the adapter shows the row's status icon.
     */
    private boolean silent;
    private boolean onLineStatus;

    public ChatInfo(String chatInfoId) {
        this.chatInfoId = chatInfoId;
    }

    public String getChatInfoId() {
        return chatInfoId;
    }

    public String getChatSender() {
        return chatSender;
    }

    public void setChatSender(String chatSender) {
        this.chatSender = chatSender;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSenderTag() {
        return senderTag;
    }

    public void setSenderTag(String senderTag) {
        this.senderTag = senderTag;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public String getLastMessageContent() {
        return lastMessageContent;
    }

    public void setLastMessageContent(String lastMessageContent) {
        this.lastMessageContent = lastMessageContent;
    }

    public String getLastEssayMessageContent() {
        return lastEssayMessageContent;
    }

    public void setLastEssayMessageContent(String lastEssayMessageContent) {
        this.lastEssayMessageContent = lastEssayMessageContent;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public int getLastMessageStatus() {
        return lastMessageStatus;
    }

    public void setLastMessageStatus(int lastMessageStatus) {
        this.lastMessageStatus = lastMessageStatus;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadEssayCount() {
        return unreadEssayCount;
    }

    public void setUnreadEssayCount(int unreadEssayCount) {
        this.unreadEssayCount = unreadEssayCount;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }
}
