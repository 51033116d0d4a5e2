/*
 * Maps a conversation type to its string name; OfficialEntrance and Content give lowercase names,
 * and any value not listed falls back to "Single".
 */
package chat.conversation2;

import com.belrebex.chat.CYConversation;

public final class ConversationTypeNames {

    public static String typeName(CYConversation.CYConversationType type) {
        // A null type throws NullPointerException here.
        switch (type) {
            case GroupChat:
                return "GroupChat";
            case Official:
                return "Official";
            case CustomerService:
                return "CustomerService";
            case CustomerServiceEntrance:
                return "CustomerServiceEntrance";
            case OfficialEntrance:
                // Lowercase first letter, unlike the cases above; callers comparing exact strings
                // must match it.
                return "officialEntrance";
            case Content:
                return "content";
            default:
                return "Single";
        }
    }

}
