/*
 * Adds a toolbar to BaseActivity. initWindow runs after the layout is set and finds R.id.toolbar.
 * It makes the toolbar the action bar with an empty title and an up arrow, and colours the status
 * bar. Pressing up finishes the screen.
 */
package com.huawei.kbz.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.BarUtils;

/**
 * 类描述：带标题的Activity的基类
 */

public abstract class BaseTitleActivity extends BaseActivity {

    @Override
    public final void initWindow() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without R.id.toolbar get neither an action bar nor the status-bar colour.
        if (null != toolbar) {
            setSupportActionBar(toolbar);
            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.theme_blue));
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setHomeAsUpIndicator(R.mipmap.icon_rectangle);
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
