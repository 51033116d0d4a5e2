/*
 * Wipes the search history on click. It clears the stored value, the history views, the keyword
 * list, the tag layout's selection and the activity's history entities.
 */
package app.search;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagAdapter;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public class SearchClearListener implements View.OnClickListener{
    public final SearchActivity activity;
    public SearchClearListener(SearchActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        // Stores an empty string under the history key rather than removing the entry.
        SPUtils.getInstance().put(SearchActivity.getHistoryKey(), "");
        activity.binding.histroyText.setVisibility(View.GONE);
        activity.binding.flSearchRecords.setVisibility(View.GONE);
        activity.keywords.clear();
        // 通知标签布局刷新
        TagAdapter.TagAdapterListener listener = activity.tagAdapter.listener;
        if (listener != null) {
            // The adapter's listener is expected to be the TagFlowLayout; refresh redraws it after
            // the selection is dropped.
            TagFlowLayout layout = (TagFlowLayout) listener;
            layout.selectedSet.clear();
            layout.refresh();
        }
        activity.historyEntities.clear();
        activity.historyEntities = null;
    }
}
