/*
 * Builds one lookup table from command strings to native API handlers and routes each bridge call
 * through it. The constructor walks a fixed set of handler objects and files each one under every
 * string in its requiredPermissions array. dispatch then parses the JSON parameter text, finds the
 * handler for the command and passes it a NativeApiContext wrapping the host container, along with
 * the caller's callback. Parse failures and unknown commands are answered on that callback with an
 * errMsg and never reach a handler.
 */
package app.api

import android.util.Log
import app.bridge.api.ApiHandler
import app.bridge.api.HostContainer
import app.bridge.api.ResultCallback
import app.nativeapi.NativeApiContext
import com.huawei.astp.garsarex.api.GarsarexApiHandler
import com.huawei.astp.garsarex.api.NavigateToMiniProgramApi
import org.json.JSONException
import org.json.JSONObject

class ApiManager {
    /**
     * Keyed by the strings each handler reports in requiredPermissions. A handler with an empty
     * array gets no entry, and one with several strings answers to each of them.
     */
    val apiByName: HashMap<String, ApiHandler>

    init {
        // setOf keeps insertion order and drops repeats, so an entry listed twice is registered
        // once. When two handlers share a key, the one later in this list overwrites the earlier
        // one in the loop below.
        val apis: Set<ApiHandler> = setOf(
            RequestHandler,
            GetSystemInfoApi,
            GetLocationApi,
            ShowModalApi,
            ShowToastApi,
            HideToastApi,
            ApplyUpdateApi,
            ExitMiniProgramApi,

            DownloadFileHandler,

            NetworkAbortApi,

            ShowActionSheetHandler,
            UploadFileApi,

            PreviewImageApi,
            GetImageInfo,
            CompressImageApi,
            ChooseImageHandler,
            SaveImageToAlbumApi,

            ChooseContactApi,

            GetBatteryInfoApi,

            MakePhoneCall,

            ShowTabBarApi,
            HideTabBarHandler,
            ShowTabBarRedDotApi,
            HideTabBarRedDotHandler,
            SetTabBarStyleApi,
            SetTabBarItemApi,

            SetNavigationBarColorApi,
            SetNavigationBarTitleApi,

            SetBackgroundColorApi,
            SetBackgroundTextStyleHandler,

            MakePhoneCall,

            VibrateShortApi,
            VibrateLongApi,

            GetScreenBrightnessApi,
            SetScreenBrightnessHandler,
            SetKeepScreenOn,

            // gyroscope
            GyroscopeStartApi,
            StopGyroscopeApi,

            GetNetworkTypeHandler,
            ScanCodeApi,

            MenuButtonRectHandler,
            GetStatusBarHeightApi,
            GarsarexApiHandler,
            ShowToastApi2,
            ShowExceptionTip,
            HideKeyboardHandler,

            GetSettingHandler,
            OpenSettingHandler,
            AuthorizeHandler,

            CloseApi,
            GetSmallAppInfoApi,
            LoadFontFaceApi,
            GetBackgroundFetchDataHandler,
            ReportPerformanceApi,
            ReportLogApi,
            SubmitReportApi,
            NavigateToMiniProgramApi,
        )

        apiByName = HashMap()
        for (api: ApiHandler in apis) {
            val permissions: Array<String> = api.requiredPermissions
            for (permission: String in permissions) {
                apiByName[permission] = api
            }
        }
    }

    fun dispatch(
        garsarexGui: HostContainer,
        command: String,
        jsonParam: String?,
        callback: ResultCallback
    ) {
        try {
            // The text is parsed before the lookup, so malformed JSON is reported as a parse error
            // even for an unknown command.
            val params: JSONObject = JSONObject(jsonParam)
            val api: ApiHandler? = apiByName[command]
            if (api == null) {
                val errMsg: String =
                    "Command '" + command + "' has not been implemented in GarsarexEngine or HostApp"
                Log.e("MaApiManager", errMsg)
                callback.fail(JSONObject().put("errMsg", errMsg))
                return
            }
            api.handle(NativeApiContext(garsarexGui), params, callback)
        } catch (e: JSONException) {
            Log.e("MaApiManager", "exception occurred when parse param")
            callback.fail(JSONObject().put("errMsg", "exception occurred when parse param"))
        }
    }
}
