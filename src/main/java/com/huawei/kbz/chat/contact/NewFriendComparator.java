/*
 * Sorts new-friend entries so those whose isAdded() is 0 come before all others. Within each group
 * a larger getTime() comes first. Entries with equal status and equal time compare as 0.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.contact.model.NewFriendInfo;

import java.util.Comparator;

public final class NewFriendComparator implements Comparator<NewFriendInfo> {
    @Override
    public final int compare(NewFriendInfo o1, NewFriendInfo o2) {
        if ((o1.isAdded() == 0) == (o2.isAdded() == 0)
                && o1.getTime() <= o2.getTime() && o1.getTime() >= o2.getTime()) {
            return 0;
        }
        if ((o1.isAdded() != 0 || o2.isAdded() == 0)
                && (o1.isAdded() != 0 && o2.isAdded() == 0 || o1.getTime() < o2.getTime())) {
            return 1;
        } else {
            return -1;
        }
    }
}
