/*
 * Shows a filterable list of contact friends with name, phone number and avatar, and passes clicks
 * on a row to a ContactItemClickListener. Two lists are kept: allFriends is the full set and
 * friends is what is currently shown. getFilter's Filter replaces friends with the matches and
 * then reports them to OnFilterResultListener. Between rows, a divider is shown or hidden
 * depending on whether the next row's name starts with the same letter.
 */
package com.huawei.kbz.chat.contact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.ItemContactFriendBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.image.ImageLoader;
import app.listener.ContactItemClickListener;

public class ContactAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    /**
     * Full contact set. Filtering always searches this list, never the narrowed one.
     */
    public final List<ContactFriendInfo> allFriends;
    public final OnContactClickListener contactClickListener;
    public final OnFilterResultListener filterResultListener;
    /**
     * Rows currently displayed. It starts as the same list instance as allFriends and is replaced
     * on each published filter result.
     */
    public List<ContactFriendInfo> friends;
    /**
     * Used to test whether a name's first character is an ASCII letter, which decides the
     * group-divider rule in onBindViewHolder.
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");

    public ContactAdapter(Context context, List<ContactFriendInfo> allFriends, OnContactClickListener contactClickListener, OnFilterResultListener filterResultListener) {
        this.allFriends = allFriends;
        this.friends = allFriends;
        this.context = context;
        this.contactClickListener = contactClickListener;
        this.filterResultListener = filterResultListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_contact_friend, parent, false);
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        // Binds the item views by hand; viewId holds the id that was looked up last
        int viewId = R.id.line;
        View line = ViewBindings.findChildViewById(itemView, viewId);
        if (line != null) {
            viewId = R.id.portraitImageView;
            RoundImageView portraitImageView = (RoundImageView) ViewBindings.findChildViewById(itemView, viewId);
            if (portraitImageView != null) {
                viewId = R.id.split_line;
                if (ViewBindings.findChildViewById(itemView, viewId) != null) {
                    viewId = R.id.tv_name;
                    TextView tvName = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                    if (tvName != null) {
                        viewId = R.id.tv_phone_number;
                        TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(itemView, viewId);
                        if (tvPhoneNumber != null) {
                            // The root ConstraintLayout is passed twice because the binding takes
                            // the root view and the same layout as a separate field.
                            ItemContactFriendBinding contactFriendBinding = new ItemContactFriendBinding(rootLayout,
                                    rootLayout, line, portraitImageView, tvName, tvPhoneNumber);
                            return new ContactFriendViewHolder(contactFriendBinding);
                        }
                    }
                }
            }
        }
        // Turns the id of the first missing view into its resource name for the exception message.
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ContactFriendViewHolder contactFriendViewHolder = (ContactFriendViewHolder) holder;
        contactFriendViewHolder.binding.tvName.setText(friends.get(position).getUserName());
        String phoneNumber = friends.get(position).getMsisdn();
        contactFriendViewHolder.binding.tvPhoneNumber.setText(phoneNumber);
        ImageLoader.loadWithPlaceholders(new Base64Mode(friends.get(position).getAvatar(), "chat-avatar"), contactFriendViewHolder.binding.portraitImageView, R.mipmap.avatar_def, R.mipmap.avatar_def);
        // The listener keeps this adapter and the bound position, so a click resolves against
        // whichever friends list is current.
        ContactItemClickListener contactClickLister = new ContactItemClickListener(this, position);
        contactFriendViewHolder.binding.getRoot().setOnClickListener(contactClickLister);
        // The first letters of this row's name and the next row's name are compared, trimmed and
        // lowercased. The line is hidden only when this row's letter is A–Z and differs from the
        // next row's. Examples: "Alice" then "bob" gives a vs b, so the line is hidden; "Alice"
        // then "amy" keeps it; "1x" then "Bob" keeps it because "1" is not a letter; an empty name
        // gives "" and keeps it.
        if (position < friends.size() - 1) {
            String currentData = friends.get(position).getUserName().trim();
            String previousData = friends.get(position + 1).getUserName().trim();
            String currentFormatted = "";
            String previousFormatted = "";
            if (!TextUtils.isEmpty(currentData)) {
                currentFormatted = String.valueOf(currentData.toLowerCase(Locale.ENGLISH).charAt(0));
            }

            if (!TextUtils.isEmpty(previousData)) {
                previousFormatted = String.valueOf(previousData.toLowerCase(Locale.ENGLISH).charAt(0));
            }
            boolean formattedFlag = this.letterPattern.matcher(currentFormatted).find();
            if (formattedFlag && !TextUtils.equals(currentFormatted, previousFormatted)) {
                contactFriendViewHolder.binding.line.setVisibility(View.GONE);
            } else {
                contactFriendViewHolder.binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            // The last row has no following row to compare with, so its line is always visible.
            contactFriendViewHolder.binding.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return friends.size();
    }


    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Android's Filter runs this on a worker thread. Both the query and names are
                // uppercased with the English locale, so "li" matches "Alice" anywhere in the
                // name.
                String query = charSequence.toString().toUpperCase(Locale.ENGLISH);
                List<ContactFriendInfo> result;
                if (query.isEmpty()) {
                    // An empty query hands back the allFriends instance itself, restoring the full
                    // list.
                    result = allFriends;
                } else {
                    List<ContactFriendInfo> matchedData = new ArrayList<>();
                    for (ContactFriendInfo friend : allFriends) {
                        if (friend.getUserName().toUpperCase(Locale.ENGLISH).contains(query)) {
                            matchedData.add(friend);
                        }
                    }
                    result = matchedData;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            // Runs on the UI thread after filtering. The display list is swapped and refreshed
            // before the listener sees the new list.
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                friends = (ArrayList<ContactFriendInfo>) filterResults.values;
                notifyDataSetChanged();
                filterResultListener.onFilterResultsPublished(friends);
            }
        };
    }

    /**
     * Receives each filtered list after the adapter has already been refreshed with it.
     */
    public interface OnFilterResultListener {
        void onFilterResultsPublished(List<ContactFriendInfo> filteredFriends);
    }

    public interface OnContactClickListener {
        void onContactClick(ContactFriendInfo contact);
    }

    public class ContactFriendViewHolder extends RecyclerView.ViewHolder {
        public final ItemContactFriendBinding binding;

        public ContactFriendViewHolder(ItemContactFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
