/*
 * Abstract binding holding the two settings rows as TextViews;
 * ActivitySettingRequestMoneyBindingImpl resolves them and passes them to the constructor.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting_request_money: the blocked list and favourites rows.
 */
public abstract class ActivitySettingRequestMoneyBinding extends ViewDataBinding {

    @NonNull
    public final TextView layoutBlacklist;

    @NonNull
    public final TextView layoutFavorites;

    /**
     * Both rows are final, and the 0 tells the base that no observable fields are watched.
     */
    public ActivitySettingRequestMoneyBinding(Object bindingComponent, View root, TextView layoutBlacklist, TextView layoutFavorites) {
        super(bindingComponent, root, 0);
        this.layoutBlacklist = layoutBlacklist;
        this.layoutFavorites = layoutFavorites;
    }
}
