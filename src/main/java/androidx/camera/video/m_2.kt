/*
 * Holds m_2, a Runnable whose kind picks among three actions, each casting first and second to the
 * types it needs. Kind 0 hands a SurfaceRequest to a Recorder, and kind 1 fails and clears a
 * WebSocket's pending close callback. Every other kind sets up the splash screen: the skip
 * countdown, the skip button and the loading of the open-page image.
 */
package androidx.camera.video

import android.view.View

import androidx.camera.core.SurfaceRequest

import com.huawei.astp.garsarex.ui.ClickDispatcher3
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp
import com.huawei.module_basic_ui.R
import com.huawei.module_basic_ui.splash.SplashActivity

import splash.helpers.OpenPageImageListener
import splash.helpers.SkipCountDownTimer
import app.websocket.WebSocketOpenState

import org.json.JSONObject

class m_2(
    @JvmField val first: Any,
    @JvmField val second: Any,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val obj = first as Recorder
                val request = second as SurfaceRequest
                obj.onSurfaceRequested(request)
            }
            1 -> {
                val ws = first as WebSocketOpenState
                val errMsg = second as String
                val jsonObject = JSONObject()
                jsonObject.put("errMsg", errMsg)
                // The !! throws when no close callback is pending; otherwise the callback is
                // called once with an errMsg object and then cleared.
                ws.pendingCloseCallback!!.fail(jsonObject)
                ws.pendingCloseCallback = null
            }
            else -> {
                val activity = first as SplashActivity
                val imgBean = second as OpenPageImg
                // showSeconds is multiplied by 1000L to give milliseconds as a Long, so 3 gives
                // 3000.
                activity.countDownTimer = SkipCountDownTimer(activity, imgBean.showSeconds * 1000L)
                activity.binding.skipButton.visibility = View.VISIBLE
                activity.binding.skipButton.setOnClickListener(ClickDispatcher3(activity, 16))
                // The countdown starts before the image request is made, so it runs whatever the
                // image load outcome.
                activity.countDownTimer.start()
                // bg_splash is used both while loading and on error, and DiskCacheStrategy.ALL
                // caches both the source and the transformed images on disk.
                val requestOptions = com.bumptech.glide.request.RequestOptions()
                    .error(R.drawable.bg_splash)
                    .placeholder(R.drawable.bg_splash)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                GlideApp.with(activity).asBitmap()
                    .load(imgBean.imgUrl)
                    .addListener(OpenPageImageListener(activity, imgBean))
                    .apply(requestOptions)
                    .into(activity.binding.splashImage)
            }
        }
    }
}
