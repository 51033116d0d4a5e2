/*
 * Supplies contact-list section titles by taking each contact's first-letter string: if it
 * contains an ASCII letter anywhere, the whole string comes back upper-cased, otherwise "#". The
 * inherited header drawing uses these titles to group adjacent contacts.
 */
package com.huawei.kbz.chat.contact.widget;

import android.content.Context;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContactTitleItemDecoration extends TitleItemDecoration {

    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");
    public List<ContactFriendInfo> contacts;

    public ContactTitleItemDecoration(Context context, List<ContactFriendInfo> contacts) {
        super(context);
        this.contacts = contacts;
    }

    @Override
    public final String getTitle(int position) {
        // Example: "b" gives "B", "Zh" gives "ZH", and "7" gives "#". The position must be a valid
        // index into contacts.
        String firstLetter = this.contacts.get(position).getFirstLetter();
        Matcher matcher = letterPattern.matcher(firstLetter);
        if (matcher.find()) {
            String hitName = firstLetter;
            return hitName.toUpperCase(Locale.ENGLISH);
        } else {
            return "#";
        }
    }

    @Override
    public final int getItemCount() {
        return contacts.size();
    }
}
