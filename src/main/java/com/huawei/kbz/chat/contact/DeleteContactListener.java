/*
 * Runs when the right button of the delete confirmation is pressed. It deletes the contact with
 * the activity's openId through MDOSContact and hands the outcome to UnfriendCallback; the
 * dialog's content string is ignored.
 */
package com.huawei.kbz.chat.contact;

import com.drarivo.contact.MDOSContact;

import dialog.ConfirmDialogListener;

public final class DeleteContactListener implements ConfirmDialogListener {
    public final ContactDetailSettingActivity activity;

    public DeleteContactListener(ContactDetailSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick(String content) {
        ContactDetailSettingActivity activity = this.activity;
        MDOSContact.getInstance().deleteContact(activity.openId, new UnfriendCallback(activity));
    }
}
