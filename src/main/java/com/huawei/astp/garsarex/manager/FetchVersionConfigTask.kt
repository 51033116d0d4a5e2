/*
 * Asks the server for one app's version configuration with a POST that carries a JSON body.
 * VersionConfigCallback receives the response and caches it. The URL is built from the server URL
 * of the current AppManager instance.
 */
package com.huawei.astp.garsarex.manager

import android.text.TextUtils
import app.bridge.api.AppManager
import app.holder.InternalRequestUtil
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

class FetchVersionConfigTask(val mappId: String, val mappVersion: String) : () -> Unit {
    override fun invoke() {
        val stringCallback = VersionConfigCallback(mappId, mappVersion)
        val requestUrl = AppManager.getCurrentInstance().config.getServerUrl()!! +
                "/garsarex-cloud/api/app/version-management/v1/getVersionConfig"
        val params = JSONObject()
        params.put("mappId", mappId)
        // mappVersionId is left out of the body when the version is empty, so only mappId is sent.
        if (!TextUtils.isEmpty(mappVersion)) {
            params.put("mappVersionId", mappVersion)
        }
        val headers = InternalRequestUtil.buildHeaders(3)
        RequestUtil.request(requestUrl, params.toString(), "POST", headers, 20000, stringCallback)
    }
}
