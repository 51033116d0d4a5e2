/*
 * Inflates extension_function_item_layout rows and keeps each row's icon, title and container
 * views in a FunctionViewHolder. getItemCount returns 0, so the list it backs shows no rows.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.kbz.chat.R;

public class ChatBottomFunctionAdapter extends RecyclerView.Adapter {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false, so RecyclerView attaches the row itself while
        // the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.extension_function_item_layout, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView icon = ((FunctionViewHolder) holder).icon;
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Finds the three views once for each inflated row, so binding does not search the layout
     * again. Each field is null if the layout lacks that id.
     */
    public final class FunctionViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final ConstraintLayout container;

        public FunctionViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.function_icon);
            title = itemView.findViewById(R.id.function_title);
            container = itemView.findViewById(R.id.function_container);
        }
    }
}
