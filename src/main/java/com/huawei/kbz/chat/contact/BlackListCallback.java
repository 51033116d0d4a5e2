/*
 * Handles the result of a block-list change started from ContactDetailSettingActivity. On success
 * it flips the activity's isBlocked flag and sets the block switch to match; a failure leaves both
 * as they were.
 */
package com.huawei.kbz.chat.contact;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.belrebex.chat.CYCallback;

public final class BlackListCallback implements CYCallback<Void> {
    public final ContactDetailSettingActivity activity;

    public BlackListCallback(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Void aVoid) {
        ChatLogger.logDebugWithTag("ContactDetailSettingActivity", "setBlack success");
        ContactDetailSettingActivity activity = this.activity;
        // The flag is toggled rather than set from a value, so each success must answer exactly
        // one change request.
        activity.isBlocked = !activity.isBlocked;
        activity.binding.blockSwitch.setChecked(activity.isBlocked);
    }

    @Override
    public void onFail(int code, String message) {

    }
}
