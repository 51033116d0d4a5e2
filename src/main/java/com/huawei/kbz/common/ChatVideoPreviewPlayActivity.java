/*
 * Plays the video given by the intent's data URI in a full-screen VideoView, with play, seek and
 * progress views, a note field and confirm, cancel and close buttons. getContentLayoutId binds
 * every required view, stores the URI, starts preparing the video and wires the click and
 * completion listeners, each given this activity. initData only sizes the status-bar spacer, and
 * it needs binding to be set first. onDestroy suspends the VideoView and cancels the progress task
 * held in subscription. Unlike the chat player, this screen sends no headers and uses no proxy or
 * cache.
 */
package com.huawei.kbz.common;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import ui.click2.ClickDispatcher;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.BarUtils;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.astp.garsarex.ui.ScreenClickRouter;
import com.huawei.common.widget.round.RoundEditText;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivityChatVideoPreviewPlayBinding;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import app.chat.core.ChatUtils;

import app.torlemex.ClickDispatcher2;

import chat.media.VideoPreviewCompletionListener;
import chat.media.VideoPreviewControlsClickListener;
import chat.media.VideoPreviewPreparedListener;
import chat.media.VideoPreviewProgressTask;

public class ChatVideoPreviewPlayActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    public int position;
    public ActivityChatVideoPreviewPlayBinding binding;
    /**
     * Progress task that onDestroy cancels through ThreadUtils.
     */
    public VideoPreviewProgressTask subscription;
    /**
     * The intent's data URI, handed straight to the VideoView with no headers or URL rewriting.
     */
    public Uri videoUri;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_video_preview_play, null, false);
        // id tracks the view being looked up, so the exception at the end names the first required
        // child that is missing.
        int id = R.id.cancel_bt;
        Button cancelBt = (Button) ViewBindings.findChildViewById(view, id);
        if (cancelBt != null) {
            id = R.id.confirm_bt;
            Button confirmBt = (Button) ViewBindings.findChildViewById(view, id);
            if (confirmBt != null) {
                id = R.id.etNote;
                RoundEditText etNote = (RoundEditText) ViewBindings.findChildViewById(view, id);
                if (etNote != null) {
                    id = R.id.iv_close_page;
                    ImageView ivClosePage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivClosePage != null) {
                        id = R.id.iv_frame;
                        ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivFrame != null) {
                            id = R.id.iv_play;
                            ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivPlay != null) {
                                id = R.id.iv_seek_bar;
                                AppCompatSeekBar ivSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                                if (ivSeekBar != null) {
                                    id = R.id.pb_progress;
                                    ProgressBar pbProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (pbProgress != null) {
                                        id = R.id.play_background;
                                        View playBackground = ViewBindings.findChildViewById(view, id);
                                        if (playBackground != null) {
                                            id = R.id.status_bar;
                                            View statusBar = ViewBindings.findChildViewById(view, id);
                                            if (statusBar != null) {
                                                id = R.id.tv_played_time;
                                                TextView tvPlayedTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvPlayedTime != null) {
                                                    id = R.id.tv_total_time;
                                                    TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTotalTime != null) {
                                                        id = R.id.vv_video;
                                                        VideoView vvVideo = (VideoView) ViewBindings.findChildViewById(view, id);
                                                        if (vvVideo != null) {
                                                            binding = new ActivityChatVideoPreviewPlayBinding((ConstraintLayout) view,
                                                                    cancelBt, confirmBt, etNote, ivClosePage, ivFrame, ivPlay, ivSeekBar,
                                                                    pbProgress, playBackground, statusBar, tvPlayedTime, tvTotalTime, vvVideo);
                                                            // The URI is read before setContentView and is
                                                            // passed to the VideoView a few steps later.
                                                            videoUri = getIntent().getData();
                                                            setContentView(binding.getRoot());
                                                            // The status bar is painted black to match the
                                                            // full-screen player background.
                                                            BarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
                                                            VideoMessageContent videoMessage = (VideoMessageContent) getIntent().getSerializableExtra("videoMessage");
                                                            binding.vvVideo.setVideoURI(videoUri);
                                                            // VideoView prepares the source asynchronously.
                                                            // VideoPreviewPreparedListener receives this
                                                            // activity so it can act once the video is ready.
                                                            binding.vvVideo.setOnPreparedListener(new VideoPreviewPreparedListener(this));
                                                            binding.vvVideo.requestFocus();
                                                            binding.ivClosePage.setOnClickListener(new ClickDispatcher(this, 12));
                                                            binding.ivPlay.setOnClickListener(new ClickListenerDispatcher(this, 11));
                                                            // The play button starts disabled and non-clickable,
                                                            // so its dispatcher cannot fire until the button is
                                                            // enabled again.
                                                            binding.ivPlay.setEnabled(false);
                                                            binding.ivPlay.setClickable(false);
                                                            binding.vvVideo.setOnCompletionListener(new VideoPreviewCompletionListener(this));
                                                            // Confirm and cancel each get their own dispatcher
                                                            // bound to this activity. The numeric arguments
                                                            // select the action on the dispatcher side.
                                                            binding.confirmBt.setOnClickListener(new ScreenClickRouter(this, 11));
                                                            binding.cancelBt.setOnClickListener(new ClickDispatcher2(this, 13));
                                                            // A tap anywhere on the root goes to
                                                            // VideoPreviewControlsClickListener. Child views
                                                            // with their own click listeners handle their own
                                                            // taps.
                                                            binding.getRoot().setOnClickListener(new VideoPreviewControlsClickListener(this));
                                                            return -1;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that view's id, and getResourceName
        // turns it into the name shown in the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        // The spacer gets the real status bar height, so views laid out below it clear the
        // immersive bar set just above.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        binding.statusBar.setLayoutParams(params);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // suspend frees the VideoView's player after the base class teardown. binding is still set
        // at this point, so the call reaches the bound view.
        binding.vvVideo.suspend();
        ThreadUtils.cancel(subscription);
    }
}
