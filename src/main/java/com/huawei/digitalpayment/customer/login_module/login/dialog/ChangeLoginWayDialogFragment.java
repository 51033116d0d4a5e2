/*
 * Shows a selection dialog of login ways, where each row shows its LoginWay display text in black
 * and its icon, and any row can be picked.
 */
package com.huawei.digitalpayment.customer.login_module.login.dialog;

import androidx.annotation.NonNull;
import androidx.camera.camera2.interop.f_2;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;

import java.util.ArrayList;

public class ChangeLoginWayDialogFragment extends SelectDialog {

    public ChangeLoginWayDialogFragment(String title, ArrayList data, f_2 onSelectListener) {
        super(title, data, onSelectListener);
    }

    @Override
    public final int getItemLayoutId() {
        return R.layout.item_select_biometric_way;
    }

    @Override
    public final void convertItem(@NonNull BaseViewHolder helper, Object data) {
        // Each item must be a LoginWay; any other type fails this cast with a ClassCastException.
        LoginWay item = (LoginWay) data;
        // The parent binding runs first, so the text, color and image set below are applied after
        // it.
        super.convertItem(helper, item);
        helper.setText(R.id.tv_content, item.getSelectWayDisplayText());
        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(helper.itemView.getContext(), R.color.black));
        helper.setImageResource(R.id.iv_selected, item.getIcon());
    }

    @Override
    public final boolean isItemSelectable(Object item) {
        // Accepts every item whatever its value.
        return true;
    }


}
