package chat.conversation;

/**
 * Joins the contact side and the chat side: the contact source registers as dataSource, the chat
 * client as imApi, so contact changes reach the conversations and sign-in/out reaches the contacts.
 */
public final class ContactManager {
    private static final ContactManager instance = new ContactManager();

    public volatile ContactsDataSource dataSource;
    public volatile ConversationSync imApi;

    private ContactManager() {
    }

    public static ContactManager getInstance() {
        return instance;
    }
}
