/*
 * Keeps conversations in step with peers: it deletes a conversation by id and pushes a peer's name
 * or avatar, with names also accepted as a batch.
 */
package chat.conversation;

import app.net.ThreeContainer;

import java.util.List;

public interface ConversationSync {

    void deleteConversation(String conversationId);

    void syncConversationName(String peerUid, String value);

    void syncConversationName(List<ThreeContainer<String, String, String>> sync);

    void syncConversationAvatar(String peerUid, String value);
}
