/*
 * Shows contacts as checkable rows for adding people to a group, with name search through
 * Filterable. allContacts keeps the full list while filteredContacts is what rows index into; the
 * filter builds a new list, swaps it in and refreshes every row. A contact already in
 * existingMembers is shown checked, dimmed and gets no listener in its bind; other rows reflect
 * selectedContacts and get a GroupContactAddClickListener holding the adapter, binding and
 * contact. Membership is tested by wrapping the contact's openId in a fresh CYGroupMember and
 * GroupUserInfo and calling contains, so it depends on how GroupUserInfo defines equals.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.ui.click.GroupContactAddClickListener;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.belrebex.chat.CYGroupMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import request.RequestCallback;

public class AddGroupContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;

    /**
     * The constructor stores the same list reference in both allContacts and filteredContacts, so
     * until a non-empty query runs they are one object.
     */
    public List<ContactFriendInfo> allContacts;
    public List<ContactFriendInfo> filteredContacts;
    public final List<GroupUserInfo> existingMembers;
    public RequestCallback<List<ContactFriendInfo>> contactsSource ;
    Pattern pattern = Pattern.compile("[a-zA-Z]");

    /**
     * Read on each bind to restore checkbox state, since a recycled row may last have shown a
     * different contact.
     */
    public final ArrayList<ContactFriendInfo> selectedContacts = new ArrayList<>();

    public AddGroupContactAdapter(Context context, List<ContactFriendInfo> contacts, ArrayList<GroupUserInfo> existingMembers) {
        this.allContacts = contacts;
        this.filteredContacts = contacts;
        this.existingMembers = existingMembers;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the context passed at construction rather than from the parent
        // view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectGroupContactFriendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_select_group_contact_friend, parent, false);
        return new ContactFriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactFriendViewHolder viewHolder = (ContactFriendViewHolder) holder;
        ItemSelectGroupContactFriendBinding binding = viewHolder.binding;

        // Position indexes the filtered list, matching getItemCount.
        ContactFriendInfo contactFriendInfo = filteredContacts.get(position);

        binding.tvName.setText(contactFriendInfo.getUserName());
        Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
        ImageLoader.loadWithPlaceholders(base64Mode, binding.portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        CYGroupMember cyGroupMember = new CYGroupMember();
        cyGroupMember.setUid(contactFriendInfo.getOpenId());
        GroupUserInfo groupUserInfo = new GroupUserInfo(cyGroupMember);
        // The contact's openId is treated as a group member uid for this check.
        boolean isContains = existingMembers.contains(groupUserInfo);

        if (isContains) {
            binding.layout.setClickable(false);
            // Already a member: shown checked at 40% opacity so it reads as fixed rather than
            // selectable.
            binding.checkbox.setAlpha(0.4f);
            binding.checkbox.setChecked(true);
        } else {
            binding.layout.setClickable(true);
            binding.checkbox.setAlpha(1f);
            // Checked state comes from selectedContacts, not from the view, because the view may
            // be recycled.
            binding.checkbox.setChecked(selectedContacts.contains(contactFriendInfo));

            binding.layout.setOnClickListener(new GroupContactAddClickListener(AddGroupContactAdapter.this, binding, contactFriendInfo));
        }
        // The divider shows under every row but the last; with 3 filtered rows, positions 0 and 1
        // show it and position 2 hides it.
        if (position < filteredContacts.size() - 1) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Query and names are both upper-cased with Locale.ENGLISH, so matching ignores
                // case without depending on the device locale; the query "an" matches "Dana".
                String charString = charSequence.toString().toUpperCase(Locale.ENGLISH);
                List<ContactFriendInfo> result;

                // An empty query restores the full list itself, not a copy.
                if (charString.isEmpty()) {
                    result = allContacts;
                } else {
                    ArrayList<ContactFriendInfo> filteredList = new ArrayList<>();

                    for (ContactFriendInfo contact : allContacts) {
                        // Matches the query anywhere in the name, not only as a prefix.
                        if (contact.getUserName().toUpperCase(Locale.ENGLISH).contains(charString)) {
                            filteredList.add(contact);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter calls this on the UI thread; the whole list is swapped and every row
                // redrawn, since no per-item change information is kept.
                filteredContacts = (ArrayList<ContactFriendInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public final ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(ItemSelectGroupContactFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
