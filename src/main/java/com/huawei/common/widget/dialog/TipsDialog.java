package com.huawei.common.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.common.R;

import ui.click2.ClickDispatcher;

/**
 * A message with a positive and an optional negative button; either button closes the dialog
 * after running its listener.
 */
public class TipsDialog extends BaseDialog {
    public CharSequence content;
    public CharSequence positiveText;
    public CharSequence negativeText;
    public View.OnClickListener positiveClickListener;
    public View.OnClickListener clickListener;

    public TipsDialog() {
    }

    /**
     * The text and the button labels are kept in the arguments too, so a dialog the framework makes
     * again (with the constructor above) has them; onViewCreated reads them from there. The
     * listeners are not kept: there the buttons only close the dialog.
     */
    public TipsDialog(Builder builder) {
        content = builder.content;
        positiveText = builder.positiveText;
        negativeText = builder.negativeText;
        positiveClickListener = builder.confirmListener;
        clickListener = builder.negativeListener;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("content", content);
        bundle.putCharSequence("positiveText", positiveText);
        bundle.putCharSequence("negativeText", negativeText);
        setArguments(bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_tips;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setLayout(getScreenWidth(window) * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content = getArguments().getCharSequence("content");
        positiveText = getArguments().getCharSequence("positiveText");
        negativeText = getArguments().getCharSequence("negativeText");
        TextView tipsText = view.findViewById(R.id.tv_tips_content);
        TextView leftButton = view.findViewById(R.id.tv_left_button);
        TextView rightButton = view.findViewById(R.id.tv_right_button);
        tipsText.setText(content);
        rightButton.setText(positiveText);
        // No negative text: only the positive button is shown.
        if (TextUtils.isEmpty(negativeText)) {
            leftButton.setVisibility(View.GONE);
        } else {
            leftButton.setText(negativeText);
        }
        rightButton.setOnClickListener(new ClickListenerDispatcher(this, 1));
        leftButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

    public static class Builder {
        public CharSequence content;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View.OnClickListener confirmListener;
        public View.OnClickListener negativeListener;

        public TipsDialog build() {
            return new TipsDialog(this);
        }
    }
}
