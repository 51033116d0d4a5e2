/*
 * Binds label and value pairs of automatic-payment display items into list rows, using the item
 * layout the caller passes in.
 */
package app.topup.adapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.schedule.resp.AutomaticDisplayItem;
import com.huawei.digitalpayment.topup.R;

import java.util.List;

public final class AutomaticDisplayAdapter
        extends BaseQuickAdapter<AutomaticDisplayItem, BaseViewHolder> {

    public AutomaticDisplayAdapter(
            final int layoutResId, final List<AutomaticDisplayItem> data
    ) {
        super(layoutResId, data);
    }

    @Override
    public void convert(
            @NonNull final BaseViewHolder helper,
            final AutomaticDisplayItem item
    ) {
        // Only an item whose key is exactly "transactionType" shows its value in the primary
        // colour. Every other key gets black, including a null key, since equals is called on the
        // constant.
        helper.setText(R.id.tvLabel, item.getLabel())
                .setText(R.id.tvValue, item.getValue())
                .setTextColor(R.id.tvValue, ContextCompat.getColor(Utils.getApp(),
                        "transactionType".equals(item.getKey())
                                ? R.color.colorPrimary
                                : R.color.colorBlack
                ));
    }
}
