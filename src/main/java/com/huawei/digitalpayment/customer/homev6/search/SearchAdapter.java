/*
 * RecyclerView adapter for search suggestions, one text row per keyword. Clicking a row routes to
 * the matching SearchEntity's execute target, then appends that entity to the activity's history
 * if no entry with the same keyword exists. It trims the history to ten and saves it as JSON under
 * the history key.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;

import java.util.ArrayList;

import app.route.RouteUtils;
import app.search.SearchResults;

public class SearchAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final ArrayList<String> keywords;

    /**
     * Held only between attach and detach; onClick uses it to map the clicked view back to a
     * position.
     */
    public RecyclerView recyclerView;

    public SearchListener listener;

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public SearchAdapter(ArrayList<String> arrayList) {
        this.keywords = arrayList;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homev6_search_item, viewGroup, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(inflate);
        // One listener instance serves every row, and the position is worked out at click time
        // instead of being captured at bind.
        inflate.setOnClickListener(this);
        return itemViewHolder;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).label.setText(String.valueOf(keywords.get(position)));
    }

    @Override
    public final int getItemCount() {
        return keywords.size();
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public final void onClick(View view) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        SearchListener searchListener = this.listener;
        // A position of -1 means the view is no longer tied to an adapter row, for example during
        // removal.
        if (searchListener == null || childAdapterPosition == -1) {
            return;
        }
        HistoryLimiter historyLimiter = (HistoryLimiter) searchListener;
        SearchActivity searchActivity = historyLimiter.activity;
        // Routing happens before any history check, so a keyword already in history still
        // navigates but is not saved again.
        RouteUtils.route(searchActivity, searchActivity.searchEntities.get(childAdapterPosition).getExecute(), null, null);
        // On the first click with no loaded history, both containers are created, so the
        // assignment to history.results below has a target.
        if (searchActivity.historyEntities == null) {
            searchActivity.history = new SearchResults();
            searchActivity.historyEntities = new ArrayList<>();
        } else {
            boolean z = false;
            // The scan compares keywords by exact string equality and does not stop at the first
            // match; any match prevents the append.
            for (int i = 0; i < searchActivity.historyEntities.size(); i++) {
                if (searchActivity.historyEntities.get(i).getKeyword().equals(searchActivity.searchEntities.get(childAdapterPosition).getKeyword())) {
                    z = true;
                }
            }
            if (z) {
                return;
            }
        }
        // Example: 10 saved entries plus this one makes 11, and trimHistory cuts the list back to
        // the newest 10 before it is written and saved.
        searchActivity.historyEntities.add(searchActivity.searchEntities.get(childAdapterPosition));
        historyLimiter.trimHistory();
        searchActivity.history.results = searchActivity.historyEntities;
        SPUtils.getInstance().put(SearchActivity.getHistoryKey(), GsonUtils.toJson(searchActivity.history));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            label = (TextView) view.findViewById(R.id.function);
        }
    }

    /**
     * Marker interface with no methods; the only implementation here is HistoryLimiter, which
     * onClick casts to directly.
     */
    public interface SearchListener {
    }
}
