/*
 * Orders contacts by trimmed user name, compared case-insensitively through English upper case,
 * and leaves the letter test to SelectContactActivity.isLetter.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator implements Comparator<ContactFriendInfo> {
    public final SelectContactActivity activity;

    public ContactNameComparator(SelectContactActivity activity) {
        this.activity = activity;
    }

    // Empty names and names not starting with a letter are sorted to the end
    @Override
    public int compare(ContactFriendInfo c1, ContactFriendInfo c2) {
        // Example: for the names "  ", "#1" and "bob", the order is bob, #1, then the blank one,
        // because blank names go after every non-blank name and non-letter starts go after letter
        // starts.
        if (TextUtils.isEmpty(c1.getUserName().trim())) {
            return TextUtils.isEmpty(c2.getUserName().trim()) ? 0 : 1;
        }
        if (TextUtils.isEmpty(c2.getUserName().trim())) {
            return -1;
        }

        String c1FirstSpell = String.valueOf(c1.getUserName().trim().charAt(0));
        if (!activity.isLetter(c1FirstSpell)) {
            // Two names that both start with a non-letter compare as equal, so Collections.sort,
            // being stable, keeps their existing order.
            return activity.isLetter(String.valueOf(c2.getUserName().trim().charAt(0))) ? 1 : 0;
        }

        String c2FirstSpell = String.valueOf(c2.getUserName().trim().charAt(0));
        if (!activity.isLetter(c2FirstSpell)) {
            return -1;
        }

        // Example: "alice" and "Bob" compare as ALICE against BOB, so alice comes first even
        // though it starts with a lower-case letter.
        return (c1.getUserName().trim().toUpperCase(Locale.ENGLISH).compareTo(c2.getUserName().trim().toUpperCase(Locale.ENGLISH)));
    }
}
