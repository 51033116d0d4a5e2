package androidx.fragment.app;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

/**
 * Shrunk synthetic no-op listener of the app's own code: the contact picker's tap handler before a
 * share type chooses the real one, so a tap does nothing.
 */
public final class a implements ContactAdapter.OnContactClickListener {
    @Override
    public void onContactClick(ContactFriendInfo contact) {
    }
}
