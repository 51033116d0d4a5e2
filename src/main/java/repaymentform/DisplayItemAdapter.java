/*
 * Binds each DisplayItem into the given row layout: the title goes to the label view and the
 * content to the value view.
 */
package repaymentform;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.module_basic_ui.R;

import java.util.List;

/**
 * The label/value rows of a repayment summary, one DisplayItem each.
 */
public final class DisplayItemAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {

    public DisplayItemAdapter(int layoutResId, List<DisplayItem> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for each bound row; setText returns the holder, so both views are set in one chain.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        holder.setText(R.id.tv_label, item.getTitle()).setText(R.id.tv_value, item.getContent());
    }
}
