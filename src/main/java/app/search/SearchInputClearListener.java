/*
 * Clears the search box, hides the result list and rebuilds the history views through
 * SearchActivity.reloadHistory.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

public class SearchInputClearListener implements View.OnClickListener{
    public final SearchActivity activity;
    public SearchInputClearListener(SearchActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        activity.binding.edit.setText("");
        activity.binding.listView.setVisibility(View.GONE);
        SearchActivity.reloadHistory(activity);
    }
}
