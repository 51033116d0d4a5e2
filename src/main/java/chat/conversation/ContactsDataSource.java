/*
 * Contract for a contacts provider: fetches all contacts asynchronously, looks up a note name and
 * avatar by uid, and logs out.
 */
package chat.conversation;

import android.util.Pair;

import app.net.RequestCallback;

public interface ContactsDataSource {
    void getAllContacts(RequestCallback callback);

    Pair<String, String> getNoteNameAndAvatarByUid(String uid);

    void logout();
}
