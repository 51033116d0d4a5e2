/*
 * Exposes a RoundRecyclerView named functionRecycler as a non-null field over a binding with 0
 * observable fields. sDefaultValue is a class constant set to 0.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev5ItemMyFunctionBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    @NonNull
    public final RoundRecyclerView functionRecycler;

    public Homev5ItemMyFunctionBinding(Object _bindingComponent, View _root, RoundRecyclerView functionRecycler) {
        super(_bindingComponent, _root, 0);
        this.functionRecycler = functionRecycler;
    }
}
