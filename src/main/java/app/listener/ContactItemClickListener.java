package app.listener;

import android.view.View;

import com.huawei.kbz.chat.contact.adapter.ContactAdapter;

/**
 * Click on one contact row: hands the contact shown at that position to the adapter's contact
 * click listener.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final ContactAdapter adapter;
    public final int position;

    public ContactItemClickListener(ContactAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.contactClickListener.onContactClick(adapter.friends.get(position));
    }
}
