/*
 * Implements TagFlowLayout.OnTagSelectListener and declares nothing beyond the SearchActivity it
 * is built with.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public class SearchTagClickListener implements TagFlowLayout.OnTagSelectListener{
    public final SearchActivity activity;
    public SearchTagClickListener(SearchActivity activity) {this.activity = activity;}
}
