/*
 * Toggles one contact's selection when its row is clicked in an add-to-group contact list. The
 * binding's checkbox is flipped first, then the adapter's selected list gains or loses the contact
 * to match. Finally the adapter's callback, if set, receives the whole updated list.
 */
package app.ui.click;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.AddGroupContactAdapter;
import request.RequestCallback;

import java.util.ArrayList;

public final class GroupContactAddClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AddGroupContactAdapter addGroupContactAdapter = this.adapter;
        addGroupContactAdapter.getClass();
        ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding = this.binding;
        // The next state comes from the checkbox itself, so the view decides whether this contact
        // is selected.
        boolean z1 = !itemSelectGroupContactFriendBinding.checkbox.isChecked();
        itemSelectGroupContactFriendBinding.checkbox.setChecked(z1);
        ArrayList arrayList = addGroupContactAdapter.selectedContacts;
        ContactFriendInfo contactFriendInfo = this.contact;
        if (z1) {
            arrayList.add(contactFriendInfo);
        } else {
            // Removal matches by equals and drops only the first equal entry.
            arrayList.remove(contactFriendInfo);
        }
        RequestCallback requestCallback = addGroupContactAdapter.contactsSource;
        if (requestCallback != null) {
            // Passing the adapter's own list lets the receiver see all current picks, for example
            // a list of three after a third tick.
            requestCallback.onSuccess(arrayList);
        }
    }

    public final AddGroupContactAdapter adapter;
    public final ContactFriendInfo contact;
    public final com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding binding;

    public GroupContactAddClickListener(AddGroupContactAdapter addGroupContactAdapter, com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding, ContactFriendInfo contactFriendInfo) {
        this.adapter = addGroupContactAdapter;
        this.binding = itemSelectGroupContactFriendBinding;
        this.contact = contactFriendInfo;
    }
}
