/*
 * Copies its settings from a Builder into public fields, sizes its window in onStart and wires the
 * three choices in onViewCreated; each choice hands this dialog, with an action code, to a
 * separate click-router object.
 */
package com.huawei.kbz.chat.widget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.kbz.chat.R;

import app.torlemex.ClickDispatcher2;

/**
 * Asks how to delete a message: for everyone (only for the sender's own messages, under the given
 * title), for this side only, or not at all. Each choice closes the dialog after its listener.
 */
public class DeleteSelectDialog extends BaseDialog {
    public CharSequence title;
    public boolean isSelfSender;
    public View.OnClickListener clickListener;
    public View.OnClickListener onDeleteClickListener;

    /**
     * The Builder's leftListener becomes clickListener and its rightListener becomes
     * onDeleteClickListener; any field left unset stays null or false, and false hides the
     * delete-for-everyone row.
     */
    public DeleteSelectDialog(Builder builder) {
        title = builder.title;
        isSelfSender = builder.isSelfSender;
        clickListener = builder.leftListener;
        onDeleteClickListener = builder.rightListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_select;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            // 80% of the screen width: multiplying before dividing keeps integer precision, so a
            // 1080 px screen gives 1080 * 8 / 10 = 864 px, while the height follows the content.
            window.setLayout(getScreenWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView everyone = view.findViewById(R.id.tv_delete_everyone);
        // The title is set even when the row is hidden.
        everyone.setText(title);
        everyone.setVisibility(isSelfSender ? View.VISIBLE : View.GONE);
        // The everyone and for-me rows both pass code 10, but through different router classes,
        // while cancel passes 12.
        everyone.setOnClickListener(new ScreenClickRouter(this, 10));
        view.findViewById(R.id.tv_delete_for_me).setOnClickListener(new MultiActionClickListener(this, 10));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new ClickDispatcher2(this, 12));
    }

    public static class Builder {
        public CharSequence title;
        public View.OnClickListener leftListener;
        public View.OnClickListener rightListener;
        public boolean isSelfSender;
    }
}
