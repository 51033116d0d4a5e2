/*
 * Abstract data-binding base for a filter-product list item. It keeps two non-null views, a round
 * image and a name label, which a subclass supplies once through the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

public abstract class FinanceItemFilterProductBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView selectImage;
    @NonNull
    public final TextView nameText;

    public FinanceItemFilterProductBinding(Object obj, View view, RoundImageView roundImageView, TextView textView) {
        // The zero is the count of observed local fields, so this binding watches no observable
        // data.
        super(obj, view, 0);
        this.selectImage = roundImageView;
        this.nameText = textView;
    }
}
