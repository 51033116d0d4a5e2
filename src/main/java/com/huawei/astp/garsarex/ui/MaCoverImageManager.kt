/*
 * Places image overlays on top of the activity content. createCoverImage checks the src of a JSON
 * request and builds a FrameLayout holding an ImageView at the requested dp position. Glide then
 * loads either the network URL or a local file resolved through the launcher's app info. Each
 * overlay is kept in coverImages under its id, so a repeated id drops the older frame and
 * removeCoverImages can take them all off rootView at once.
 */
package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import app.holder.DensityUtil
import app.launch.AppLauncher
import app.voice.ValueCache
import com.bumptech.glide.Glide
import java.io.File
import org.json.JSONObject

class MaCoverImageManager(private val context: Context, private val rootView: ViewGroup) {

    companion object {
        const val IMAGETYPE_MAFILE = 0
        const val IMAGETYPE_HTTP = 1
        const val TAG = "MaCoverImageManager"

        /**
         * True for any string that begins with "http", which already covers "https", so the second
         * check never changes the result.
         */
        fun isNetworkUrl(url: String): Boolean {
            if (url.startsWith("http") || url.startsWith("https"))
                return true
            return false
        }
    }

    /**
     * Maps each request id to its FrameLayout so the frames can later be removed from rootView,
     * and holds at most one frame per id.
     */
    private val coverImages: MutableMap<String, View> = mutableMapOf()

    /**
     * Splits on both '/' and '\\' and matches whole segments only, so "tmp_a/../b" is rejected
     * while "tmp_..b" is not.
     */
    private fun hasParentSegment(path: String): Boolean {
        return path.split('/', '\\').any { it == ".." }
    }

    fun updateCoverImage(params: JSONObject) {

    }

    /**
     * Converts left and top (dp, may be fractional) and whole-dp width and height to pixels. y is
     * shifted by the y of the activity's frame layout, so top is measured from that layout. The
     * context must be a MaBaseActivity and all four keys must be present, or the cast or the
     * JSONObject getter throws.
     */
    private fun makeFrameLayoutPosition(frameLayout: FrameLayout, obj: JSONObject) {

        var left = obj.getDouble("left").toFloat()
        var top = obj.getDouble("top").toFloat()
        var width = obj.getInt("width")
        var height = obj.getInt("height")

        val offsetY = (context as MaBaseActivity).getFrameLayout().y
        frameLayout.x = DensityUtil.dpToPx(context, left).toFloat()
        frameLayout.y = DensityUtil.dpToPx(context, top).toFloat() + offsetY
        val lp = RelativeLayout.LayoutParams(
            DensityUtil.dpToPx(context, width.toFloat()),
            DensityUtil.dpToPx(context, height.toFloat())

        )
        frameLayout.layoutParams = lp
    }

    fun createCoverImage(params: JSONObject) {

        val src = params.getString("src")
        var imgFrom = IMAGETYPE_MAFILE
        if (src.isEmpty()) {
            Log.e(TAG, "image src is empty")
            return
        }
        if (src.startsWith("mafile://tmp_")) {
            imgFrom = IMAGETYPE_MAFILE
        } else if (isNetworkUrl(src)) {
            imgFrom = IMAGETYPE_HTTP
        } else {
            Log.e(TAG, "not support image src: $src")
            return
        }

        if (imgFrom == IMAGETYPE_MAFILE) {
            //check file exists
            val launcher = ValueCache.cache[context.javaClass.name] as AppLauncher? ?: return
            val appInfo  = launcher.engine!!.appInfo
            var realfilePath = if (src.startsWith("mafile://tmp_")) {
                src.substring(9)
            } else {
                src.substring(9)
            }
            // Any ".." segment ends the request before the path is resolved against an app
            // directory.
            if (hasParentSegment(realfilePath)) {
                Log.e(TAG, "not support image src: $src")
                return
            }
            val file = if (src.startsWith("mafile://tmp_")) {
                appInfo.tmpDir.resolve(realfilePath).toFile()
            } else {
                appInfo.fileDir.resolve(realfilePath).toFile()
            }
            if (!file.exists()) {
                Log.e(TAG, "image file: $src is not exsit")
                return
            }
        }

        val id = params.getString("id")
        var frameLayout = FrameLayout(context)
        // The frame is attached before it is positioned, so the layout params set in the next call
        // replace the ones addView assigned.
        rootView.addView(frameLayout)
        makeFrameLayoutPosition(frameLayout, params)
        val imageView = ImageView(context)
        // A repeated id overwrites the entry. The earlier frame is taken off rootView.
        coverImages.put(id, frameLayout)?.let { rootView.removeView(it) }
        frameLayout.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Network sources load from the URL string. Local ones are resolved again through
        // appInfo.resolvePath, using the full mafile src.
        var requestBuilder = if (imgFrom == IMAGETYPE_HTTP) {
            Glide.with(context).load(src)
        } else {
            val launcher = ValueCache.cache[context.javaClass.name] as AppLauncher?
            val imgPath = launcher?.engine?.appInfo?.resolvePath(src, "")
            Glide.with(context).load(File(imgPath))
        }

        requestBuilder.into(imageView)
    }

    /**
     * Removes every frame still tracked and empties the map. Frames replaced by a repeated id were
     * already removed at the moment they were replaced.
     */
    fun removeCoverImages() {
        coverImages.forEach{ (id, view) ->
            rootView.removeView(view)
        }
        coverImages.clear()
    }
}
