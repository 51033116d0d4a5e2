/*
 * Shows a modal tip with a message and up to two buttons, sized in onStart to 80 percent of the
 * screen width and as tall as its content. Callers assign the tips and label fields before the
 * view is created. onViewCreated then binds the three text views, attaches a click listener to
 * each button and copies in only the strings that are non-empty, so unset fields leave those views
 * as inflated.
 */
package com.huawei.qrcode.scan;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.torlemex.ClickHandler;

import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.qrcode.R;

/**
 * Tips dialog with a content text and a left and a right button.
 */
public class QrCodeTipsDialog extends BaseDialog {
    public static final int DEFAULT_VALUE = 0;

    public TextView tipsText;

    public TextView leftButton;

    public TextView rightButton;

    /** The tips text and the button labels; the left button shows only when it has a label. */
    public String tips;

    public String leftButtonText;

    public String rightButtonText;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Both null checks skip the resize when there is no dialog or no window yet, so the dialog
        // keeps its default size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width is multiplied before dividing so integer math keeps precision, for
                // example 1080 * 8 / 10 = 864 pixels.
                window.setLayout(getScreenWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        leftButton = view.findViewById(R.id.tv_left_button);
        rightButton = view.findViewById(R.id.tv_right_button);
        tipsText = view.findViewById(R.id.tv_tips_content);
        leftButton.setOnClickListener(new ClickDispatcher3(this, 19));
        rightButton.setOnClickListener(new ClickHandler(this, 16));

        // Fields assigned after this method has run are not shown, because the text is copied only
        // here.
        if (!TextUtils.isEmpty(tips)) {
            tipsText.setText(tips);
        }
        if (!TextUtils.isEmpty(leftButtonText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftButtonText);
        }
        if (!TextUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }

    }
}
