/*
 * Orders contacts by trimmed user name in three bands. Names starting with a letter come first, in
 * case-insensitive order, then other non-blank names, then blank ones.
 */
package app.group;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator implements Comparator<ContactFriendInfo> {
    public final AddGroupContactActivity activity;

    public ContactNameComparator(AddGroupContactActivity activity) {
        this.activity = activity;
    }

    // empty names and names not starting with a letter sort last
    @Override
    public final int compare(ContactFriendInfo contactFriendInfo1, ContactFriendInfo contactFriendInfo2) {
        // Checked first; when both names are blank they compare equal.
        if (TextUtils.isEmpty(contactFriendInfo1.getUserName().trim())) {
            return TextUtils.isEmpty(contactFriendInfo2.getUserName().trim()) ? 0 : 1;
        } else if (TextUtils.isEmpty(contactFriendInfo2.getUserName().trim())) {
            return -1;
        } else {
            // Only the first character of the trimmed name decides the band. getUserName must not
            // return null on either side, since trim is called on it.
            String letter1 = String.valueOf(contactFriendInfo1.getUserName().trim().charAt(0));
            int zeroIndex = AddGroupContactActivity.ZERO_INDEX;
            AddGroupContactActivity activity = this.activity;
            if (!activity.isLetter(letter1)) {
                // Two non-letter names return 0, so a stable sort such as Collections.sort keeps
                // their original order.
                return activity.isLetter(String.valueOf(contactFriendInfo2.getUserName().trim().charAt(0))) ? 1 : 0;
            } else {
                String letter2 = String.valueOf(contactFriendInfo2.getUserName().trim().charAt(0));
                // For example, " bob" and "Alice" become "BOB" and "ALICE", so Alice sorts first;
                // Locale.ENGLISH keeps the upper-casing the same on every device locale.
                return !activity.isLetter(letter2) ? -1 : contactFriendInfo1.getUserName().trim()
                        .toUpperCase(Locale.ENGLISH)
                        .compareTo(contactFriendInfo2.getUserName().trim().toUpperCase(Locale.ENGLISH));
            }
        }
    }
}
