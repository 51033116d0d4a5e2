package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.Comparator;
import java.util.Locale;

/**
 * Sorts by trimmed user name. Names starting with a letter come first, compared after English
 * upper-casing. Names starting with anything else come next, and blank names last. Two non-letter
 * names, or two blank names, compare as equal.
 */
public final class ContactNameComparator2 implements Comparator {

    public final ContactFriendActivity activity;

    public ContactNameComparator2(ContactFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object o1, Object o2) {
        ContactFriendInfo person1 = (ContactFriendInfo) o1;
        ContactFriendInfo person2 = (ContactFriendInfo) o2;

        int result = -1;
        // User names must be non-null, since trim is called on them directly.
        if (TextUtils.isEmpty(person1.getUserName().trim()))  {
            return TextUtils.isEmpty(person2.getUserName().trim()) ? 0 : 1;
        }

        if (TextUtils.isEmpty(person2.getUserName().trim())) {
            return -1;
        }

        final String startWith1 = String.valueOf(person1.getUserName().
                trim().charAt(0));
        if (activity.isLetterChar(startWith1)) {
            final String startWith2 = String.valueOf(person2.getUserName().
                    trim().charAt(0));
            if (activity.isLetterChar(startWith2)) {
                result = (person1.getUserName().trim().
                        toUpperCase(Locale.ENGLISH).compareTo(person2.getUserName().
                                trim().toUpperCase(Locale.ENGLISH)));
            } else {
                result = -1;
            }
        } else {
            result = activity.isLetterChar(String.valueOf(person2.getUserName().trim().charAt(0))) ? 1 : 0;
        }
        return result;
    }
}
