package com.huawei.module_basic_ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one row of the language menu (item_language_menu_pop): the language name.
 */
public abstract class ItemLanguageMenuPopBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLanguage;

    public ItemLanguageMenuPopBinding(Object bindingComponent, View root, TextView tvLanguage) {
        super(bindingComponent, root, 0);
        this.tvLanguage = tvLanguage;
    }
}
