/*
 * Navigation item view that inflates an icon, title and marker layout into itself and keeps
 * references to those children. A HomeFunction set through setConfig supplies the normal and
 * selected icon URLs. Selecting the view swaps the icon between those two images and passes the
 * selected state to the icon and title. The marker text stays hidden until setMarker gets
 * non-empty text. position is only stored for callers.
 */
package com.huawei.digitalpayment.customer.homev6.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

public class NavigationButton extends FrameLayout {

    public HomeFunction config;

    public ImageView icon;
    public TextView marker;
    public TextView title;

    public int position;

    public NavigationButton(Context context) {
        super(context);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    public NavigationButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout; every
        // constructor calls this, so the child fields are set however the view is created.
        LayoutInflater.from(getContext()).inflate(R.layout.homev5_home_nav_item, this, true);
        ImageView imageView = (ImageView) findViewById(R.id.nav_iv_icon);
        this.icon = imageView;
        this.title = (TextView) findViewById(R.id.nav_tv_title);
        TextView textView = (TextView) findViewById(R.id.nav_marker_text);
        this.marker = textView;
        // The marker starts hidden and only setMarker shows it.
        textView.setVisibility(View.GONE);
        findViewById(R.id.nav_new_icon);
    }

    public HomeFunction getConfig() {
        return this.config;
    }

    public int getPosition() {
        return this.position;
    }

    public void setConfig(HomeFunction homeFunction) {
        this.config = homeFunction;
    }

    public void setIcon(String str) {
        ImageLoader.loadImageNoPlaceholder(this.icon, str);
    }

    public void setMarker(String str) {
        this.marker.setText(str);
        // Null or empty text hides the marker, so passing "" clears a shown badge.
        this.marker.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passing the state to the children lets their state-based drawables and colors follow the
        // button.
        this.icon.setSelected(selected);
        this.title.setSelected(selected);
        // Requires setConfig to have been called first, because this reads this.config on every
        // selection change; false reloads the normal icon.
        ImageLoader.loadImageNoPlaceholder(this.icon, selected ? this.config.getIconSelected() : this.config.getIcon());
    }
}
