package app.api

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.engine.launch.EngineInterface
import app.launch.AppLauncher
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.ui.PreviewImageActivity
import org.json.JSONArray
import org.json.JSONObject

@HandlerName("previewImage")
object PreviewImageApi : ApiHandler {
    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val resultMap = JSONObject()
        val mActivity: Activity = ActivityProvider.getActivity(context)
        // The host activity's class name is the key for its launcher in ValueCache.
        val k = mActivity.javaClass.name
        var appLauncher: AppLauncher? = null

        var urls: JSONArray? = null
        var current: String? = null
        val images: MutableList<String> = ArrayList()

        // launchers are cached by the class name of their host activity
        appLauncher = ValueCache.cache[k] as AppLauncher?
        if (appLauncher == null) {
            resultMap.put(
                "errMsg", "previewImage: " +
                        mActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultMap)
            return
        }

        val engine: EngineInterface? = appLauncher.engine
        if (engine == null) {
            resultMap.put(
                "errMsg", "previewImage: " +
                        mActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultMap)
            return
        }

        val frameLayout = context.getHostContainer().getFrameLayout()!!
        // With no child views there is no page on screen, so relative urls have no base directory.
        if (frameLayout.childCount <= 0) {
            resultMap.put(
                "errMsg", "previewImage: " +
                        mActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultMap)
            return
        }
        // The last child is the page on top, and its path is the base for relative image urls.
        val basePage = frameLayout.getChildAt(frameLayout.childCount - 1) as BasePage
        val pagePath = basePage.getPagePath()
        // For example, diskPath "/data/m" and pagePath "pages/index" give
        // "/data/m/app/pages/index".
        val path = appLauncher.getDiskPath() + "/app/" + pagePath

        if (params.has("urls")) {
            urls = params.getJSONArray("urls")
        }

        if (urls == null || urls.length() == 0) {
            callback.fail(
                resultMap.put(
                    "errMsg", "previewImage: " +
                            mActivity.getString(R.string.executeFailed) + ", " +
                            mActivity.getString(R.string.urlsEmpty)
                )
            )
            return
        }

        // current defaults to the first url. If it matches no url, index stays 0.
        current = params.optString("current", urls.get(0).toString())
        var index = 0

        for (i in 0..<urls.length()) {
            var item = urls.get(i).toString()
            // One empty entry fails the whole call before any preview is started.
            if (item.isEmpty()) {
                callback.fail(
                    resultMap.put(
                        "errMsg", "previewImage: " +
                                mActivity.getString(R.string.executeFailed) + ", " +
                                mActivity.getString(R.string.urlError)
                    )
                )
                return
            }
            // If current appears more than once, the last matching position wins.
            if (current == item) {
                index = i
            }

            // relative image paths are resolved against the current page's directory
            if (!item.startsWith("http")) {
                // Anything starting with "http", https included, is kept unchanged.
                item = engine.pathResolver.resolvePath(item, path)
            }
            images.add(item)
        }

        val bundle = Bundle()
        bundle.putStringArrayList("images", ArrayList(images))
        bundle.putInt("currentPosition", if (index >= 0) index else 0)

        val intent = Intent(context.getHostContainer().getHostActivity(), PreviewImageActivity::class.java)
        intent.putExtras(bundle)
        context.getHostContainer().getHostActivity().startActivity(intent)

        // Success is reported once the preview activity is started, not when it closes.
        callback.success(
            resultMap.put(
                "errMsg", "previewImage: " + mActivity.getString(R.string.executeSuccess)
            )
        )
    }
}
