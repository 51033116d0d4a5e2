/*
 * Receives the list of followed official accounts and replaces the activity's accounts with it.
 * The list is sorted with OfficialAccountComparator before the letter index is built and the
 * adapter is refreshed. A failure leaves the current list untouched.
 */
package com.huawei.kbz.chat.contact;

import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.Collections;
import java.util.List;

/**
 * 回调
 */
public final class OfficialAccountCallback implements CYCallback {

    public final OfficialAccountFollowedActivity activity;

    public OfficialAccountCallback(OfficialAccountFollowedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFail(int i, String s) {
    }

    @Override
    public final void onSuccess(Object oj) {
        List<CYOfficialAccountVo> list = (List<CYOfficialAccountVo>) oj;
        activity.accounts.clear();
        activity.accounts.addAll(list);
        // The comparator is given this callback so it can reach the activity's isLetter check.
        Collections.sort(activity.accounts, new OfficialAccountComparator(this));
        // The letter index is rebuilt from every result; an empty one leaves it empty.
        activity.buildLetterIndex(activity.accounts);
        activity.adapter.notifyDataSetChanged();
    }
}
