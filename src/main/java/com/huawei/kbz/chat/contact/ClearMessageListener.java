/*
 * Runs when the right button of the clear-history confirmation is pressed. It asks the activity's
 * conversation to clear its messages and passes the outcome to ClearHistoryCallback; the dialog's
 * content string is not used.
 */
package com.huawei.kbz.chat.contact;

import dialog.ConfirmDialogListener;

public final class ClearMessageListener implements ConfirmDialogListener {
    public final ContactDetailSettingActivity activity;

    public ClearMessageListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String content) {
        ContactDetailSettingActivity activity = this.activity;
        activity.conversation.clearMessage(new ClearHistoryCallback(activity));
    }
}
