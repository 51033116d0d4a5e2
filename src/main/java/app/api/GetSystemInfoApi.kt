/*
 * The getSystemInfo bridge call is answered with a JSON object describing the device, the screen
 * and window sizes in dp, the status bar height, the language and the orientation. handle wraps
 * buildSystemInfo, logs the input and output, and turns any exception during the build into a
 * plain fail. Several keys are always sent as empty strings.
 */
package app.api

import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.DensityUtil
import app.nativeapi.NativeApiContext
import com.huawei.astp.macle.engine.BasePage
import kotlin.math.roundToInt
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Locale

@HandlerName("getSystemInfo")
object GetSystemInfoApi : ApiHandler {

    /**
     * The display's real metrics are read three separate times, once each for pixel ratio, width
     * and height, from the current host activity.
     */
    @JvmStatic
    fun buildSystemInfo(apiContext: ApiContext): JSONObject {
        val json = JSONObject()
        json.put("brand", Build.BRAND)
        json.put("model", Build.MODEL)
        var hostActivity = apiContext.hostContainer.hostActivity
        val dm = DisplayMetrics()
        // On API 30 and above, Activity.display can be null. The safe call then leaves dm unfilled
        // instead of throwing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hostActivity.display?.getRealMetrics(dm)
        } else {
            hostActivity.windowManager.defaultDisplay.getRealMetrics(dm)
        }
        // The pixel ratio is densityDpi divided by 160. For example, 480 dpi gives 3.0 and 440 dpi
        // gives 2.75. BigDecimal.divide without a scale throws on a non-terminating result, but
        // dividing by 160 always terminates.
        val pixelRatio = BigDecimal.valueOf(dm.densityDpi.toLong()).divide(BigDecimal(DisplayMetrics.DENSITY_DEFAULT)).toFloat()
        json.put("pixelRatio", pixelRatio)
        hostActivity = apiContext.hostContainer.hostActivity
        val dm2 = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hostActivity.display?.getRealMetrics(dm2)
        } else {
            hostActivity.windowManager.defaultDisplay.getRealMetrics(dm2)
        }
        // Width and height are taken in pixels from the full real display and converted to dp by
        // DensityUtil.
        json.put("screenWidth", DensityUtil.pxToDp(hostActivity.applicationContext, dm2.widthPixels))
        hostActivity = apiContext.hostContainer.hostActivity
        val dm3 = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            hostActivity.display?.getRealMetrics(dm3)
        } else {
            hostActivity.windowManager.defaultDisplay.getRealMetrics(dm3)
        }
        json.put("screenHeight", DensityUtil.pxToDp(hostActivity.applicationContext, dm3.heightPixels))
        val currentWebViewLayout: BasePage?
        if (apiContext.hostContainer.frameLayout.childCount <= 0) {
            currentWebViewLayout = null
        } else {
            currentWebViewLayout =
                apiContext.hostContainer.frameLayout.getChildAt(apiContext.hostContainer.frameLayout.childCount - 1) as BasePage
        }
        // With no page on screen, windowWidth stays 0, and windowHeight below does the same.
        var windowWidth = 0
        if (currentWebViewLayout != null) {
            val middleWebView = currentWebViewLayout.webLayout
            Log.d("[DisplayUtil]", "currentWebViewLayout.width = ${middleWebView.width}")
            windowWidth = DensityUtil.pxToDp(apiContext.hostContainer.hostActivity.applicationContext, middleWebView.width)
        }
        json.put("windowWidth", windowWidth)
        // The same topmost-page lookup is repeated for the height.
        val currentWebViewLayout1: BasePage?
        if (apiContext.hostContainer.frameLayout.childCount > 0) {
            currentWebViewLayout1 =
                apiContext.hostContainer.frameLayout.getChildAt(apiContext.hostContainer.frameLayout.childCount - 1) as BasePage
        } else {
            currentWebViewLayout1 = null
        }
        var windowHeight = 0
        if (currentWebViewLayout1 != null) {
            val middleWebView = currentWebViewLayout1.webLayout
            Log.d("[DisplayUtil]", "currentWebViewLayout.height = ${middleWebView.height}")
            windowHeight = DensityUtil.pxToDp(apiContext.hostContainer.hostActivity.applicationContext, middleWebView.height)
        }
        json.put("windowHeight", windowHeight)
        val resources = Resources.getSystem()
        // The system status_bar_height dimension is in pixels and is divided by density and
        // rounded. For example, 63 px at density 2.625 gives 24. If the identifier is not found,
        // getIdentifier returns 0 and getDimensionPixelSize throws.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        json.put("statusBarHeight", (resources.getDimensionPixelSize(id).toFloat() / resources.displayMetrics.density).roundToInt())
        var language = apiContext.webView.eventHandler.language
        // A null or empty language from the web view falls back to the default locale as
        // language-country, for example "en-US".
        if (TextUtils.isEmpty(language)) {
            language = Locale.getDefault().language + "-" + Locale.getDefault().country
        }
        json.put("language", language)
        json.put("system", "Android " + Build.VERSION.RELEASE)
        json.put("version", "")
        json.put("platform", "")
        json.put("fontSizeSetting", "")
        json.put("SDKVersion", "")
        json.put("benchmarkLevel", "")
        json.put("cameraAuthorized", "")
        json.put("locationAuthorized", "")
        json.put("microphoneAuthorized", "")
        json.put("notificationAuthorized", "")
        json.put("bluetoothEnabled", "")
        json.put("locationEnabled", "")
        json.put("wifiEnabled", "")
        json.put("safeArea", "")
        json.put("theme", "")
        json.put("host", "")
        json.put("enableDebug", "")
        val ori = apiContext.hostContainer.hostActivity.resources.configuration.orientation
        // This is the raw Configuration orientation integer, where 1 means portrait and 2 means
        // landscape.
        json.put("deviceOrientation", ori)
        return json
    }

    override fun handle(apiContext: NativeApiContext, params: JSONObject, callback: ResultCallback) {
        try {
            Log.i("[API:getSystemInfo]", "input: $params")
            val resultJson = buildSystemInfo(apiContext)
            Log.i("[API:getSystemInfo]", "success, outputParams: $resultJson")
            callback.success(resultJson)
        } catch (e: Exception) {
            Log.e("[API:getSystemInfo]", "fail")
            callback.fail()
        }
    }

    override fun execute(apiContext: ApiContext, params: JSONObject, callback: ResultCallback) {

    }
}
