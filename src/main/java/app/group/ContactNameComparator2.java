/*
 * Sorts ContactFriendInfo entries for the group-contact picker by trimmed user name. Names that
 * trim to empty go last. Names whose first character fails the activity's containsLetter check go
 * after those that pass. Names that both pass are compared in English upper case, so letter case
 * does not matter.
 */
package app.group;

import android.text.TextUtils;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.SelectGroupContactActivity;

import java.util.Comparator;
import java.util.Locale;

public final class ContactNameComparator2 implements Comparator {
    public final SelectGroupContactActivity activity;
        public ContactNameComparator2(SelectGroupContactActivity selectGroupContactActivity) {
            this.activity = selectGroupContactActivity;
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            ContactFriendInfo contactFriendInfo = (ContactFriendInfo) obj;
            ContactFriendInfo contactFriendInfo2 = (ContactFriendInfo) obj2;
            boolean empty1 = TextUtils.isEmpty(contactFriendInfo.getUserName().trim());
            boolean empty2 = TextUtils.isEmpty(contactFriendInfo2.getUserName().trim());
            // Boolean.compare puts false before true, so a blank name sorts after a non-blank one,
            // and two blank names compare equal.
            if (empty1 || empty2) {
                return Boolean.compare(empty1, empty2);
            }
            boolean letter1 = activity.containsLetter(String.valueOf(contactFriendInfo.getUserName().trim().charAt(0)));
            boolean letter2 = activity.containsLetter(String.valueOf(contactFriendInfo2.getUserName().trim().charAt(0)));
            // The arguments are swapped so that a passing first character sorts first; two failing
            // names compare equal, so a stable sort keeps their incoming order.
            if (!letter1 || !letter2) {
                return Boolean.compare(letter2, letter1);
            }
            return contactFriendInfo.getUserName().trim().toUpperCase(Locale.ENGLISH).compareTo(contactFriendInfo2.getUserName().trim().toUpperCase(Locale.ENGLISH));
        }
    }
