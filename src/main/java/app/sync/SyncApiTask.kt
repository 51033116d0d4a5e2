/*
 * Runs one synchronous API request given as a JSON message and stores the reply string in the
 * caller's shared result reference. The "command" field picks one of four operations: system info,
 * storage write, storage read or launch options, each working from the ApiContext stored in
 * GlobalStore. Invalid JSON, an empty command, a missing context, an unknown command or bad
 * parameters are only logged, and the result is set to "". The result is written once, at the end
 * of call, so the caller reads it after call returns.
 */
package app.sync

import android.util.Log
import app.api.GetSystemInfoApi
import app.bridge.api.ApiContext
import app.holder.GlobalStore
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject

class SyncApiTask constructor(result: Ref.ObjectRef<String?>, message: String?) : Callable<Unit> {

    private val message = message

    private val result = result

    override fun call() {
        // Stays empty on every error path; the caller always receives a value
        var output = ""
        try {
            // A message that is not valid JSON throws JSONException here; the catch below leaves
            // the output empty.
            val jsonObject = JSONObject(message)
            val withModule = jsonObject.optString("command", "")
            if (withModule.isEmpty()) {
                val msg = "method value invalid"
                Log.e("GarsarexSyncHandler", msg)
            } else {

                // The as? cast turns both a missing entry and a value of another type into null.
                val context: ApiContext? = GlobalStore.values["native_api_context"] as? ApiContext
                if (context == null) {
                    val msg = "context is null, return"
                    Log.e("GarsarexSyncHandler", msg)
                } else {
                    when(withModule) {
                        "getSystemInfoSync" -> {
                            val data = GetSystemInfoApi.buildSystemInfo(context)
                            output = data.toString()
                        }

                        "setStorageSync" -> {
                            val key = JSONObject(message).optString("key", "")
                            val dataBody = JSONObject(message).opt("data")

                            var ret = "false"

                            val spStore = MiniAppStore.storage(context)
                            // With an invalid key, data or store the output stays "", not "false".
                            if (key.isEmpty() || dataBody == null || spStore == null) {
                                val msg = "key or value or spStore is invalid"
                                Log.e("GarsarexSyncHandler", msg)
                            } else {
                                // Only JSONObject and String data are written, each reporting its
                                // store call's result as text; numbers, booleans or arrays match
                                // no branch and leave "false".
                                when(dataBody) {
                                    is JSONObject -> ret = spStore.putJson(dataBody, key).toString()
                                    is String -> ret = spStore.putString(key, dataBody).toString()
                                    else -> {}
                                }

                                output = ret
                            }
                        }

                        "getStorageSync" -> {
                            var ret = ""
                            val key = JSONObject(message).optString("key", "")
                            if (key.isEmpty()) {
                                val msg = "key is invalid"
                                Log.e("GarsarexSyncHandler", msg)
                            } else {
                                val spStore = MiniAppStore.storage(context)
                                val data: Any? =  spStore?.getString(key)
                                // The value is wrapped as {"data": ...}; a missing store or key
                                // gives {"data":""}.
                                ret = JSONObject().put("data", data ?: "").toString()
                                output = ret
                            }
                        }

                        "getLaunchOptionsSync" -> {
                            output = MiniAppStore.launchOptions()
                        }

                        else -> {
                            val msg = "api is not implemented"
                            Log.e("GarsarexSyncHandler", msg)
                        }
                    }
                }
            }
        } catch (e: JSONException) {
            Log.e("GarsarexSyncHandler", "parse param failed.")
        }
        // Reached on every path, including after a JSONException, so the reference always gets a
        // string.
        result.element = output
    }
}
