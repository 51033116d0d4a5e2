package com.huawei.digitalpayment.customer.viewlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutPwdInputEditTextBinding;

/**
 * A numeric PIN field, masked until its eye icon is tapped (ViewClickDispatcher 6 flips
 * passwordVisible and the field's input type).
 */
public class PwdInputEditText extends LinearLayout {
    public final LayoutPwdInputEditTextBinding binding;

    public boolean passwordVisible;

    public PwdInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = LayoutPwdInputEditTextBinding.inflate(LayoutInflater.from(context), this);
        binding.toggleIcon.setOnClickListener(new ViewClickDispatcher(this, 6));
    }
}
