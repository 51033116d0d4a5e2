/*
 * Builds and drives at most one native VideoView overlay on the activity's base RelativeLayout.
 * The overlay lives in three nullable view fields, which insertVideoPlayer sets and
 * removeVideoPlayer clears. Page commands arrive as JSON. Insert creates the views and places them
 * through updateVideoPlayer, and onActionChange plays, pauses, stops, seeks or requests an
 * orientation. Orientation requests only change the activity's requested orientation.
 * makeLandscape and makePortrait move the layout and keep its inline placement in inlineParams,
 * inlineX and inlineY. onActivityPause hands the playback position to onActivityResume through
 * pausedAt.
 */
package com.huawei.astp.macle.ui.video

import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.VideoView
import album.preview.ActionClickListener2
import app.bridge.api.ResultCallback
import app.holder.DensityUtil
import com.huawei.astp.macle.R
import com.huawei.astp.macle.ui.ClickDispatcher
import com.huawei.astp.macle.ui.ClickDispatcher2
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * The native video player a mini-app page places over its web view: one player at a time,
 * positioned in dp like the camera ("position": left, top, width, height), playing "src".
 */
class MaVideoPlayer(private val activity: MaBaseActivity) {
    private var playerLayout: FrameLayout? = null
    private var videoView: VideoView? = null
    private var playButton: ImageView? = null
    /**
     * Millisecond position saved by onActivityPause while playback was running; -1 means nothing
     * to restore, and both onActivityResume and removeVideoPlayer reset it to -1.
     */
    private var pausedAt = -1
    /**
     * Non-null only between makeLandscape and makePortrait, so onControlClick and quitPlay read it
     * as the full-screen flag.
     */
    private var inlineParams: ViewGroup.LayoutParams? = null
    private var inlineX = 0f
    private var inlineY = 0f

    val isVideoViewVisible: Boolean
        get() = playerLayout?.visibility == View.VISIBLE

