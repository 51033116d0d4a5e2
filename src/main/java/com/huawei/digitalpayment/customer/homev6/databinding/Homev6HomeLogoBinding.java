/*
 * A ViewBinding type with no view fields whose getRoot returns null.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class Homev6HomeLogoBinding implements ViewBinding {
    // Always throws; this binding is never instantiated.
    public Homev6HomeLogoBinding() {
        throw null;
    }

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
