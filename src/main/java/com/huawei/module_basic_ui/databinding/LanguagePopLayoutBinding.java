/*
 * Declares the list field of the language popup for its generated subclass to fill.
 */
package com.huawei.module_basic_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the language menu popup (language_pop_layout): the list of languages.
 */
public abstract class LanguagePopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The 0 passed on is the number of observable fields this binding watches.
     */
    public LanguagePopLayoutBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
