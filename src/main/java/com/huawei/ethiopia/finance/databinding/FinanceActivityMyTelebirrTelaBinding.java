/*
 * Wraps a single FrameLayout reference for its concrete binding, assigned once and never changed.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * My loans screen: the frame holding the my-loans page.
 */
public abstract class FinanceActivityMyTelebirrTelaBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    public FinanceActivityMyTelebirrTelaBinding(Object obj, View view, FrameLayout fragmentContainer) {
        // No observable fields are tracked, so nothing in this binding triggers a rebind.
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
