/*
 * Abstract data-binding base for the search screen, exposing eight view references as final fields
 * that a subclass fills in through the constructor. It passes zero to ViewDataBinding as the count
 * of observed local fields, so it watches no observable data itself.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.homev6.widget.tag.TagFlowLayout;

public abstract class Homev6ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView deleteHistory;
    @NonNull
    public final EditText edit;
    @NonNull
    public final TagFlowLayout flSearchRecords;
    @NonNull
    public final TextView histroyText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ConstraintLayout noresultconstraint;
    @NonNull
    public final ImageView searchback;

    /**
     * Arguments map to fields only by position; the three ImageViews are told apart purely by
     * order, so a subclass must pass the delete-history, image and back views in exactly that
     * sequence.
     */
    public Homev6ActivitySearchBinding(Object obj, View view, ImageView imageView,
            EditText editText, TagFlowLayout tagFlowLayout, TextView textView,
            ImageView imageView2, RecyclerView recyclerView, ConstraintLayout constraintLayout,
            ImageView imageView3) {
        super(obj, view, 0);
        this.deleteHistory = imageView;
        this.edit = editText;
        this.flSearchRecords = tagFlowLayout;
        this.histroyText = textView;
        this.imageView = imageView2;
        this.listView = recyclerView;
        this.noresultconstraint = constraintLayout;
        this.searchback = imageView3;
    }
}
