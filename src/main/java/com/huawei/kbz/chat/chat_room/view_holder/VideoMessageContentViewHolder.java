/*
 * Binds a video message as a first-frame thumbnail with its duration, opens a player on tap, and
 * saves the video when a download is requested. onBind takes the content from the message or,
 * failing that, parses it from the message's custom-extra JSON. With no URL the thumbnail comes
 * from the local picture path; otherwise loadRemotePic fetches it through Glide with sender,
 * access-token and app-id headers. download looks for a file with the content's name in the video
 * directory, saves it to the album if it exists, and otherwise downloads it with the same headers.
 * The "forward" context-menu tag gets false.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import app.chat.core.ChatUtils;
import app.chat.core.FileDownloader;

import app.crypto2.TokenCipher;

import config.AppConfig;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.digitalpayment.customer.httplib.pic.GlideRequest;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.kbz.common.ChatVideoPlayActivity;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import video.DownloadPathUtils;
import video.VideoUtil;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import toast.ToastUtils2;

import download.UrlDownloader;

import java.io.File;
import java.util.HashMap;

/**
 * 视频消息布局类
 */
@MessageContentType(VideoMessageContent.class)
@EnableContextMenu
public class VideoMessageContentViewHolder extends NormalMessageContentViewHolder {

    private View mView;
    private Context mContext;

    private View mItemView;

    private ImageView mFirstFrameView;

    private ImageView mVideoPlayView;

    /**
     * 时长
     */
    private TextView mtvDuration;

    public VideoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;

