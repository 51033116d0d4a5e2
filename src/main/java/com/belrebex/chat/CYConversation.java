/*
 * Wraps one ConversationImpl and forwards most calls to it, wrapping each MessageVo it hands back
 * in a new CYMessage and unwrapping the CYMessages passed in. The create methods build an unsent
 * MessageVo through newMessage, stamped with this conversation's id and type and with the
 * signed-in user as sender; the caller then passes the result to sendMessage. Smile records are
 * read straight from the database on the calling thread, and only their delivery is posted to the
 * main thread.
 */
package com.belrebex.chat;

import account.AccountManager;

import com.belrebex.base.db.manager.DatabaseManager;
import com.belrebex.base.model.CYSmileMessage;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.CYCommonUtils;
import com.belrebex.base.util.ChatManagerImpl;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.CyHandlers;
import com.belrebex.chat.message.CYFileVo;
import com.belrebex.chat.message.CYImageVo;
import com.belrebex.chat.message.CYMultiVo;
import com.belrebex.chat.message.CYVideoVo;
import com.belrebex.chat.message.CYVoiceVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A conversation as the client library hands it out: a view over the ConversationImpl it keeps,
 * plus the factories for the messages the screens send in it. Types go to ConversationImpl and the
 * database as ordinal(), so the order of CYConversationType must not change.
 */
public class CYConversation implements Comparable<CYConversation> {

    public enum CYConversationType {
        Chat, GroupChat, Official, CustomerService, CustomerServiceEntrance, OfficialEntrance, ApplyJoinGroup, Content
    }

    public enum CYConversationMsgType {
        None, AtAll, Reply
    }

    /** What happens to a message sent with sendMessage: stored (attached), then sent or failed. */
    public interface ISendMessageCallback {
        void onAttached(CYMessage message);

        void onSuccess(long id, CYMessage message);

        void onError(CYMessage message, int code, String reason);
    }

    /**
     * The wrapped conversation; it is package-visible, so other classes in this package reach it
     * directly.
     */
    final ConversationImpl conversation;

    public CYConversation(ConversationImpl conversation) {
        this.conversation = conversation;
    }

    public String getCid() {
        return conversation.getCid();
    }

    /** The order of the conversation list, as ConversationImpl orders them. */
    @Override
    public int compareTo(CYConversation that) {
        // Throws NullPointerException when that is null, because its conversation is read without
        // a check.
        return conversation.compareTo(that.conversation);
    }

    public CYConversationType getConversationType() {
        return CYCommonUtils.getConversationType(conversation);
    }

    public String getName() {
        return conversation.getName();
    }

    public String getAvatarUrl() {
        return conversation.getAvatarUrl();
    }

    public void setAvatarUrl(String url) {
        conversation.updateAvatarUrl(url);
    }

    public String getDraft() {
        return conversation.getDraft();
    }

    public CYMessage getLastMessage() {
        MessageVo last = conversation.getLastMessage();
        // A new wrapper is made on every call, so compare messages by id, not by object identity.
        return last == null ? null : new CYMessage(last);
    }

    public CYMessage getLastEssayMessage() {
        MessageVo last = conversation.getLastEssayMessage();
        return last == null ? null : new CYMessage(last);
    }

    public long getLastTime() {
        MessageVo last = conversation.getLastMessage();
        // Gives 0 when the conversation has no messages, so an empty conversation sorts as the
        // oldest by time.
        return last == null ? 0 : last.getSendTime();
    }

    public long getLastEssayTime() {
        MessageVo last = conversation.getLastEssayMessage();
        // Gives 0 when there is no essay message.
        return last == null ? 0 : last.getSendTime();
    }

    public int getUnreadCount() {
        return conversation.getUnreadCount();
    }

    public int getUnreadEssayCount() {
        return conversation.getUnreadEssayCount();
    }

    public boolean isBlack() {
        return conversation.isBlack();
    }

    public boolean isMute() {
        return conversation.isMute();
    }

