/*
 * Binds sub menu entries to rows that show each entry's title.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

public class BottomSubMenuAdapter extends BaseQuickAdapter<BottomMenuBean.SubMenu, BaseViewHolder> {

    public BottomSubMenuAdapter(@LayoutRes int layoutResId, @Nullable List<BottomMenuBean.SubMenu> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BottomMenuBean.SubMenu subMenu) {
        // The arrow is always hidden, which also resets a reused row that showed it before. The
        // title is read straight from the entry's title field.
        helper.setText(R.id.menu_text, subMenu.title);
        helper.setVisible(R.id.iv_next_arrow, false);
    }
}
