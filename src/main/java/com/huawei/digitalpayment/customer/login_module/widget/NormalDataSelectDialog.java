/*
 * Shows a bottom sheet with a title and a list of strings, from which the user picks one. The
 * strings, the title and an optional preselected index come through the constructor. onViewCreated
 * sets the title and attaches the list to a RecyclerAdapter. When a row is chosen, its position
 * goes to selectListener and the dialog closes. onStart places the window at the bottom at full
 * width, with its height wrapped to the content.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.adapter.RecyclerAdapter;

import app.dialog.DialogUtils;

public class NormalDataSelectDialog extends BaseDialog {
    /**
     * Stays -1 unless the four-argument constructor supplies an index; it is passed unchanged to
     * RecyclerAdapter.
     */
    public int selectedIndex=-1;
    public final String[] itemDatas;
    public final String title;
    /**
     * Created once per dialog and reused each time the view is created.
     */
    public final LinearLayoutManager linearLayoutManager;
    public RecyclerView datarecycle;
    /**
     * Must be set before the user picks a row, because onSelected calls it without a null check.
     */
    public NormalDataSelectDialog.ItemSelectListener selectListener;

    public NormalDataSelectDialog(String[] itemDatas, String title, Context context) {
        this.itemDatas = itemDatas;
        this.title = title;
        linearLayoutManager = new LinearLayoutManager(context);
    }

    public NormalDataSelectDialog(String[] employmentArPublicDatas, String employment, Context context, int selectedIndex) {
        this.itemDatas = employmentArPublicDatas;
        this.title = employment;
        this.selectedIndex = selectedIndex;
        linearLayoutManager = new LinearLayoutManager(context);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.normaldata_select_dialog;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView couponTitle = view.findViewById(R.id.choose_coupon_title);
        couponTitle.setText(title);
        // A LayoutManager can belong to only one RecyclerView at a time. When the view is
        // recreated, it is detached from the earlier list before being given to the new one.
        if (datarecycle != null) {
            datarecycle.setLayoutManager(null);
        }
        datarecycle = view.findViewById(R.id.datarecycle);
        datarecycle.setLayoutManager(linearLayoutManager);
        RecyclerAdapter adapter = new RecyclerAdapter(itemDatas, selectedIndex);
        adapter.listener = new RecyclerAdapter.ItemSelectListener() {
            @Override
            public void onSelected(int position) {
                // The pick goes to the screen, and the dialog closes.
                selectListener.onItemSelected(position);
                dismiss();
            }
        };
        datarecycle.setAdapter(adapter);
    }

    /**
     * Holds the dialog that a posted DismissDialogRunnable closes.
     */
    public static final class DialogHolder {
        public final NormalDataSelectDialog normalDataSelectDialog;

        public DialogHolder(NormalDataSelectDialog normalDataSelectDialog) {
            this.normalDataSelectDialog = normalDataSelectDialog;
        }
    }

    public interface ItemSelectListener {
        /**
         * Receives the position that RecyclerAdapter reports for the chosen row.
         */
        void onItemSelected(int position);
    }
}
