/*
 * Plays a chat video message full screen, with a thumbnail, seek bar, timers and play, download,
 * share and close controls. getContentLayoutId binds the layout and reads the VideoMessageContent
 * and sender id from the intent. If the local file exists it plays that directly; otherwise it
 * calls loadVideo. loadVideo builds a local caching proxy and then plays from a cached file, from
 * the proxy's loopback URL or straight from the server, sending the same auth headers to the
 * VideoView and to the thumbnail request. setupSeekBar takes the real duration from a MediaPlayer
 * it is given. onDestroy suspends playback, cancels the progress task and stops the proxy.
 */
package com.huawei.kbz.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;

import cache.DiskUsageTracker;
import cache.FileCache;
import cache.SizeLimit;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.huawei.astp.macle.ui.ClickDispatcher2;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.MediaPreparedListener;
import com.huawei.kbz.chat.databinding.ActivityChatVideoPlayBinding;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;

import config.AppConfig;

import app.chat.core.ChatUtils;

import app.crypto2.TokenCipher;

import logging.CacheLogger;

import chat.media.VideoPlayCompletionListener;
import chat.media.VideoPlayControlsClickListener;
import chat.media.VideoPlayErrorListener;
import chat.media.VideoPlayHeadersProvider;
import chat.media.VideoPlayInfoListener;
import chat.media.VideoPlayPreparedListener;
import chat.media.VideoPlayProgressTask;
import chat.media.VideoPlaySeekListener;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import naming.UrlFileNameGenerator;

import proxy.CacheLoggers;
import proxy.ProxyConfig;
import proxy.ProxyServer;

import storage.SourceInfoStore;

import app.util.SharedPreferencesHelper;
import app.util.TimeUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

