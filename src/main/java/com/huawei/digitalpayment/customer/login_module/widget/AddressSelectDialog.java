/*
 * Shows a dialog anchored to the bottom of the screen that lists strings in a RecyclerView, with a
 * divider drawable between rows. onStart sizes and places the window each time the dialog becomes
 * visible. onViewCreated builds the list after the layout from getLayoutId is inflated.
 * AddressAdapter binds each string into the row's text view and is created with a null data list.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import telemetry.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.viewlib.view.DividerItemDecoration;

import app.dialog.DialogUtils;

public class AddressSelectDialog extends BaseDialog {

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.address_select_dialog_layout;
    }

    @Override
    public final void onStart() {
        // The window exists only after super.onStart, so gravity, size and background are set
        // afterwards; if getDialog or getWindow returns null, nothing is changed.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // The window is full screen width with a fixed height of 600 dp converted to
                // pixels for the current density, e.g. 1800 px at density 3.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getActivity(), 600));
                // A transparent window background lets the layout's own background and corners
                // show instead of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化recycler view
        RecyclerView rvView = view.findViewById(R.id.rv_select_address);
        AddressAdapter recyclerAdapter = new AddressAdapter(R.layout.address_item);
        rvView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration decoration = new DividerItemDecoration(getActivity());
        Drawable drawable = getResources().getDrawable(R.drawable.divider_vertical_drawable);
        // The divider drawable must exist; a null result stops setup with an
        // IllegalArgumentException rather than adding a decoration with no divider.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        decoration.divider = drawable;
        DensityUtils.dpToPx(getActivity(), 16);
        DensityUtils.dpToPx(getActivity(), 16);
        rvView.addItemDecoration(decoration);
        rvView.setAdapter(recyclerAdapter);
        //item点击事件
        recyclerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }


    /**
     * Row adapter for plain strings; each item fills tv_address in the row layout passed to the
     * constructor.
     */
    public static class AddressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public AddressAdapter(int layoutResId) {
            super(layoutResId, null);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            baseViewHolder.setText(R.id.tv_address, item);
        }

    }
}
