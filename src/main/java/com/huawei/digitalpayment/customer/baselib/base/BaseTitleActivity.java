/*
 * Base for screens with a shared title bar. inflateBinding picks either a transparent layout or a
 * title layout, and initView inserts the subclass's content binding into the title layout's
 * container before setting up or hiding the app bar. The title and colour setters act on views
 * that initToolbar looks up, so they take effect only after initToolbar runs. A few screen classes
 * are singled out by type: StartPayEnterActivity gets the transparent layout,
 * OpenBiometricLoginIdentifyPinActivity hides the app bar, and CashInViaChapaActivity shows the
 * extra navigation text.
 */
package com.huawei.digitalpayment.customer.baselib.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.digitalpayment.customer.baselib.R;
import com.huawei.digitalpayment.customer.baselib.databinding.ActivityBaseTitleBinding;
import com.huawei.digitalpayment.customer.baselib.databinding.LayoutTransparentBinding;
import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;

public abstract class BaseTitleActivity extends BaseActivity {

    /**
     * Holds whichever binding inflateBinding produced last; BaseActivity.onCreate calls it twice
     * and shows the root of the second one.
     */
    public ViewBinding binding;
    public Toolbar toolbar;
    public TextView navigationView;
    public TextView titleView;
    public AppBarLayout appBarLayout;

    @Override
    public final ViewBinding inflateBinding() {
        // True only for StartPayEnterActivity, which gets a bare layout with no toolbar or content
        // container.
        if (isTransparentLayout()) {
            binding = LayoutTransparentBinding.inflate(getLayoutInflater());
        } else {
            binding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void initView() {
        // Transparent layouts skip content insertion and toolbar setup, so toolbar, titleView and
        // appBarLayout stay null for them.
        if (!isTransparentLayout() && binding instanceof ActivityBaseTitleBinding) {
            ViewBinding contentBinding = inflateContentBinding();
            // A null content binding leaves the container empty.
            if (contentBinding != null) {
                ((ActivityBaseTitleBinding) binding).baseContainer.addView(contentBinding.getRoot());
            }

            if (showAppBar()) {
                initToolbar();
            } else {
                // The app bar is found and hidden without the toolbar setup, so titleView stays
                // null and the title setters do nothing.
                appBarLayout = findViewById(R.id.app_bar_layout);
                appBarLayout.setVisibility(View.GONE);
            }
        }

        // set status bar background color
        setStatusBarColor(getResources().getColor(R.color.colorPageBackgroundDark));
    }

    public abstract ViewBinding inflateContentBinding();

    public final void initToolbar() {
        appBarLayout = findViewById(R.id.app_bar_layout);
        appBarLayout.setVisibility(View.VISIBLE);
        titleView = findViewById(R.id.tv_base_title);
        toolbar = findViewById(R.id.base_toolbar);
        // Clears the toolbar's own title so that only titleView shows text.
        toolbar.setTitle("");
        navigationView = findViewById(R.id.tv_navigation);
        navigationView.setVisibility((this instanceof CashInViaChapaActivity) ? View.VISIBLE : View.GONE);
        // Must come before getSupportActionBar, which returns the toolbar only once it is set as
        // the action bar. The default colouring that follows also tints titleView, so titleView
        // has to be found first.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // default settings
        setNavigationColor(R.color.colorBlack);
    }

    public final void setTitleText(String text) {
        // Null when the app bar is hidden or the layout is transparent; the call is then ignored.
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public final void setTitleRes(@StringRes int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public final void setTitleColor(@ColorRes int resId) {
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(this, resId));
        }
    }

    public boolean showAppBar() {
        return !(this instanceof OpenBiometricLoginIdentifyPinActivity);
    }

    /**
     * set navigation color.
     *
     * @param resId color value.
     */
    public final void setNavigationColor(@ColorRes int resId) {
        // Tints the back arrow and installs it as the up indicator. titleView is used without a
        // null check, so this must run after initToolbar.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, resId), PorterDuff.Mode.SRC_ATOP);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setHomeAsUpIndicator(drawable);
            }
        }
        titleView.setTextColor(getResources().getColor(resId));
    }

    /**
     * set status bar background color.
     *
     * @param color status bar background.
     */
    public final void setStatusBarColor(int color) {
        BarUtils.setStatusBarColor(this, color);
        BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * set toolbar background color.
     *
     * @param resId toolbar background.
     */
    public final void setToolbarColor(@ColorRes int resId) {
        if (appBarLayout != null) {
            // Clears the app bar's background so the toolbar colour shows through.
            appBarLayout.setBackground(null);
        }
        if (toolbar != null) {
            toolbar.setBackgroundColor(getResources().getColor(resId));
        }
    }

    public boolean isTransparentLayout() {
        return this instanceof StartPayEnterActivity;
    }
}
