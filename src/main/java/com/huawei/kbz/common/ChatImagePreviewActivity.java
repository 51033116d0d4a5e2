/*
 * Shows one chat picture full screen in a zoomable PhotoView and picks its source from intent
 * extras. getContentLayoutId inflates and binds the layout, copies the extras into fields, starts
 * the image load and wires the close button. initData then uses those same fields: it sizes the
 * status-bar spacer and attaches a state controller with a retry task to the image view. initData
 * therefore needs binding and remoteUrl to be set already.
 */
package com.huawei.kbz.common;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.databinding.ActivityChatImagePreviewBinding;

import config.AppConfig;

import app.chat.core.ChatUtils;

import app.crypto2.TokenCipher;

import app.image.ImageLoader;

import loadstatus.AdapterViewBinder;

import chat.media.ChatImagePreviewRunnable;
import chat.media.ImageLoadListener;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.util.SharedPreferencesHelper;

/**
 * @describe ImageView preview
 */
public class ChatImagePreviewActivity extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * These five strings hold intent extras and any of them may be null. Together they choose
     * which of the four load branches runs.
     */
    public String remoteUrl;
    public String sendId;
    public String localPath;
    public String avatar;
    public String groupId;
    public ActivityChatImagePreviewBinding binding;
    /**
     * Controller that AdapterViewBinder returns for the image view. It is assigned in initData,
     * not during binding.
     */
    public AdapterViewBinder.LoadingController imageViewer;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_image_preview, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // required child that is missing.
        int id = R.id.image_show_view;
        PhotoView imageShowView = (PhotoView) ViewBindings.findChildViewById(view, id);
        if (imageShowView != null) {
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.status_bar;
                View statusBar = ViewBindings.findChildViewById(view, id);
                if (statusBar != null) {
                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                    binding = new ActivityChatImagePreviewBinding(rootLayout, imageShowView, ivClose, statusBar);
                    // The root is installed here with setContentView, so the -1 returned
                    // afterwards is not a layout resource id.
                    setContentView(rootLayout);
                    remoteUrl = getIntent().getStringExtra("remoteUrl");
                    sendId = getIntent().getStringExtra("sendid");
                    localPath = getIntent().getStringExtra("localPath");
                    avatar = getIntent().getStringExtra("avatar");
                    groupId = getIntent().getStringExtra("groupId");
                    // Source priority is avatar, then group id, then the local path (only when
                    // there is no remote URL), then the remote URL. Example: with both localPath
                    // and remoteUrl set, the local branch is skipped and the remote branch loads.
                    if (!TextUtils.isEmpty(avatar)) {
                        // The avatar string goes to Base64Mode with a "chat-avatar" tag. The
                        // default avatar mipmap fills both placeholder slots.
                        ImageLoader.loadWithPlaceholders(new Base64Mode(avatar, "chat-avatar"), binding.imageShowView, R.mipmap.avatar_def, R.mipmap.avatar_def);
                    } else if (!TextUtils.isEmpty(groupId)) {
                        ChatUtils.loadGroupAvatar(this, binding.imageShowView, groupId);
                    } else if (TextUtils.isEmpty(remoteUrl) && !TextUtils.isEmpty(localPath)) {
                        try {
                            // A bad local path is caught and logged at debug level. The viewer
                            // then stays blank instead of the screen failing.
                            Uri uri = Uri.parse(localPath);
                            if (uri != null) {
                                binding.imageShowView.setImageURI(uri);
                            }
                        } catch (Exception ex) {
                            ChatLogger.logDebug(ex.getMessage());
                        }
                    } else if (!TextUtils.isEmpty(remoteUrl)) {
                        // The remote picture loads through Glide with three request headers:
                        // sendid, an access token decrypted from stored preferences, and the app
                        // id. ImageLoadListener receives this activity to handle the result.
                        GlideApp.with((Context) hostActivity).load(new GlideUrl(remoteUrl,
                                new LazyHeaders.Builder().addHeader("sendid", sendId).addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken"))).addHeader("appid", AppConfig.appId).build())).listener(new ImageLoadListener(this)).into(binding.imageShowView);
                    }
                    binding.ivClose.setOnClickListener(new ClickDispatcher(this, 16));
                    return -1;
                }
            }
        }
        // Reached when any lookup returns null. id still holds that missing view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        // The spacer gets exactly the status bar height, so views laid out below it clear the
        // immersive status bar set just above.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
        AdapterViewBinder.LoadingController controller = AdapterViewBinder.getInstance().bind(binding.imageShowView);
        // ChatImagePreviewRunnable is stored as the controller's retry task.
        controller.retryTask = new ChatImagePreviewRunnable();
        imageViewer = controller;
        // State 1 is set only when a remote URL exists, which is the single branch that fetches
        // over the network.
        if (!TextUtils.isEmpty(remoteUrl)) {
            imageViewer.showState(1);
        }
    }
}
