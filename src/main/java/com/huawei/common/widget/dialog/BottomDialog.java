/*
 * Keeps a dialog at the bottom edge of the screen at full width, with its content inflated through
 * data binding so subclasses reach their views through binding.
 */
package com.huawei.common.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog that sits at the bottom of the screen, full width, its content bound from getLayoutId()
 * into binding.
 */
public abstract class BottomDialog<B extends ViewDataBinding> extends BaseDialog {

    public B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // binding stays null until the view is created, so subclasses can only use it from
        // onCreateView onward.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing waits until onStart, when the dialog and its window exist; getDialog() can be
        // null, and then nothing is changed.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
