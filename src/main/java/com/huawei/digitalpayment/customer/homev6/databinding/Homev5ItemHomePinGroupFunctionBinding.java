/*
 * Exposes the pin-group RoundRecyclerView of a layout as a non-null field. It passes 0 to the base
 * constructor, so no observable fields are tracked for this binding.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class Homev5ItemHomePinGroupFunctionBinding extends ViewDataBinding {
    @NonNull
    public final RoundRecyclerView pinGroupRecycler;

    public Homev5ItemHomePinGroupFunctionBinding(Object _bindingComponent, View _root, RoundRecyclerView pinGroupRecycler) {
        super(_bindingComponent, _root, 0);
        this.pinGroupRecycler = pinGroupRecycler;
    }
}
