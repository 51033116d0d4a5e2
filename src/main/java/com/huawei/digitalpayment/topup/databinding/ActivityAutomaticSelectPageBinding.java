/*
 * Abstract data-binding holder for a package picker. It keeps a search field with a clear icon and
 * a search button, a radio group of tabs, the package list and a confirm button. The constructor
 * only stores the views it receives. Because the class is abstract, it can be instantiated only
 * through a subclass.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityAutomaticSelectPageBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearchDelete;

    @NonNull
    public final LoadingButton btnConfirm;

    @NonNull
    public final RadioGroup rgTabs;

    @NonNull
    public final RecyclerView rvPackages;

    @NonNull
    public final RoundTextView tvSearch;

    public ActivityAutomaticSelectPageBinding(Object bindingComponent, View root, EditText etSearch, ImageView ivSearchDelete, LoadingButton btnConfirm, RadioGroup rgTabs, RecyclerView rvPackages, RoundTextView tvSearch) {
        // Passing 0 as the local field count tells ViewDataBinding that this layout observes no
        // local fields.
        super(bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.ivSearchDelete = ivSearchDelete;
        this.btnConfirm = btnConfirm;
        this.rgTabs = rgTabs;
        this.rvPackages = rvPackages;
        this.tvSearch = tvSearch;
    }
}
