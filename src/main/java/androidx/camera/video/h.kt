/*
 * Holds h, a Runnable whose kind picks among three actions, each casting first and second to the
 * types it needs. Kind 0 passes a new source state to a Recorder, and kind 1 hands a string and a
 * Violation to FragmentStrictMode. Every other kind reports a download failure to a listener's
 * callback as a JSON error object.
 */
package androidx.camera.video

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import app.api.DownloadFileHandler

import org.json.JSONObject

public class h(@JvmField val first:Any, @JvmField val second: Any, @JvmField val kind:Int):Runnable {

    public override  fun run() {
        when (kind) {
            0 -> {
                    val obj=first as Recorder
                    val newState=second as VideoOutput.SourceState
                    obj.onSourceStateChangedInternal(newState)
            }
            1 -> FragmentStrictMode.b(first as String, second as Violation)
            else ->{
                val errorMsg=first as String
                val downloadTaskListener=second as DownloadFileHandler.DownloadTaskListener
                Log.e("[API:downloadFile]",
                    "fail: errorMsg = $errorMsg")
                // For example, an empty errorMsg gives "downloadFile: fail", and "timeout" gives
                // "downloadFile: fail, timeout".
                val result = if (TextUtils.isEmpty(errorMsg)) {
                    "downloadFile: fail"
                } else {
                    "downloadFile: fail, $errorMsg"
                }
                val errJson =  JSONObject()
                errJson.put("errMsg", result)
                // The callback receives a single errMsg key holding that text.
                downloadTaskListener.callback.fail(errJson)
            }
        }
    }
}
