package com.huawei.common.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.common.databinding.PopSetAmountBinding;

import app.checkout.KeyEventTarget;

/**
 * A pop-up at the bottom of the window for entering an amount in {@link #currency}. Confirm sends
 * an Enter key event to {@link #keyEventTarget}, which reads {@link #getAmount()}; the close
 * button dismisses the pop-up.
 */
public class SetAmountPop extends PopupWindow {
    public final PopSetAmountBinding binding;
    public String currency;
    public KeyEventTarget keyEventTarget;

    public SetAmountPop(Activity activity) {
        super(activity);
        binding = PopSetAmountBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            if (keyEventTarget != null && isAmountValid(getAmount())) {
                keyEventTarget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
            }
        });
    }

    public String getAmount() {
        return binding.etAmount.getText().toString().trim();
    }

    /** Any entry may be confirmed here; the listener checks it. Subclasses narrow this. */
    public boolean isAmountValid(String value) {
        return true;
    }

    public void showPop(Activity activity) {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
