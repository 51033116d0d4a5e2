/*
 * Caps the activity's shared history list. The adapter calls trimHistory right after appending a
 * clicked entry and before saving, so the saved history never grows past ten.
 */
package com.huawei.digitalpayment.customer.homev6.search;

import java.util.List;

public final class HistoryLimiter implements SearchAdapter.SearchListener {
    public final SearchActivity activity;

    public HistoryLimiter(SearchActivity activity) {
        this.activity = activity;
    }

    // Keeps only the 10 most recent history entries.
    public final void trimHistory() {
        SearchActivity searchActivity = this.activity;
        if (searchActivity.historyEntities.size() > 10) {
            List<SearchEntity> historyEntities = searchActivity.historyEntities;
            // This drops the oldest entries from the front: with 12 entries, indices 2 to 11 are
            // kept.
            searchActivity.historyEntities = historyEntities.subList(historyEntities.size() - 10, searchActivity.historyEntities.size());
        }
    }
}
