/*
 * Shows the pocket money modes as a list in a full-width dialog pinned to the bottom of the
 * screen. A click on a row goes to the listener the caller sets, and the clicked position is kept
 * in this instance so the list can start from it when the view is built again. The models reach
 * onCreateView through the arguments rather than through the field.
 */
package com.huawei.kbz.pocket_money.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.pocket_money.PocketMoneyModeAdapter;
import com.huawei.kbz.pocket_money.constant.PocketMoneyModel;

import java.util.ArrayList;
import java.util.List;

public class BottomListDialog extends DialogFragment {

    /**
     * -1 means nothing has been chosen yet; this value goes to the adapter each time the view is
     * built.
     */
    public int selectedPosition = -1;
    public static final int defaultPosition = 0;
    public PocketMoneyModeAdapter adapter;
    public List<PocketMoneyModel> models;
    public OnItemClickListener onItemClickListener;
    public FragmentManager fragmentManager;

    public BottomListDialog() {
    }

    /**
     * The models are kept in the arguments too, so a dialog the framework makes again (with the
     * constructor above) has them; onCreateView reads them from there. The item listener is not
     * kept: a dialog made again notifies no one.
     */
    public BottomListDialog(Context context, List<PocketMoneyModel> pocketMoneyModels) {
        this.models = pocketMoneyModels;
        Bundle bundle = new Bundle();
        bundle.putSerializable("models", new ArrayList<>(pocketMoneyModels));
        setArguments(bundle);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Drops the title bar so the window holds only the inflated list.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        // 取消内置的边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        // 获取窗口属性
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 设置宽度
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置高度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // 使窗口贴近屏幕底部
        layoutParams.gravity = Gravity.BOTTOM;
        // 设置动画
        layoutParams.windowAnimations = com.huawei.kbz.base.R.style.BottomDialogAnimation;
        window.setAttributes(layoutParams);
        // A ColorDrawable made with no color is transparent, so only the layout's own background
        // shows.
        window.setBackgroundDrawable(new ColorDrawable());
        // Replaces the field with the copy from the arguments; the cast is unchecked and relies on
        // a list of models having been stored under this key.
        models = (List<PocketMoneyModel>) getArguments().getSerializable("models");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pocket_money_bless_list_dialog, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.bless_list);
        ImageView ivCloseDialog = view.findViewById(R.id.close_dialog);
        // The adapter starts from the last position picked in this instance, or from -1 in a new
        // one.
        adapter = new PocketMoneyModeAdapter(models, selectedPosition);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // With no listener set, a click is ignored and no selection is recorded.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                    // Recorded after the listener runs; the adapter on screen is not told, so the
                    // new position only shows when the view is built again.
                    selectedPosition = position;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        ivCloseDialog.setOnClickListener(v -> dismiss());
        return view;
    }
}
