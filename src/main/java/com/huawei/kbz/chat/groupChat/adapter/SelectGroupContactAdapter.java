/*
 * Backs a searchable, checkable list of friends for choosing group members. contacts holds the
 * full list and filteredContacts holds the rows on screen. Both start as the same list, and the
 * filter replaces filteredContacts with the matching rows and then redraws. selectedContacts
 * records chosen friends whatever the search text, and each bound row's checkbox mirrors whether
 * its friend is in it. Row clicks go to GroupContactSelectClickListener, which receives this
 * adapter, the row binding and the friend.
 */
package com.huawei.kbz.chat.groupChat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import request.RequestCallback;
import app.image.ImageLoader;
import app.ui.click.GroupContactSelectClickListener;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemSelectGroupContactFriendBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class SelectGroupContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    /**
     * Kept apart from filteredContacts so a choice survives a change of search text; contains()
     * tests membership with ContactFriendInfo's equals.
     */
    public final ArrayList selectedContacts = new ArrayList<ContactFriendInfo>();
    public List<ContactFriendInfo> contacts;
    public List<ContactFriendInfo> filteredContacts;
    public RequestCallback<List<ContactFriendInfo>> callback;

    public SelectGroupContactAdapter(Context context, List<ContactFriendInfo> userList) {
        Pattern pattern = Pattern.compile("[a-zA-Z]");
        this.contacts = userList;
        // Shares the caller's list, so before any search every contact is shown.
        filteredContacts = contacts;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectGroupContactFriendBinding binding = ItemSelectGroupContactFriendBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), parent, false);
        return new ContactFriendViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemSelectGroupContactFriendBinding binding = ((ContactFriendViewHolder) holder).binding;
        // position indexes filteredContacts, not contacts, because getItemCount reports the
        // filtered size.
        ContactFriendInfo friendInfo = filteredContacts.get(position);
        binding.tvName.setText(friendInfo.getUserName());
        ImageLoader.loadWithPlaceholders(new Base64Mode(friendInfo.getAvatar(), "chat-avatar"), binding.portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // Set on every bind because a recycled row still shows the previous friend's checkbox
        // state.
        boolean isSelected = selectedContacts.contains(friendInfo);
        binding.checkbox.setChecked(isSelected);
        GroupContactSelectClickListener groupContactSelectClickListener = new GroupContactSelectClickListener(this, binding, friendInfo);
        binding.layout.setOnClickListener(groupContactSelectClickListener);

        // Hides the divider only under the last row: with 3 rows, positions 0 and 1 show it and
        // position 2 does not.
        int lineVisible = position < filteredContacts.size() - 1 ? View.VISIBLE : View.GONE;
        binding.line.setVisibility(lineVisible);
    }

    @Override
    public int getItemCount() {
        return filteredContacts.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                // Both the key and each name are upper-cased in the English locale, so matching
                // ignores case the same way on every device; "an" matches "Anna" and "Ryan".
                String key = charSequence.toString().toUpperCase(Locale.ENGLISH);
                List<ContactFriendInfo> result;
                // An empty key returns the full list itself, not a copy.
                if (key.isEmpty()) {
                    result = contacts;
                } else {
                    List<ContactFriendInfo> resultList = new ArrayList<>();
                    for (ContactFriendInfo row : contacts) {
                        if (row.getUserName().toUpperCase(Locale.ENGLISH).contains(key)) {
                            resultList.add(row);
                        }
                    }

                    result = resultList;
                }

                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
                filteredContacts = (ArrayList<ContactFriendInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * view holder
     */
    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public final ItemSelectGroupContactFriendBinding binding;

        public ContactFriendViewHolder(ItemSelectGroupContactFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
