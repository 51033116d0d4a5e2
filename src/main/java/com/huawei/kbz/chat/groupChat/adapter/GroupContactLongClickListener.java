/*
 * Shows an unban prompt when a banned contact in the ban list is long-pressed. The press does
 * nothing unless the contact is banned and the adapter has a listener. The listener must be a
 * BanGroupContactActivity.BanListener and the view's context a BanGroupContactActivity, because
 * both are cast. The dialog wraps the one member in a list and passes it, with the listener, to
 * GagClickListener.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.view.View;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.groupChat.BanGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GagClickListener;
import com.huawei.kbz.chat.widget.OptionDialog;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;

/**
 * 群联系人长按事件
 */
public final class GroupContactLongClickListener implements View.OnLongClickListener {
    /**
     * The ban listener is read from this adapter when the press happens, not when the listener is
     * built, so a listener set later is still used.
     */
    public final BanGroupContactAdapter adapter;
    public final ContactFriendInfo contact;
    public final CYGroupMember member;

    public GroupContactLongClickListener(BanGroupContactAdapter adapter, ContactFriendInfo contact, CYGroupMember member) {
        this.adapter = adapter;
        this.contact = contact;
        this.member = member;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!contact.isBaned()) {
            return false;
        }

        BanGroupContactAdapter.BanContactListener listener = adapter.banContactListener;
        if (listener != null) {
            BanGroupContactActivity.BanListener banListener = (BanGroupContactActivity.BanListener) listener;
            ArrayList<CYGroupMember> gagContact = new ArrayList<>();
            gagContact.add(member);

            OptionDialog.Params param = new OptionDialog.Params();
            // the listener belongs to the activity hosting this list
            BanGroupContactActivity activity = (BanGroupContactActivity) v.getContext();
            param.message = activity.getString(R.string.unband);
            param.cancelable = true;
            param.listener = new GagClickListener(banListener, gagContact);

            OptionDialog optionDialog = new OptionDialog(param);
            optionDialog.show(activity.getSupportFragmentManager(), "tipsDialog");
        }
        // This is returned in every case, so the long press is reported as not consumed.
        return false;
    }
}
