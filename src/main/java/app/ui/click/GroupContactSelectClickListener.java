/*
 * Toggles one contact's selection when its row is clicked in a group contact picker list, keeping
 * the checkbox, the adapter's selected list and the adapter's callback in step.
 */
package app.ui.click;

import android.view.View;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.adapter.SelectGroupContactAdapter;
import request.RequestCallback;

import java.util.ArrayList;

public final class GroupContactSelectClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        SelectGroupContactAdapter selectGroupContactAdapter = this.adapter;
        selectGroupContactAdapter.getClass();
        ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding = this.binding;
        // Flipping the box before touching the list keeps both in the same state; for example, an
        // unchecked row becomes checked and its contact is appended.
        boolean z1 = !itemSelectGroupContactFriendBinding.checkbox.isChecked();
        itemSelectGroupContactFriendBinding.checkbox.setChecked(z1);
        ArrayList arrayList = selectGroupContactAdapter.selectedContacts;
        ContactFriendInfo contactFriendInfo = this.contact;
        if (z1) {
            arrayList.add(contactFriendInfo);
        } else {
            arrayList.remove(contactFriendInfo);
        }
        // This adapter exposes its listener as callback rather than contactsSource; it is called
        // only when non-null, with the live selected list.
        RequestCallback requestCallback = selectGroupContactAdapter.callback;
        if (requestCallback != null) {
            requestCallback.onSuccess(arrayList);
        }
    }

    public final SelectGroupContactAdapter adapter;
    public final ContactFriendInfo contact;
    public final com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding binding;

    public GroupContactSelectClickListener(SelectGroupContactAdapter selectGroupContactAdapter, com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding itemSelectGroupContactFriendBinding, ContactFriendInfo contactFriendInfo) {
        this.adapter = selectGroupContactAdapter;
        this.binding = itemSelectGroupContactFriendBinding;
        this.contact = contactFriendInfo;
    }
}