    public void setRead(boolean read) {
        conversation.setRead(read);
    }

    public void readMessage(List<CYMessage> messages) {
        // Only the wrapped MessageVo objects are passed on; a null list throws
        // NullPointerException.
        List<MessageVo> vos = new ArrayList<>();
        for (CYMessage message : messages) {
            vos.add(message.messageVo);
        }
        conversation.readMessage(vos);
    }

    public void sendMessage(CYMessage message, ISendMessageCallback callback) {
        // Each event wraps the MessageVo in a new CYMessage, so the message seen in onAttached is
        // a different object from the one passed in. The callback is called without a null check
        // and must be non-null.
        conversation.sendMessage(message.messageVo, new ConversationImpl.SendMessageCallback() {
            @Override
            public void onAttached(MessageVo messageVo) {
                callback.onAttached(new CYMessage(messageVo));
            }

            @Override
            public void onSuccess(long id, MessageVo messageVo) {
                callback.onSuccess(id, new CYMessage(messageVo));
            }

            @Override
            public void onError(MessageVo messageVo, int statusCode, String reason) {
                callback.onError(new CYMessage(messageVo), statusCode, reason);
            }
        });
    }

    public void revokeMessage(CYMessage message, CYCallback<CYMessage> callback) {
        // The caller's callback is passed through unchanged, so the thread it runs on is decided
        // by ConversationImpl.
        conversation.revoke(message.messageVo, callback);
    }

    public void deleteMessage(List<Long> messageIds, CYCallback<Void> callback) {
        conversation.deleteMessage(messageIds, callback);
    }

    public void clearMessage(CYCallback<Void> callback) {
        conversation.clearMessage(callback);
    }

    /** Up to count messages before messageId (0: the newest), from the database or the server. */
    public void getHistoryMessages(long messageId, int count, CYCallback<List<CYMessage>> callback) {
        conversation.loadMoreMessage(messageId, count, callback);
    }

    /** The group's members, each marked whether it has read the message. */
    public void getUnreadMembers(long messageId, CYCallback<CYUnreadMemberVo> callback) {
        // The conversation id serves as the group id.
        ChatManagerImpl.getInstance().getUnreadMembers(getCid(), messageId, callback);
    }

    public void getSmileRecord(int limit, CYCallback<LinkedHashMap<Long, List<CYSmileMessage>>> callback) {
        // The query runs on the calling thread, so calling this from the main thread does database
        // work there.
        LinkedHashMap<Long, List<CYSmileMessage>> records =
                DatabaseManager.getInstance().getConversationManager().query(getCid(), limit);
        // The callback is called without a null check and must be non-null.
        CyHandlers.postMain(() -> callback.onSuccess(records));
    }

    public void sendExtSmileMessage(long messageId, int type, String name, boolean add, CYCallback<CYSmileMessage> callback) {
        conversation.sendExtSmileMessage(messageId, type, name, add, callback);
    }

    public void addSourceExt(CYMessage message, String sourceExt) {
        // Changes the message in place; call this before sendMessage so the value goes out with
        // it.
        message.messageVo.sourceExt = sourceExt;
    }

    public CYMessage createTxtSendMessage(String text, String sourceExt) {
        MessageVo vo = newMessage(MessageVo.TYPE_TEXT, text);
        // Set after newMessage, so the text serves as both title and content.
        vo.sourceExt = sourceExt;
        return new CYMessage(vo);
    }

    public CYMessage createRetryTxtSendMessage(long messageId) {
        // The lookup uses only the id, so it is not limited to this conversation, and it gives
        // null when no row matches. The stored message is returned as it is, for sending again.
        MessageVo stored = DatabaseManager.getInstance().getMessageManager().query(messageId);
        return stored == null ? null : new CYMessage(stored);
    }

    public CYMessage createImageSendMessage(String digest, CYImageVo image) {
        // The digest becomes both the title and the content; the image details travel in the image
        // extra.
        MessageVo vo = newMessage(MessageVo.TYPE_IMAGE, digest);
        vo.setImageVo(image);
        return new CYMessage(vo);
    }

