/*
 * Feeds the given string list to TagAdapter and keeps a reference to the owning SearchActivity.
 */
package app.search;

import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagAdapter;

import java.util.ArrayList;

public class SearchTagAdapter extends TagAdapter<String> {
    public final SearchActivity activity;
    public SearchTagAdapter(SearchActivity activity, ArrayList<String> databeans) {
        super(databeans);
        this.activity = activity;
    }
}
