/*
 * A status panel that stacks an image, a progress bar, a message and a retry button from one
 * inflated layout on a white background. setStatus turns a status code into four choices: whether
 * the image or the progress bar shows, the message text, whether retry is offered and whether the
 * panel itself is visible. onClick runs the retry action handed to the constructor, if there is
 * one.
 */
package com.huawei.common.widget.gloading;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;

/**
 * 全局加载状态View，可设置加载、错误、无结果等状态，当重试时重新加载
 *
 */
public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    public final Runnable retryAction;
    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final Button retryButton;

    public GlobalLoadingStatusView(Context context, Runnable retryAction) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.common_view_global_loading_status, this, true);
        this.imageView = findViewById(R.id.image);
        this.progressBar = findViewById(R.id.progress_bar);
        this.messageView = findViewById(R.id.text);
        this.retryButton = findViewById(R.id.btn_search_again);
        this.retryAction = retryAction;
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Passing false uses GONE, so the message takes no space. setStatus never touches this
     * visibility, so the choice stays across status changes.
     */
    public void setMsgViewVisibility(boolean visibility) {
        int visibleCode = visibility ? View.VISIBLE : View.GONE;
        messageView.setVisibility(visibleCode);
    }

    public void setStatus(int status) {
        boolean visible = true;
        // The value -1 means no icon, which later shows the progress bar instead. Unlisted codes
        // keep -1 and the str_none message.
        int drawable = -1;
        int message = R.string.str_none;
        // Clears any click handler left by an earlier status 3, so only that status makes the
        // whole panel tappable.
        setOnClickListener(null);
        switch (status) {
            case 2:
                // Invisible
                visible = false;
                break;
            case 3:
                // With no connectivity service, or no connected active network, the network
                // message and icon are shown; otherwise the server-error ones are shown.
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService("connectivity");
                NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
                if (networkInfo == null || !networkInfo.isConnected()) {
                    message = R.string.network_exception;
                    drawable = R.mipmap.icon_no_wifi;
                } else {
                    message = R.string.system_server_error;
                    drawable = R.mipmap.icon_system_server_error;
                }
                setOnClickListener(this);
                break;
            case 4:
                drawable = R.mipmap.icon_no_record_yet;
                message = R.string.no_record_yet;
                break;
            default:
                break;
        }
        // Setup image
        if (drawable == -1) {
            this.progressBar.setVisibility(View.VISIBLE);
            this.imageView.setVisibility(View.GONE);
        } else {
            this.progressBar.setVisibility(View.GONE);
            this.imageView.setVisibility(View.VISIBLE);
            this.imageView.setImageResource(drawable);
        }

        // Setup button
        if (this.retryAction != null && 3 == status) {
            this.retryButton.setVisibility(View.VISIBLE);
            this.retryButton.setOnClickListener(this);
        } else {
            this.retryButton.setVisibility(View.GONE);
        }
        // Setup text
        this.messageView.setText(message);
        // Setup visible
        this.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public final void onClick(View v) {
        if (this.retryAction != null) {
            this.retryAction.run();
        }
    }
}