        mVideoPlayView = (ImageView) itemView.findViewById(R.id.iv_play);
        mFirstFrameView = (ImageView) itemView.findViewById(R.id.iv_first_frame);
        mtvDuration = (TextView) itemView.findViewById(R.id.tv_video_time);
    }

    @Override
    public void onBind(UiMessage message) {

        VideoMessageContent videoMessageContent = null;
        if (message.getContent() instanceof VideoMessageContent) {
            videoMessageContent = (VideoMessageContent) message.getContent();
        }
        // This fallback runs when the content is not a VideoMessageContent; a message with no
        // MessageInfo or an empty custom extra ends the bind at once.
        if (videoMessageContent == null || mView == null) {
            try {
                // Fall back to the content stored as JSON in the custom extra
                MessageInfo message1 = message.getMessage();
                if (message1 == null) {
                    return;
                }
                String forwardContent = message1.getCustomExtra();
                if (TextUtils.isEmpty(forwardContent)) {
                    return;
                }
                videoMessageContent = GsonUtils.fromJson(forwardContent, VideoMessageContent.class);
            } catch (Exception e) {
                ChatLogger.logDebug(e.getMessage());
                mFirstFrameView.setImageDrawable(null);
                mFirstFrameView.setOnClickListener(null);
            }
        }
        // A JSON parse failure is logged above and clears the frame and its click, so this check
        // is what ends the bind when no content could be recovered.
        if (videoMessageContent == null || mView == null) {
            return;
        }

        if (TextUtils.isEmpty(videoMessageContent.getUrl())) {
            Uri photo = Uri.parse("file://" + videoMessageContent.getPicPath());
            if (photo != null) {
                GlideApp.with(mContext).asBitmap().load(photo).placeholder(mFirstFrameView.getDrawable()).into(mFirstFrameView);
            }
        } else {
            loadRemotePic(message, videoMessageContent);
        }

        try {
            // A duration that is missing or not numeric throws and clears the duration text.
            String time = TimeUtils.formatDate(Long.parseLong(videoMessageContent.getDuration()), "mm:ss");
            mtvDuration.setText(time);
        } catch (Exception ignored) {
            mtvDuration.setText("");
        }

        // This copy is needed because videoMessageContent is reassigned above, and a lambda may
        // only capture effectively final locals.
        VideoMessageContent clickContent = videoMessageContent;
        mFirstFrameView.setOnClickListener(v -> onVideoClick(clickContent, message, v));
    }

    /**
     * Passes the content and the sender id to the player activity; the content must be a type that
     * Intent.putExtra accepts.
     */
    void onVideoClick(VideoMessageContent videoMessageContent, UiMessage message, View view) {
        Intent intent = new Intent(mContext, ChatVideoPlayActivity.class);
        intent.putExtra("videoMessage", videoMessageContent);
        intent.putExtra("sendid", message.getMessage().getSender());
        mContext.startActivity(intent);
    }

    /**
     * The headers are attached through GlideUrl so the thumbnail request carries the sender, the
     * stored access token passed through TokenCipher.decrypt, and the app id. Glide keys its cache
     * on the URL alone, not on these headers.
     */
    private void loadRemotePic(UiMessage message, VideoMessageContent videoMessageContent) {
        GlideRequest<Bitmap> photoRequestBuilder = GlideApp.with(mContext).asBitmap();
        String picUrl = ChatUtils.buildImageUrl(videoMessageContent.getUrl());

        LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
        headersBuilder.addHeader("sendid", message.getMessage().getSender());
        headersBuilder.addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
        headersBuilder.addHeader("appid", AppConfig.appId);

        LazyHeaders requestHeaders = headersBuilder.build();
        photoRequestBuilder.load(new GlideUrl(picUrl, requestHeaders)).placeholder(mFirstFrameView.getDrawable()).into(mFirstFrameView);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        // Only the "forward" tag is overridden to false; every other tag keeps the base class's
        // answer.
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(uiMessage, tag);
    }

    @Override
    public void download(View view, UiMessage message) {
        // Unlike onBind, there is no custom-extra fallback here, so a message whose content is not
        // a VideoMessageContent downloads nothing.
        VideoMessageContent videoMessageContent = null;
        if (message.getContent() instanceof VideoMessageContent) {
            videoMessageContent = (VideoMessageContent) message.getContent();
        }
        if (videoMessageContent == null || mView == null) {
            return;
        }

        downloadVideo(videoMessageContent);
    }

    private void downloadVideo(VideoMessageContent videoMessageContent) {

        // The existence check uses the last part of the content's file name inside the video
        // storage directory. The download below targets only that directory.
        String fileName = videoMessageContent.getFileName();
        // Only the last segment of the file name is used; for example "a/b/clip.mp4" is looked for
        // as "<video dir>/clip.mp4". A null name becomes the literal segment "null".
        String tempFile = DownloadPathUtils.getDirectory("/telebirr/video/") + "/" + (fileName == null ? null : new File(fileName).getName());
        if (!new File(tempFile).exists()) {
            String picUrl = ChatUtils.buildImageUrl(videoMessageContent.getUrl());

            // The callback shows a toast on success and logs failure; progress and status changes
            // are ignored.
            UrlDownloader.Callback resultListener = new UrlDownloader.Callback() {
                @Override
                public void onSuccess() {
                    ToastUtils2.show(R.string.download_success);
                }

                @Override
                public void onFail() {
                    ChatLogger.logDebugWithTag("ChatVideoPlayActivity", "fail");
                }

                @Override
                public void onProgress(long progress) {
                    // do nothing
                }

                @Override
                public void onStatusChange(int status) {
                    // do nothing
                }
            };

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("sendid", message.getMessage().getSender());
            headerMap.put("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
            headerMap.put("appid", AppConfig.appId);

            FileDownloader fileDownloader = new FileDownloader(headerMap);
            // Downloads into the video directory with the same three headers that the thumbnail
            // request uses.
            fileDownloader.downloadFile(picUrl, DownloadPathUtils.getDirectory("/telebirr/video/").getPath(), resultListener);
        } else {
            // A file that already exists is saved to the album instead of being downloaded again;
            // a false result shows no message.
            boolean flag = VideoUtil.saveVideoToAlbum2(mContext, tempFile);
            if (flag) {
                ToastUtils2.show(R.string.save_album_success);
            }
        }
    }
}
