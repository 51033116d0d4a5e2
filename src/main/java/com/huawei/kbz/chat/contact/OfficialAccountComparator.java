/*
 * Orders official accounts by trimmed name. Names whose first character passes the activity's
 * isLetter come first, compared case-insensitively; then come other non-empty names, then empty or
 * blank ones. For example, "Beta" and "alpha" sort as "alpha", "Beta", because both are lowercased
 * in Locale.ENGLISH before comparing.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;

import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.Comparator;
import java.util.Locale;

public final class OfficialAccountComparator implements Comparator<CYOfficialAccountVo> {
    public final OfficialAccountCallback callback;

    public OfficialAccountComparator(OfficialAccountCallback callback) {
        this.callback = callback;
    }

    @Override
    public final int compare(CYOfficialAccountVo o1, CYOfficialAccountVo o2) {
        if (TextUtils.isEmpty(o1.getName().trim())) {
            return TextUtils.isEmpty(o2.getName().trim()) ? 0 : 1;
        }

        if (TextUtils.isEmpty(o2.getName().trim())) {
            return -1;
        }

        if (!callback.activity.isLetter(String.valueOf(o1.getName().trim().charAt(0)))) {
            // Two names that do not start with a letter compare equal, so the stable
            // Collections.sort keeps their incoming order.
            return callback.activity.isLetter(String.valueOf(o2.getName().trim().charAt(0))) ? 1 : 0;
        }

        if (!callback.activity.isLetter(String.valueOf(o2.getName().trim().charAt(0)))) {
            return -1;
        } else {
            return o1.getName().toLowerCase(Locale.ENGLISH).trim().compareTo(o2.getName().toLowerCase(Locale.ENGLISH).trim());
        }
    }
}
