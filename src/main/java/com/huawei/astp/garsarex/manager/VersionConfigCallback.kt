/*
 * Handles the version configuration response. It reads the JSON text under "data", parses it, and
 * stores the configInfos array of the nested "data" object in LookupCache under the key
 * mappId_mappVersionId.
 */
package com.huawei.astp.garsarex.manager

import android.util.Log
import app.bridge.api.StringCallback
import app.voice.LookupCache
import org.json.JSONObject

class VersionConfigCallback(val mappId: String, val mappVersion: String) : StringCallback {
    override fun onSuccess(response: String) {
        val responseJson = JSONObject(response)
        // The outer "data" value is itself JSON text. If it is missing or empty, handling ends and
        // nothing is cached.
        val data = responseJson.optString("data")
        if (data.isNullOrEmpty()) {
            return
        }
        val versionConfig = JSONObject(data).optJSONObject("data") ?: return
        // Ids returned by the server take priority, and the request's ids are the fallbacks. For
        // example, mappId "a" with no returned version and a request version of "1" gives the key
        // "a_1".
        val retMappId = versionConfig.optString("mappId", mappId)
        val retMappVersion = versionConfig.optString("mappVersionId", mappVersion)
        val configInfos = versionConfig.optJSONArray("configInfos")
        LookupCache.cache[retMappId + "_" + retMappVersion] = configInfos!!
    }

    /**
     * Failures are only logged, and the cache is left unchanged.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        Log.e("ServiceConfigManager", "getVersionConfig fail, errorCode = $errorCode, errorMsg = $errorMsg")
    }
}