    public CYMessage createCustomMessage(String digest, String content, int type) {
        MessageVo vo = newMessage(type, digest);
        // The content goes into the custom extra, while the title and content hold the digest.
        vo.setCustomExtra(content);
        return new CYMessage(vo);
    }

    public CYMessage createFileMessage(String digest, String path, String url, int size) {
        CYFileVo file = new CYFileVo();
        file.setPath(path);
        file.setUrl(url);
        // The int size is widened to the long field.
        file.setFileSize(size);
        MessageVo vo = newMessage(MessageVo.TYPE_FILE, digest);
        vo.setFileVo(file);
        return new CYMessage(vo);
    }

    public CYMessage createVoiceMessage(String digest, String path, String url, int duration) {
        CYVoiceVo voice = new CYVoiceVo();
        voice.setPath(path);
        voice.setUrl(url);
        voice.setDuration(duration);
        MessageVo vo = newMessage(MessageVo.TYPE_VOICE, digest);
        vo.setVoiceVo(voice);
        return new CYMessage(vo);
    }

    public CYMessage createVideoMessage(String digest, String path, String url, int duration, String picPath,
                                        String picUrl, int height, int width) {
        CYVideoVo video = new CYVideoVo();
        video.setPath(path);
        video.setUrl(url);
        video.setDuration(duration);
        video.setPicPath(picPath);
        video.setPictureUrl(picUrl);
        video.setHeight(height);
        video.setWidth(width);
        MessageVo vo = newMessage(MessageVo.TYPE_VIDEO, digest);
        vo.setVideoVo(video);
        return new CYMessage(vo);
    }

    /**
     * Forwards messages into this conversation: merged, as one message listing them all; else the
     * (first) message itself, as a new message of its own type here.
     */
    public CYMessage createMultiMessage(String digest, ArrayList<CYMessage> messages, String sourceExt, boolean merge) {
        // Only a single message with merge off is copied as itself; for example, merge off with
        // three messages still gives one merged message, and an empty list gives a merged message
        // with an empty list.
        if (!merge && messages.size() == 1) {
            MessageVo source = messages.get(0).messageVo;
            // The title comes from the source, and the content is then overwritten with the
            // source's content, because newMessage had set it to the title.
            MessageVo vo = newMessage(source.getType(), source.getTitle());
            vo.setContent(source.getContent());
            vo.setCustomExtra(source.getCustomExtra());
            vo.setImageVo(source.getImageVo());
            vo.setFileVo(source.getFileVo());
            vo.setVoiceVo(source.getVoiceVo());
            vo.setVideoVo(source.getVideoVo());
            // The digest is not used on this path.
            vo.sourceExt = sourceExt;
            return new CYMessage(vo);
        }
        CYMultiVo multi = new CYMultiVo();
        // The CYMessage wrappers themselves are what go into the merged list.
        multi.getList().addAll(messages);
        MessageVo vo = newMessage(MessageVo.TYPE_MULTI, digest);
        vo.sourceExt = sourceExt;
        vo.setMultiVo(multi);
        return new CYMessage(vo);
    }

    private MessageVo newMessage(int type, String title) {
        // The conversation's own type is taken from ConversationImpl, so the message has the type
        // this conversation uses.
        MessageVo vo = new MessageVo(conversation.getConversationType(), type);
        vo.setCid(getCid());
        // A message made here is sent by the signed-in user and asks for receipts, as the audio
        // file view model makes its own (unread by the other side until its read receipt).
        vo.setName(AccountManager.getInstance().getUserName());
        vo.setSendId(AccountManager.getInstance().getUserId());
        vo.setNeedBack(true);
        vo.setUnreadCount(1);
        vo.setTitle(title);
        // The content starts equal to the title; callers that need other content overwrite it
        // after this returns.
        vo.setContent(title);
        return vo;
    }
}
