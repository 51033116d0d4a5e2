/*
 * Declares the views exposed by the edit-function data binding: an EditText, two ImageViews, two
 * RecyclerViews and a RoundTextView. HomeEditFunctionActivityBindingImpl picks these out of the
 * inflated layout and passes them to this constructor in a fixed order.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class HomeEditFunctionActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView favServiceList;

    @NonNull
    public final RecyclerView otherServiceList;

    @NonNull
    public final RoundTextView saveButton;

    /**
     * Arguments must arrive in declaration order. Two ImageViews and two RecyclerViews sit side by
     * side, so swapping a pair would still compile but bind the wrong view.
     */
    public HomeEditFunctionActivityBinding(Object component, View root, EditText editText, ImageView searchIcon,
                                           ImageView closeButton, RecyclerView favServiceList, RecyclerView otherServiceList,
                                           RoundTextView saveButton) {
        // The final 0 is the count of observable local fields, so nothing in this layout is
        // watched for changes.
        super(component, root, 0);
        this.editText = editText;
        this.searchIcon = searchIcon;
        this.closeButton = closeButton;
        this.favServiceList = favServiceList;
        this.otherServiceList = otherServiceList;
        this.saveButton = saveButton;
    }



}
