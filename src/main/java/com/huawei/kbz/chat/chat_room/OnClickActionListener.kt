/*
 * Runs one of two click actions picked by type. The retake action deletes the file whose path
 * arrives as view, then navigates the fragment container back to the camera. The other treats view
 * as the splash ad and, unless throttled, logs an event, stops a running countdown, opens the home
 * page with the ad's execute value and finishes the splash activity.
 */
package com.huawei.kbz.chat.chat_room

import analytics.AnalyticsUtils
import android.text.TextUtils
import android.view.View
import androidx.navigation.Navigation
import app.common2.ClickThrottle
import app.route.RouteUtils
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg
import com.huawei.ethiopia.component.service.HomeV5Service
import com.huawei.kbz.chat.R
import com.huawei.module_basic_ui.splash.SplashActivity
import java.io.File

class OnClickActionListener(targetFragment: Any?, defaultView: Any?,targetType: Int) :
    View.OnClickListener {
    val target: Any? = targetFragment
    val view: Any? = defaultView
    val type = targetType
    override fun onClick(v: View) {
        // 0: retake in VideoPreviewFragment, otherwise a click on the splash ad image
        when(type){
            0 -> {
                val file = view as String?
                val shortVideoPath = file
                // A null or empty path skips deletion, but navigation still happens.
                if (!TextUtils.isEmpty(shortVideoPath)) {
                    val file = File(shortVideoPath!!)
                    // The delete result is ignored, so navigation goes ahead even if the file
                    // remains.
                    if (file.exists()) file.delete()
                }
                Navigation.findNavController(
                    (target as VideoPreviewFragment).requireActivity(),
                    R.id.fragment_container
                ).navigate(R.id.cameraFragment)
            }
            else -> {
                val adImageBean = view as OpenPageImg
                val activity: SplashActivity = target as SplashActivity
                // A second tap within 1000 ms is ignored, so the home page isn't opened twice.
                if (!ClickThrottle.isDoubleClick(1000L, v)) {
                    AnalyticsUtils.logEvent("Open_Screen_V1")
                    // countdownFinished records on the activity that this click stopped the
                    // countdown.
                    if (activity.countDownTimer != null) {
                        activity.countDownTimer?.cancel()
                        activity.countdownFinished = true
                    }
                    RouteUtils.createProvider(HomeV5Service::class.java).openHomePage(adImageBean.execute)
                    activity.finish()
                }
            }
        }
    }

}