    fun insertVideoPlayer(param: JSONObject, callback: ResultCallback?) {
        val src = param.optString("src", "")
        if (src.isEmpty()) {
            callback?.fail(JSONObject().put("errMsg", "insertVideoPlayer:fail src is empty"))
            return
        }
        // Dropping any current player first keeps a single overlay and resets pausedAt before the
        // new views are built.
        removeVideoPlayer()
        val layout = FrameLayout(activity)
        val video = VideoView(activity)
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT: the video fills the frame while the play button
        // and the full-screen control keep their own size.
        layout.addView(video, FrameLayout.LayoutParams(-1, -1, Gravity.CENTER))
        val play = ImageView(activity)
        play.setImageResource(android.R.drawable.ic_media_play)
        play.setOnClickListener(ClickDispatcher(this, 2))
        layout.addView(play, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        val fullScreen = ImageView(activity)
        fullScreen.setImageResource(android.R.drawable.ic_menu_crop)
        fullScreen.setOnClickListener(ActionClickListener2(this, 2))
        layout.addView(fullScreen, FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        layout.setOnClickListener(ClickDispatcher2(this, 1))
        // The frame first spans the whole base layout; updateVideoPlayer below resizes it, and
        // without a "position" object it keeps that size.
        activity.findViewById<RelativeLayout>(R.id.garsarex_base).addView(layout, RelativeLayout.LayoutParams(-1, -1))
        playerLayout = layout
        videoView = video
        playButton = play
        // The listener reads "loop" from the insert parameters it captured, so later updates
        // cannot change looping; without loop the play button reappears when the video ends.
        video.setOnCompletionListener {
            if (param.optBoolean("loop", false)) {
                video.start()
            } else {
                play.visibility = View.VISIBLE
            }
        }
        // Must follow addView and the playerLayout assignment: updateVideoPlayer returns early
        // without playerLayout and edits the layoutParams that addView attached.
        updateVideoPlayer(param)
        video.setVideoURI(Uri.parse(src))
        if (param.optBoolean("autoplay", false)) {
            play.visibility = View.GONE
            video.start()
        }
        callback?.success(JSONObject().put("errMsg", "insertVideoPlayer:ok"))
    }

    /** Moves or resizes the player to the "position" the parameters carry. */
    fun updateVideoPlayer(param: JSONObject) {
        val layout = playerLayout ?: return
        val position = param.optJSONObject("position") ?: return
        // Top is measured from the activity's frame layout, so its y is added; if dpToPx gives 30
        // for top and the frame sits at 150, the player's y becomes 180.
        val frameY = activity.getFrameLayout().y
        layout.x = DensityUtil.dpToPx(activity, position.optDouble("left", 0.0).toFloat()).toFloat()
        layout.y = DensityUtil.dpToPx(activity, position.optDouble("top", 0.0).toFloat()) + frameY
        val layoutParams = layout.layoutParams
        // A missing width or height reaches dpToPx as 0.
        layoutParams.width = DensityUtil.dpToPx(activity, position.optDouble("width", 0.0).toFloat())
        layoutParams.height = DensityUtil.dpToPx(activity, position.optDouble("height", 0.0).toFloat())
        layout.layoutParams = layoutParams
    }

    /** VIDEO_ACTION_CHANGED: "play", "pause", "stop" or "seek" (to "position" seconds). */
    fun onActionChange(param: JSONObject) {
        val video = videoView ?: return
        // A missing action reads as an empty string and is only logged; "seek" turns seconds into
        // milliseconds, so 2.5 becomes 2500, and the full-screen actions only request an
        // orientation.
        when (param.optString("action")) {
            "play" -> play()
            "pause" -> pause()
            "stop" -> {
                // Stop pauses and rewinds to 0 instead of calling stopPlayback, so the loaded
                // video can be played again.
                video.pause()
                video.seekTo(0)
                playButton?.visibility = View.VISIBLE
            }
            "seek" -> video.seekTo((param.optDouble("position", 0.0) * 1000).toInt())
            "requestFullScreen" -> activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "exitFullScreen" -> activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> Log.e(TAG, "not support video action: " + param.optString("action"))
        }
    }

    fun removeVideoPlayer() {
        val layout = playerLayout ?: return
        videoView?.stopPlayback()
        (layout.parent as ViewGroup?)?.removeView(layout)
        playerLayout = null
        videoView = null
        playButton = null
        pausedAt = -1
    }

    fun onActivityResume() {
        val video = videoView ?: return
        // Only seeks back; playback stays paused with the play button showing until a play action
        // or a tap.
        if (pausedAt >= 0) {
            video.seekTo(pausedAt)
            pausedAt = -1
        }
    }

    fun onActivityPause() {
        val video = videoView ?: return
        if (video.isPlaying) {
            pausedAt = video.currentPosition
            pause()
        }
    }

    /** Landscape: the player fills the screen. */
    fun makeLandscape() {
        val layout = playerLayout ?: return
        // The current params object is kept by reference and a fresh match-parent one replaces it,
        // so makePortrait can put the original back.
        inlineParams = layout.layoutParams
        inlineX = layout.x
        inlineY = layout.y
        layout.x = 0f
        layout.y = 0f
        layout.layoutParams = RelativeLayout.LayoutParams(-1, -1)
    }

    /** Portrait: the player goes back to its place on the page. */
    fun makePortrait() {
        val layout = playerLayout ?: return
        // Without saved params there is nothing to restore; clearing inlineParams afterwards marks
        // the player as inline again.
        val params = inlineParams ?: return
        layout.layoutParams = params
        layout.x = inlineX
        layout.y = inlineY
        inlineParams = null
    }

    /** Back key: playback stops and a full-screen player returns to portrait. */
    fun quitPlay() {
        val video = videoView ?: return
        if (video.isPlaying) {
            pause()
        }
        if (inlineParams != null) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun play() {
        playButton?.visibility = View.GONE
        videoView?.start()
    }

    private fun pause() {
        videoView?.pause()
        playButton?.visibility = View.VISIBLE
    }

    companion object {
        private const val TAG = "MaVideoPlayer"

        /** The play button: starts or pauses playback. */
        @JvmStatic
        fun onViewClick(player: MaVideoPlayer, view: View) {
            if (player.videoView?.isPlaying == true) player.pause() else player.play()
        }

        /** The full-screen control: landscape full screen, or back to portrait. */
        @JvmStatic
        fun onControlClick(player: MaVideoPlayer, view: View) {
            // The choice depends only on inlineParams, so the control requests portrait exactly
            // while makeLandscape's saved placement is held.
            player.activity.requestedOrientation = if (player.inlineParams == null) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }

        /** A tap on the picture: shows or hides the play button while playing. */
        @JvmStatic
        fun onPlayerClick(player: MaVideoPlayer, view: View) {
            val button = player.playButton ?: return
            if (player.videoView?.isPlaying == true) {
                button.visibility = if (button.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }
}
