/*
 * A SelectDialog whose rows show the title of each SimpleSelectItem, and which decides selection
 * state by comparing item keys with selectedItem.
 */
package com.huawei.digitalpayment.customer.baselib.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.bean.user.SimpleSelectItem;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

import app.fuel.listener.AddressSelectListener;

import java.util.ArrayList;

public class SimpleSelectDialog extends SelectDialog {

    /**
     * Being final and null, this makes isItemSelected return false for every item.
     */
    public final SimpleSelectItem selectedItem = null;

    public SimpleSelectDialog(String title, ArrayList<SimpleSelectItem> items, AddressSelectListener listener) {
        super(title, items, listener);
    }

    @Override
    public final boolean isItemSelected(Object item) {
        // This null check decides every call, so the key comparison below is never reached.
        if (selectedItem == null) {
            return false;
        }
        // TextUtils.equals treats two null keys as equal. An item that is not a SimpleSelectItem
        // fails the cast with a ClassCastException.
        return TextUtils.equals(selectedItem.getKey(), ((SimpleSelectItem) item).getKey());
    }

    @Override
    public final void convertItem(@NonNull BaseViewHolder helper, Object item) {
        super.convertItem(helper, item);

        SimpleSelectItem selectItem = (SimpleSelectItem) item;
        // This runs after the base binding, so tv_content ends up holding the item title.
        helper.setText(R.id.tv_content, selectItem.getTitle());
    }
}
