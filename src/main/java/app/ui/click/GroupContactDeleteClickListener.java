/*
 * Toggles one contact's selection when its row is clicked in a remove-from-group contact list. The
 * checkbox flips, the adapter's selected list is updated to match, and the adapter's callback,
 * when present, is handed the full list after each click.
 */
package app.ui.click;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.DeleteGroupContactAdapter;
import request.RequestCallback;

import java.util.ArrayList;

public final class GroupContactDeleteClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        DeleteGroupContactAdapter deleteGroupContactAdapter = this.adapter;
        deleteGroupContactAdapter.getClass();
        ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding = this.binding;
        // Reads the current checkbox state and inverts it, so a checked box becomes unchecked and
        // the contact leaves the selected list.
        boolean z1 = !itemSelectGroupContactFriendBinding.checkbox.isChecked();
        itemSelectGroupContactFriendBinding.checkbox.setChecked(z1);
        ArrayList arrayList = deleteGroupContactAdapter.selectedContacts;
        ContactFriendInfo contactFriendInfo = this.contact;
        if (z1) {
            arrayList.add(contactFriendInfo);
        } else {
            arrayList.remove(contactFriendInfo);
        }
        // With no callback set, the selected list still changes but nothing outside the adapter is
        // told.
        RequestCallback requestCallback = deleteGroupContactAdapter.contactsSource;
        if (requestCallback != null) {
            requestCallback.onSuccess(arrayList);
        }
    }

    public final DeleteGroupContactAdapter adapter;
    public final ContactFriendInfo contact;
    public final com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding binding;

    public GroupContactDeleteClickListener(DeleteGroupContactAdapter deleteGroupContactAdapter, com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding, ContactFriendInfo contactFriendInfo) {
        this.adapter = deleteGroupContactAdapter;
        this.binding = itemSelectGroupContactFriendBinding;
        this.contact = contactFriendInfo;
    }
}
