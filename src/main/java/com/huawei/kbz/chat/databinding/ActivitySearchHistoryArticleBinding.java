/*
 * Holds the views of a search screen and hands them out through final fields: a text field, a
 * cancel text, a title row, a result list, an order text with its icon, and a status view. The
 * caller passes every view in ready-made.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ActivitySearchHistoryArticle's layout, built by its screen from the views it looks up.
 */
public final class ActivitySearchHistoryArticleBinding implements ViewBinding {

    /**
     * The layout's top view. getRoot returns this one object, so the screen's content is attached
     * through it rather than through any child.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final TextView order;

    @NonNull
    public final ImageView orderIcon;

    @NonNull
    public final TextView searchCancel;

    @NonNull
    public final ListView searchResList;

    @NonNull
    public final LinearLayout searchResTitle;

    @NonNull
    public final View status;

    /**
     * Stores each argument as given, with no lookup or check. A caller must pass views of the
     * listed types in exactly this parameter order, because order and searchCancel are both
     * TextView and a swap would still compile.
     */
    public ActivitySearchHistoryArticleBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearchContent, @NonNull TextView order, @NonNull ImageView orderIcon, @NonNull TextView searchCancel, @NonNull ListView searchResList, @NonNull LinearLayout searchResTitle, @NonNull View status) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.order = order;
        this.orderIcon = orderIcon;
        this.searchCancel = searchCancel;
        this.searchResList = searchResList;
        this.searchResTitle = searchResTitle;
        this.status = status;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
