/*
 * Adapts a list of pocket money modes to rows that each show the mode's description. Only the row
 * at the position given at construction shows the select marker.
 */
package com.huawei.kbz.pocket_money;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.constant.PocketMoneyModel;

import java.util.List;

public class PocketMoneyModeAdapter extends BaseQuickAdapter {
    /**
     * Fixed at construction, so showing a different selection needs a new adapter.
     */
    public final int selectedPosition;

    public PocketMoneyModeAdapter(@Nullable List<PocketMoneyModel> data, int selectedPosition) {
        super(R.layout.pocket_money_bless_item_layout, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        PocketMoneyModel model = (PocketMoneyModel) item;
        helper.setText(R.id.tvName, model.getDesc());
        // The marker is visible only when this item's position equals selectedPosition. For
        // example, with selectedPosition 1 only the second row shows it.
        helper.setVisible(R.id.ivSelect, selectedPosition == getItemPosition(model));
    }
}
