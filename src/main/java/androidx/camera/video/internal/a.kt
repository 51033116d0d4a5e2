package androidx.camera.video.internal

import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.camera.camera2.internal.x0_2
import androidx.fragment.app.FragmentActivity
import appcontext.ContextHolder
import app.engine.launch.MiniAppLauncher
import app.video.event.BridgeEvent
import app.video.event.MapMarkerTapEvent
import com.huawei.webview.R
import com.huawei.webview.SocialShareHelper
import com.huawei.webview.WebViewActivity
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * Runnable that picks its action from a_4 and casts b, c and d to the types that case needs.
 * Mismatched arguments throw ClassCastException when run.
 */
class a(val b: Any, val c: Any, val a_4: Int, val d: Any) : Runnable {

    override fun run() {
        // 0 runs the audio source callback, 1 dispatches a map-marker bridge event, and any other
        // value takes the social share path.
        when (a_4) {
            0 -> AudioSource.f(b as AudioSource, c as Executor, d as AudioSource.AudioSourceCallback)
            1 -> {
                (b as MiniAppLauncher).pageNavigator.notifyViewLayers((c as MapMarkerTapEvent).name(), c.extras.toString(), (d as JSONObject).toString())
            }
            else -> {
                val helper = b as SocialShareHelper
                val text = c as String
                val channel = d as String
                val intent = Intent("android.intent.action.SEND")
                val activity: FragmentActivity = helper.activity
                // Share through Facebook only when the channel has a share string and the app is installed
                if (activity.resources.getIdentifier(x0_2.c("share_", channel), "string", activity.packageName) != 0) {
                    val installed = if (!TextUtils.isEmpty("com.facebook.katana")) {
                        try {
                            // getApplicationInfo throws NameNotFoundException when the package is
                            // absent, which makes installed false.
                            ContextHolder.instance.context.packageManager.getApplicationInfo("com.facebook.katana", 8192)
                            true
                        } catch (e: PackageManager.NameNotFoundException) {
                            false
                        }
                    } else {
                        false
                    }
                    if (installed) {
                        intent.setPackage("com.facebook.katana")
                        intent.type = "text/plain"
                        intent.putExtra("android.intent.extra.TEXT", text)
                        // Android delivers the result to this activity's onActivityResult with
                        // request code 56.
                        activity.startActivityForResult(intent, 56)
                        // Returning here skips the failure callback below.
                        return
                    }
                }
                // Reached when there is no share_ string for the channel or the app is missing.
                // Only a WebViewActivity is told; other activities get no feedback.
                if (activity is WebViewActivity) {
                    activity.notifyCallback("shareSocialNetworkCallback", activity.getString(R.string.designstandard_the_shared_application_component_could_not_be_found))
                }
            }
        }
    }
}
