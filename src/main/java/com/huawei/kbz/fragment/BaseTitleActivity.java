/*
 * Wraps a subclass's content inside a shared title-bar layout. getViewBinding inflates that layout
 * and keeps it in titleBinding. Because BaseActivity calls getViewBinding before initView,
 * initView can add the subclass's content binding to the base container. initView also shows the
 * app bar and installs the toolbar as the action bar, with an up arrow and a themed background.
 */
package com.huawei.kbz.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.digitalpayment.customer.baselib.databinding.ActivityBaseTitleBinding;
import com.huawei.kbz.base.R;

/**
 * The base class of the activity with a title bar.
 */
@Deprecated
public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * The viewBinding of title bar.
     */
    public ActivityBaseTitleBinding titleBinding;

    /**
     * The layout of tool bar.
     */
    public Toolbar toolbar;

    /**
     * The layout of app bar.
     */
    public AppBarLayout appBarLayout;

    @Override
    public final ViewBinding getViewBinding() {
        titleBinding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        return titleBinding;
    }

    @Override
    public final void initView() {
        ViewBinding customBinding = createContentBinding();
        titleBinding.baseContainer.addView(customBinding.getRoot());

        // findViewById finds these views because BaseActivity.onCreate has already set the title
        // layout as content.
        appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.setVisibility(View.VISIBLE);

        TextView tvBaseTitle = findViewById(R.id.tv_base_title);
        toolbar = findViewById(R.id.base_toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        // The up arrow leads to BaseActivity.onSupportNavigateUp, which calls onBackPressed. The
        // colouring also runs only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            int statusBarColor = R.color.home_theme;
            setStatusBarColor(statusBarColor);
        }
    }

    /**
     * Obtain the layout of binding subview.
     *
     * @return ViewBinding parameter
     */
    public abstract ViewBinding createContentBinding();

    /**
     * Clears the app bar background and paints the toolbar, not the system status bar, with the
     * given colour resource. A view that is null is skipped.
     */
    private void setStatusBarColor(int colorResId) {
        if (appBarLayout != null) {
            appBarLayout.setBackground(null);
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(colorResId));
        }
    }
}
