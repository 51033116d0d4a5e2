/*
 * RecyclerView adapter that lists fixed strings and shows a check mark on one row. initialPosition
 * marks a row before any click; the first click replaces it with selectedPosition and rebinds
 * every row. The ItemSelectListener is called from binding, whenever the selected row is bound,
 * rather than directly from the click. The adapter keeps its RecyclerView from attach to detach
 * because onClick needs it to find which row was tapped.
 */
package com.huawei.digitalpayment.customer.login_module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.login_module.R;

public class RecyclerAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final String[] items;

    /**
     * -1 means no row has been clicked yet.
     */
    public int selectedPosition = -1;
    public RecyclerView recyclerView;
    public ItemSelectListener listener;
    /**
     * Row that shows a check before the first click; the first click sets it to -1.
     */
    public int initialPosition;

    public RecyclerAdapter(String[] items, int position) {
        this.items = items;
        this.initialPosition = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.datapick_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(itemView);
        // One listener for all rows; onClick works out the position from the view.
        itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        holder.nameView.setText(String.valueOf(items[i]));

        if (i == selectedPosition) {
            holder.checkView.setVisibility(View.VISIBLE);
            // Fires each time the selected row is bound, including rebinds after scrolling, so
            // listeners may get the same position more than once.
            if (null != listener && selectedPosition != -1) {
                listener.onSelected(selectedPosition);
            }
        } else {
            holder.checkView.setVisibility(View.GONE);
            // With 5 items and initial position 2, row 2 shows a check; after the user taps row 4,
            // initialPosition is -1 and only row 4 shows a check.
            if (i == initialPosition) {
                holder.checkView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onClick(View v) {
        // Relies on recyclerView set in onAttachedToRecyclerView; rebinding every row clears the
        // old check and triggers the listener.
        selectedPosition = recyclerView.getChildAdapterPosition(v);
        initialPosition = -1;
        notifyDataSetChanged();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final ImageView checkView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.dataname);
            checkView = itemView.findViewById(R.id.imageView7);
        }
    }

    public interface ItemSelectListener {
        void onSelected(int position);
    }
}
