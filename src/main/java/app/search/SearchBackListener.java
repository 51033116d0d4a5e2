/*
 * Closes the search screen by finishing the activity when the bound view is clicked.
 */
package app.search;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;

public class SearchBackListener implements View.OnClickListener{
    public final SearchActivity activity;
    public SearchBackListener(SearchActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {activity.finish();}
}