public class ChatVideoPlayActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Playback length in milliseconds, taken from the player. It is also the seek bar maximum.
     */
    public int duration;
    public ActivityChatVideoPlayBinding binding;
    public VideoMessageContent videoMessage;
    /**
     * Starts as the message's server URL. loadVideo replaces it with the URL that is actually
     * played.
     */
    public String playUrl;
    /**
     * Progress task; onDestroy cancels it through ThreadUtils.
     */
    public VideoPlayProgressTask subscription;
    public String picUrl;
    public String path;
    public String picPath;
    public String sendId;
    /**
     * Created only in loadVideo, so it stays null when a local file is played.
     */
    public ProxyServer proxyServer;

    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_chat_video_play, null, false);
        // id tracks the view being looked up, so the final exception names the first required
        // child that is missing.
        int id = R.id.iv_close_page;
        ImageView ivClosePage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivClosePage != null) {
            id = R.id.iv_download;
            ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivDownload != null) {
                id = R.id.iv_frame;
                ImageView ivFrame = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivFrame != null) {
                    id = R.id.iv_play;
                    ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivPlay != null) {
                        id = R.id.iv_seek_bar;
                        AppCompatSeekBar ivSeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(view, id);
                        if (ivSeekBar != null) {
                            id = R.id.iv_share;
                            ImageView ivShare = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivShare != null) {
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
                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                        binding = new ActivityChatVideoPlayBinding(rootLayout, ivClosePage, ivDownload,
                                                                ivFrame, ivPlay, ivSeekBar, ivShare, pbProgress, playBackground, statusBar,
                                                                tvPlayedTime, tvTotalTime, vvVideo);
                                                        setContentView(rootLayout);
                                                        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.black));
                                                        videoMessage = (VideoMessageContent) getIntent().getSerializableExtra("videoMessage");
                                                        sendId = getIntent().getStringExtra("sendid");
                                                        // A local file is used only when its path is
                                                        // non-empty and the file exists on disk. Any other
                                                        // case falls to loadVideo and the message's remote
                                                        // URL.
                                                        if (videoMessage != null) {
                                                            path = videoMessage.getPath();
                                                            if (!android.text.TextUtils.isEmpty(path) && new File(path).exists()) {
                                                                path = videoMessage.getPath();
                                                                picPath = videoMessage.getPicPath();
                                                                // On the local path, the thumbnail is shown only when
                                                                // a thumbnail path is present.
                                                                if (!TextUtils.isEmpty(picPath)) {
                                                                    binding.ivFrame.setImageURI(Uri.parse(picPath));
                                                                }
                                                                if (!TextUtils.isEmpty(path)) {
                                                                    binding.vvVideo.setVideoURI(Uri.parse(path));
                                                                    binding.vvVideo.setOnPreparedListener(new MediaPreparedListener(this, 1));
                                                                    binding.vvVideo.requestFocus();
                                                                }
                                                            } else {
                                                                loadVideo();
                                                            }
                                                        }
                                                        // Played time starts at 00:00. The total first comes
                                                        // from the message's duration string, parsed as a
                                                        // long and formatted like the player's millisecond
                                                        // value. setupSeekBar later overwrites it with the
                                                        // player's own duration.
                                                        binding.tvPlayedTime.setText("00:00");
                                                        String time = TimeUtils.formatDate(Long.parseLong(videoMessage.getDuration()), "mm:ss");
                                                        binding.tvTotalTime.setText(time);
                                                        binding.ivClosePage.setOnClickListener(new ClickDispatcher2(this, 14));
                                                        binding.ivDownload.setOnClickListener(new DispatchClickListener(this, 10));
                                                        binding.ivShare.setOnClickListener(new DispatchClickListener(this, 11));
                                                        binding.ivPlay.setOnClickListener(new NavigationClickListener(this, 12));
                                                        // The play button starts disabled and non-clickable,
                                                        // so its listener cannot fire until it is enabled
                                                        // again.
                                                        binding.ivPlay.setEnabled(false);
                                                        binding.ivPlay.setClickable(false);
                                                        binding.vvVideo.setOnCompletionListener(new VideoPlayCompletionListener(this));
                                                        binding.getRoot().setOnClickListener(new VideoPlayControlsClickListener(this));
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
        // Reached when any lookup returns null. id still holds the id of the view that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ChatUtils.getStatusBarHeight(this));
        // The status-bar spacer is sized to the real status bar height, so content below it clears
        // the immersive bar.
        binding.statusBar.setLayoutParams(params);
    }

    public final void loadVideo() {
        // The message URL goes through ChatUtils.buildImageUrl. A null result stops loadVideo at
        // the null check further down.
        playUrl = ChatUtils.buildImageUrl(videoMessage.getUrl());
        VideoPlayHeadersProvider headersProvider = new VideoPlayHeadersProvider(this);
        Context applicationContext = getApplicationContext();
        SourceInfoStore sourceInfoStore = new SourceInfoStore(applicationContext);
        // If getExternalStorageState throws NullPointerException, the state stays empty and is
        // treated as not mounted.
        String storageState = "";
        try {
            storageState = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        // "mounted" is the value Environment reports when external storage is available.
        boolean mounted = "mounted".equals(storageState);
        CacheLogger logger = CacheLoggers.LOG;
        // Resolve the default cache directory: external app cache first, then internal
        File cacheDir;
        if (mounted) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            File androidDir = new File(externalStorageDirectory, "Android");
            File dataDir = new File(androidDir, "data");
            File packageDir = new File(dataDir, applicationContext.getPackageName());
            cacheDir = new File(packageDir, "cache");
            // An existing or newly created external directory is kept. If creating it fails, a
            // warning is logged and resolution falls back to the internal cache, and then to a
            // fixed /data/data path.
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                logger.warn("Unable to create external cache directory");
                cacheDir = null;
            }
        } else {
            cacheDir = null;
        }
        if (cacheDir == null) {
            cacheDir = applicationContext.getCacheDir();
        }
        if (cacheDir == null) {
            String fallbackPath = "/data/data/" + applicationContext.getPackageName() + "/cache/";
            logger.warn("Can't define system cache directory! '" + fallbackPath + "%s' will be used.");
            cacheDir = new File(fallbackPath);
        }
        new File(cacheDir, "video-cache");
        new SizeLimit(536870912L);
        // Files the proxy stores and looks up live under the "video" folder from getVideoCacheDir.
        File cacheRoot = getVideoCacheDir();
        // The generator maps a URL to a file name inside that root. The same mapping is used below
        // to test for an existing cached copy.
        UrlFileNameGenerator nameGenerator = new UrlFileNameGenerator();
        new SizeLimit(1073741824L);
        FileCache diskUsage = new FileCache();
        // The config bundles cache root, naming, disk usage, source info store and header
        // provider. Code below reads them back through proxyServer.config.
        ProxyConfig config = new ProxyConfig(cacheRoot, nameGenerator, diskUsage, sourceInfoStore, headersProvider);
        proxyServer = new ProxyServer(config);
        String url = playUrl;
        if (url == null) {
            throw new NullPointerException("Url can't be null!");
        }
        ProxyConfig serverConfig = proxyServer.config;
        // Cache hit test: the cache root plus the generated name for this exact URL. A different
        // URL string for the same video gives a different name and misses.
        if (new File(serverConfig.cacheRoot, serverConfig.fileNameGenerator.generate(url)).exists()) {
            File cachedFile = new File(serverConfig.cacheRoot, serverConfig.fileNameGenerator.generate(url));
            try {
                if (false) {
                    throw (IOException) null;
                }
                DiskUsageTracker tracker = (DiskUsageTracker) serverConfig.diskUsage;
                // The disk-usage object is treated as a DiskUsageTracker. A touch task for the
                // cached file goes to its executor, so that file work leaves this thread.
                DiskUsageTracker.TouchTask task = tracker.new TouchTask(cachedFile);
                tracker.executor.submit(task);
            } catch (IOException e) {
                ProxyServer.LOG.error("Error touching file " + cachedFile, e);
            }
            // On a cache hit, playback reads the local file URI.
            url = Uri.fromFile(cachedFile).toString();
        } else if (proxyServer.isAlive()) {
            String encodedUrl;
            try {
                encodedUrl = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error encoding url", e);
            }
            url = String.format(Locale.US, "http://%s:%d/%s", "127.0.0.1", proxyServer.port, encodedUrl);
        }
        playUrl = url;
        picUrl = ChatUtils.buildImageUrl(videoMessage.getPicUrl());
        // The thumbnail is fetched only when both sendId and picUrl are non-empty. It uses the
        // same three headers as the video.
        if (!TextUtils.isEmpty(sendId) && !TextUtils.isEmpty(picUrl)) {
            Glide.with(hostActivity).load(new GlideUrl(picUrl,
                    new LazyHeaders.Builder().addHeader("sendid", sendId).addHeader("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken"))).addHeader("appid", AppConfig.appId).build())).into(binding.ivFrame);
        }
        if (!TextUtils.isEmpty(playUrl)) {
            // setVideoURI sends this map with its network requests. The same sendid, token and app
            // id map is passed whatever kind of URL playUrl now holds.
            HashMap<String, String> headers = new HashMap<>();
            headers.put("sendid", sendId);
            headers.put("access-token", TokenCipher.INSTANCE.decrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
            headers.put("appid", AppConfig.appId);
            binding.vvVideo.setVideoURI(Uri.parse(playUrl), headers);
            binding.vvVideo.setOnPreparedListener(new VideoPlayPreparedListener(this));
            binding.vvVideo.requestFocus();
        }
    }

    public final void setupSeekBar(MediaPlayer mediaPlayer) {
        // Example: a 65000 ms video shows 01:05. Because the maximum equals the duration, seek bar
        // progress is a playback position in milliseconds.
        duration = mediaPlayer.getDuration();
        String time = TimeUtils.formatDate(duration, "mm:ss");
        binding.tvTotalTime.setText(time);
        binding.ivSeekBar.setMax(duration);
        // Only onStopTrackingTouch acts, so dragging the thumb seeks once, on release, rather than
        // on every progress change.
        binding.ivSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Jump to a new position
                if (binding.vvVideo.isPlaying()) {
                    binding.vvVideo.seekTo(seekBar.getProgress());
                } else {
                    binding.vvVideo.seekTo(seekBar.getProgress());
                    binding.vvVideo.start();
                }
            }
        });
        // Seek completion listener
        mediaPlayer.setOnSeekCompleteListener(new VideoPlaySeekListener());
        // Video error listener
        mediaPlayer.setOnErrorListener(new VideoPlayErrorListener(this));
        mediaPlayer.setOnInfoListener(new VideoPlayInfoListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // suspend frees the VideoView's player. This runs after super.onDestroy while binding is
        // still set.
        binding.vvVideo.suspend();
        ThreadUtils.cancel(subscription);
        // loadVideo's local proxy closes its server socket and thread with the screen.
        if (proxyServer != null) {
            proxyServer.shutdown();
        }
    }

    /**
     * Returns "<external app cache>/video", or "<internal app cache>/video" when external storage
     * is unavailable. If the folder is missing, mkdir creates only that last level.
     */
    public final File getVideoCacheDir() {
        File baseDir = getExternalCacheDir();
        if (baseDir == null) {
            baseDir = getCacheDir();
        }
        String dirPath = baseDir.getAbsolutePath() + "/video";
        File file = new File(dirPath);
        if (!file.exists()) {
            file.mkdir();
        }
        return file;
    }

}
