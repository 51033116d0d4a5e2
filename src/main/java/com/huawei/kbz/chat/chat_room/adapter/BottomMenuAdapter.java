/*
 * Binds top-level bottom menu entries to rows that show the menu title and a next arrow.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;

import java.util.List;

public class BottomMenuAdapter extends BaseQuickAdapter<BottomMenuBean, BaseViewHolder> {


    public BottomMenuAdapter(@LayoutRes int layoutResId, @Nullable List<BottomMenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BottomMenuBean menuBean) {
        // A null bean leaves the row unchanged. The arrow shows only when the sub menu list exists
        // and is non-empty: two sub menus show it, and an empty list hides it.
        if (menuBean != null) {
            helper.setVisible(R.id.iv_next_arrow, menuBean.getSubMenus() != null && menuBean.getSubMenus().size() > 0);
            helper.setText(R.id.menu_text, menuBean.getMenuTitle());
        }
    }
}
