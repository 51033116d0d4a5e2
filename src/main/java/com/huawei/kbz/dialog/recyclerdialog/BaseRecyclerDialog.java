/*
 * Base for bottom-anchored list dialogs: the dialog layout is fixed, and subclasses supply the row
 * layout, the divider decoration and how each row is bound. onViewCreated fills the title and
 * wires a RecyclerView whose adapter forwards every bind to convertItem. It shows the confirm
 * button only when confirmText is non-empty. onStart then pins the window to the bottom at full
 * width with a transparent background.
 */
package com.huawei.kbz.dialog.recyclerdialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogUtils;

import checkout.callbacks.CouponSelectCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.kbz.base.R;

import decoration.ListItemDecoration;

import java.util.List;

public abstract class BaseRecyclerDialog<T> extends BaseDialog {
    /**
     * items is a raw List stored as given and later handed to the adapter, so its elements must be
     * of type T for convertItem to receive them.
     */
    public BaseRecyclerDialog(String title, List items, Context context, String confirmText,
                              CouponSelectCallback dataSource) {
        this.context = context;
        this.items = items;
        this.title = title;
        this.confirmText = confirmText;
        this.dataSource = dataSource;
    }

    public final Context context;
    public final String title;
    public final List<T> items;
    public final String confirmText;
    @Nullable
    public CouponBean coupon;
    public final ItemSelectListener dataSource;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_base_recycler;
    }

    public abstract int getItemLayoutId();

    public abstract ListItemDecoration createItemDecoration();

    public abstract void convertItem(@NonNull BaseViewHolder helper, T item);

    /**
     * Null until onViewCreated runs, because it is built there over items, so subclasses can use
     * it only after the view exists.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        TextView btnConfirm = view.findViewById(R.id.btnConfirm);
        // confirmText only decides visibility here: null or empty hides the button, and this
        // method does not set the button's label.
        btnConfirm.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ListItemDecoration itemDecoration = createItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        // The anonymous subclass is needed because BaseQuickAdapter's convert is abstract; it
        // simply delegates each row to convertItem.
        adapter = new BaseQuickAdapter<T, BaseViewHolder>(getItemLayoutId(), items) {
            @Override
            public final void convert(@NonNull BaseViewHolder helper, T item) {
                convertItem(helper, item);
            }
        };
        recyclerView.setAdapter(adapter);
        btnConfirm.setOnClickListener(new ActionClickRouter(this, 16));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // onStart runs on every start, so these window settings are reapplied each time. If the
        // dialog or its window is null, nothing is changed.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving the full screen width and a
                // height fitted to the content.
                window.setLayout(-1, -2);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    public interface ItemSelectListener<T> {
    }
}
