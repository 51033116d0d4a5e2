/*
 * RecyclerView adapter whose view type equals the item position, and whose bound holders are cast
 * to the inner OaHistoryViewHolder.
 */
package com.huawei.kbz.chat.official_account.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class OaHistoryWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for a different position.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OaHistoryViewHolder viewHolder = (OaHistoryViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public final class OaHistoryViewHolder extends RecyclerView.ViewHolder {

        public OaHistoryViewHolder() {
            super(null);
        }
    }

}
