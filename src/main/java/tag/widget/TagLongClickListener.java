/*
 * Long-press listener for tags in a TagFlowLayout. It keeps only the layout, and returning false
 * leaves every long press unconsumed.
 */
package tag.widget;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;
import com.huawei.digitalpayment.customer.homev6.widget.tag.TagView;

public final class TagLongClickListener implements View.OnLongClickListener {
    public final TagFlowLayout flowLayout;

    /**
     * Only the layout is stored; the tag view and position are not kept.
     */
    public TagLongClickListener(TagFlowLayout flowLayout, TagView tagView, int position) {
        this.flowLayout = flowLayout;
    }

    @Override
    public final boolean onLongClick(View v) {
        int flag = TagFlowLayout.layoutFlag;
        flowLayout.getClass();
        return false;
    }
}
