/*
 * Lists contacts as checkable rows with a banned marker, filtered by name the same way as the
 * add-member list. Each row's checkbox mirrors selectedContacts, and a tap hands the adapter,
 * binding, contact and the value 0 to ContactActionClickListener. A long press on the row goes to
 * GroupContactLongClickListener with the contact and a CYGroupMember built from its openId. The
 * tvStatus label follows the contact's own isBaned flag, and every row is left clickable.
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
import app.ui.click.ContactActionClickListener;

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

public class BanGroupContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;

    /**
     * The constructor stores the same list reference here and in filteredContacts, so until a
     * non-empty query runs they are one object.
     */
    public List<ContactFriendInfo> allContacts;
    public List<ContactFriendInfo> filteredContacts;
    public final List<GroupUserInfo> bannedUsers;
    public RequestCallback<List<ContactFriendInfo>> contactsSource ;
    public BanContactListener banContactListener;
    Pattern pattern = Pattern.compile("[a-zA-Z]");

    /**
     * Read on each bind to restore checkbox state on recycled rows.
     */
    public final ArrayList<ContactFriendInfo> selectedContacts = new ArrayList<>();

    public BanGroupContactAdapter(Context context, List<ContactFriendInfo> contacts, ArrayList<GroupUserInfo> bannedUsers) {
        this.allContacts = contacts;
        this.filteredContacts = contacts;
        this.bannedUsers = bannedUsers;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ItemSelectGroupContactFriendBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_select_group_contact_friend, parent, false);
        return new ContactFriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactFriendViewHolder viewHolder = (ContactFriendViewHolder) holder;
        ItemSelectGroupContactFriendBinding binding = viewHolder.binding;

        ContactFriendInfo contactFriendInfo = filteredContacts.get(position);

        binding.tvName.setText(contactFriendInfo.getUserName());
        Base64Mode base64Mode = new Base64Mode(contactFriendInfo.getAvatar(), "chat-avatar");
        ImageLoader.loadWithPlaceholders(base64Mode, binding.portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // This member carries only the contact's openId as its uid and is passed to the long-click
        // listener below.
        CYGroupMember cyGroupMember = new CYGroupMember();
        cyGroupMember.setUid(contactFriendInfo.getOpenId());
        new GroupUserInfo(cyGroupMember);

        // Reset on every bind because a recycled holder may come from any row; all rows are
        // selectable in this list.
        binding.layout.setClickable(true);
        binding.checkbox.setAlpha(1f);
        binding.checkbox.setChecked(selectedContacts.contains(contactFriendInfo));

        binding.layout.setOnClickListener(new ContactActionClickListener(BanGroupContactAdapter.this, binding, contactFriendInfo, 0));


        // The divider shows under every row but the last; with 2 filtered rows, position 0 shows
        // it and position 1 hides it.
        if (position < filteredContacts.size() - 1) {
            binding.line.setVisibility(View.VISIBLE);
        } else {
            binding.line.setVisibility(View.GONE);
        }

        // The banned label comes from the contact itself, so it does not change with selection.
        if (contactFriendInfo.isBaned()) {
            binding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setVisibility(View.GONE);

        }
        // Taps are handled on the inner layout and long presses on the root view; a new listener
        // is made on each bind so it always holds the contact now shown.
        binding.getRoot().setOnLongClickListener(new GroupContactLongClickListener(BanGroupContactAdapter.this, contactFriendInfo, cyGroupMember));

    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Upper-casing both sides with Locale.ENGLISH makes the match case-insensitive and
                // independent of the device locale.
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
                // redrawn.
                filteredContacts = (ArrayList<ContactFriendInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface BanContactListener {

    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public final ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(ItemSelectGroupContactFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
