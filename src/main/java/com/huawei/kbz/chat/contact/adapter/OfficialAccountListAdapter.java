/*
 * Lists followed official accounts with name and icon, and can be narrowed by a case-insensitive
 * name filter. allAccounts holds the full set and accounts holds the rows shown. Publishing a
 * filter result also updates the hosting OfficialAccountFollowedActivity: its letter index, item
 * decoration, adapter refresh and side bar visibility. The context passed in must therefore be
 * that activity.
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

import app.util.ImageLoader;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.OfficialAccountFollowedActivity;
import com.huawei.kbz.chat.databinding.OfficialAccountListItemBinding;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;
import java.util.Locale;

import app.listener.OfficialAccountItemClickListener;

public class OfficialAccountListAdapter extends RecyclerView.Adapter implements Filterable {

    public final Context context;
    /**
     * Full account set. Filtering always searches this list.
     */
    public final ArrayList<CYOfficialAccountVo> allAccounts;
    /**
     * Rows currently shown. It starts as the allAccounts instance and is replaced by each
     * published filter result.
     */
    public ArrayList<CYOfficialAccountVo> accounts;

    public OfficialAccountListAdapter(Context context, ArrayList<CYOfficialAccountVo> allAccounts) {
        this.allAccounts = allAccounts;
        this.accounts = allAccounts;
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.official_account_list_item, parent, false);
        // Binds the item views by hand; viewId holds the id that was looked up last
        int viewId = R.id.official_account_name;
        TextView officialAccountName = (TextView) ViewBindings.findChildViewById(itemView, viewId);
        if (officialAccountName != null) {
            viewId = R.id.portraitImageView;
            RoundImageView portraitImageView = (RoundImageView) ViewBindings.findChildViewById(itemView, viewId);
            if (portraitImageView != null) {
                viewId = R.id.split_line;
                if (ViewBindings.findChildViewById(itemView, viewId) != null) {
                    OfficialAccountListItemBinding contactFriendBinding = new OfficialAccountListItemBinding(
                            (ConstraintLayout) itemView, officialAccountName, portraitImageView);
                    return new OfficialAccountViewHolder(contactFriendBinding);
                }
            }
        }
        String resourceName = itemView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfficialAccountViewHolder officialAccountViewHolder = (OfficialAccountViewHolder) holder;
        officialAccountViewHolder.binding.officialAccountName.setText(accounts.get(position).getName());
        String avatarUrl = accounts.get(position).getIcon();
        ImageLoader.loadImageWithPlaceholder(-1, officialAccountViewHolder.binding.portraitImageView, avatarUrl);
        // The listener keeps this adapter and the position, so clicks map to the current accounts
        // list.
        OfficialAccountItemClickListener contactClickListener = new OfficialAccountItemClickListener(this, position);
        officialAccountViewHolder.binding.getRoot().setOnClickListener(contactClickListener);
    }

    @Override
    public final int getItemCount() {
        return accounts.size();
    }

    @Override
    public final Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Both the name and the query are lowercased with the English locale, so "AN"
                // matches "Bank".
                String query = charSequence.toString();
                ArrayList<CYOfficialAccountVo> filtered;
                if (query.isEmpty()) {
                    // An empty query returns the allAccounts instance itself, restoring every row.
                    filtered = allAccounts;
                } else {
                    ArrayList<CYOfficialAccountVo> matchedData = new ArrayList<>();
                    for (CYOfficialAccountVo account : allAccounts) {
                        if (account.getName().toLowerCase(Locale.ENGLISH).contains(query.toLowerCase(Locale.ENGLISH))) {
                            matchedData.add(account);
                        }
                    }
                    filtered = matchedData;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. The cast below fails unless the adapter was built with an
                // OfficialAccountFollowedActivity as its context.
                accounts = (ArrayList<CYOfficialAccountVo>) filterResults.values;
                notifyDataSetChanged();
                OfficialAccountFollowedActivity officialAccountFollowedActivity;
                officialAccountFollowedActivity = (OfficialAccountFollowedActivity) context;
                // The side bar is hidden first and shown again only if there are results and the
                // activity's officialAccountId view holds no text. With zero results, the letter
                // index and decoration keep their previous data.
                officialAccountFollowedActivity.binding.sideBar.setVisibility(View.GONE);
                if (accounts.size() != 0) {
                    officialAccountFollowedActivity.buildLetterIndex(accounts);
                    // The decoration gets the same list instance as the adapter, so its indices
                    // line up with the displayed rows.
                    officialAccountFollowedActivity.itemDecoration.accounts = accounts;
                    officialAccountFollowedActivity.adapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(officialAccountFollowedActivity.binding.officialAccountId.getText().toString())) {
                        officialAccountFollowedActivity.binding.sideBar.setVisibility(View.VISIBLE);
                    }
                }

            }
        };
    }

    public class OfficialAccountViewHolder extends RecyclerView.ViewHolder {
        public final OfficialAccountListItemBinding binding;

        public OfficialAccountViewHolder(OfficialAccountListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
