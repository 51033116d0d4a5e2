/*
 * Bottom-anchored picker with take photo, choose album and cancel options, each forwarded to the
 * SelectListener in listener. onViewCreated wires the three text views, and onStart styles the
 * window once it exists. Only the cancel path dismisses the dialog itself; the photo and album
 * choices leave closing to the listener.
 */
package com.huawei.digitalpayment.customer.login_module.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.digitalpayment.customer.login_module.R;

import app.dialog.DialogUtils;

public class PicSelectDialog extends BaseDialog {
    /**
     * Must be assigned before any option is tapped, because every click handler calls it without a
     * null check.
     */
    public SelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pic_select_dialog_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView takePhotoText = view.findViewById(R.id.tv_take_photo);
        TextView chooseAlbumText = view.findViewById(R.id.tv_choose_album);
        TextView cancelText = view.findViewById(R.id.btn_cancle);
        takePhotoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.takePhoto();
            }
        });

        chooseAlbumText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.chooseAlbum();
            }
        });

        cancelText.setOnClickListener(new CancelClickListener());
    }

    private final class CancelClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dismissal is posted to the view's message queue, so it runs after this click
            // callback returns.
            v.post(new DismissRunnable());
        }

        public final class DismissRunnable implements Runnable {
            @Override
            public void run() {
                // The dialog is dismissed first, and only then is listener.cancel() called.
                getDialog().dismiss();
                listener.cancel();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Both null checks skip the styling rather than fail when there is no dialog or window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                // Full width, content height and a transparent window background, so the inflated
                // layout's own background is what shows at the bottom edge.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                DialogUtils.applyDialogConfig(window, R.style.BottomAnimation, dialog, true, true);
            }
        }
    }

    public interface SelectListener {
        void takePhoto();

        void chooseAlbum();

        void cancel();
    }
}
