/*
 * Trade-type cells for the history filter; each tap toggles the cell's type in selectedStates and
 * redraws that cell in the primary colour when chosen and in black when not. Selection is kept by
 * position, so if typeList changes it stays with the index, not with the type.
 */
package com.huawei.module_history.adapter;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.httplib.bean.TradeTypeConfigBean;
import com.huawei.module_history.R;

import java.util.List;

/**
 * The history filter's transaction types, one cell each; a tap selects or unselects the type.
 * selectedStates is kept by position in typeList.
 */
public class TransactionTypeAdapter extends RecyclerView.Adapter<TransactionTypeAdapter.TypeHolder> {
    public final List<TradeTypeConfigBean> typeList;
    /**
     * Positions never tapped read as false.
     */
    public final SparseBooleanArray selectedStates = new SparseBooleanArray();

    public TransactionTypeAdapter(List<TradeTypeConfigBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<TradeTypeConfigBean> getItems() {
        return typeList;
    }

    @NonNull
    @Override
    public TypeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_item_transaction_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeHolder holder, int position) {
        holder.name.setText(typeList.get(position).getServiceName());
        boolean selected = selectedStates.get(position);
        holder.name.setSelected(selected);
        holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                selected ? R.color.colorPrimary : R.color.black));
        holder.name.setOnClickListener(v -> {
            // The position is read at tap time, since the holder may have been rebound or moved
            // after onBindViewHolder ran.
            int at = holder.getAdapterPosition();
            // Flips the state; notifyItemChanged then rebinds only this cell to show it.
            selectedStates.put(at, !selectedStates.get(at));
            notifyItemChanged(at);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells instead of failing.
        return typeList == null ? 0 : typeList.size();
    }

    static final class TypeHolder extends RecyclerView.ViewHolder {
        final TextView name;

        TypeHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
