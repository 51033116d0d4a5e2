/*
 * Holds e_2, a Runnable that runs one of five unrelated actions, chosen by caseId each time run is
 * called. The constructor stores an untyped target, and each branch casts it to the type that
 * branch needs, so the caller must pair each caseId with a target of the matching type. The
 * actions are: queueing two messages to a media holder's playback handler, loading and prefetching
 * a saved fetch list, reporting a location state string, showing the soft keyboard on a group-name
 * field, and reporting a group-admin removal failure through a chat callback.
 */
package androidx.camera.video

import android.os.Message
import android.util.Log

import androidx.camera.video.internal.encoder.Encoder
import androidx.camera.video.internal.encoder.EncoderImpl

import com.blankj.utilcode.util.KeyboardUtils
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.FetchData
import com.huawei.astp.macle.preload.PreloadManager
import com.huawei.kbz.chat.databinding.ActivityEditGroupNameBinding
import com.huawei.kbz.chat.groupChat.EditGroupNameActivity
import com.belrebex.base.util.ChatManagerImpl
import com.belrebex.chat.CYCallback

import album.preview.AlbumItemWrapper
import album.preview.HolderCallback

import app.launch.AppDiskStore
import app.fetchdata.FetchDataListType
import app.location.LocationUtil

import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.ArrayList

/**
 * Runs one of several unrelated actions picked by caseId. The target must have the type that case
 * casts to, or run throws ClassCastException. Any caseId other than 3 to 6 falls through to the
 * last branch.
 */
class e_2(@JvmField val target: Any, @JvmField val caseId: Int) : Runnable {
    /**
     * Nothing is returned, so every result is a side effect on the target, on a handler or on a
     * static helper.
     */
    override fun run() {
        when (caseId) {
            3 -> {
                val mediaListener = target as AlbumItemWrapper.MediaListener
                val holder = (mediaListener as HolderCallback).holder
                // Both messages go to the same handler, what 6 with obj 0 first and then what 4,
                // and the handler's queue receives them in that order; the !! throws if the holder
                // has no playback controller.
                val msg = Message.obtain(holder.playbackController!!.handler)
                msg.what = 6
                msg.obj = 0
                msg.sendToTarget()
                val msg2 = Message.obtain(holder.playbackController!!.handler)
                msg2.what = 4
                msg2.sendToTarget()
                val controls = holder.playButton
                // The alpha is written only when it differs from fully opaque, so an already
                // visible button is left alone.
                if (controls.alpha != 1.0f) {
                    controls.alpha = 1.0f
                }
            }
            4 -> {
                val preloadManager = target as PreloadManager
                // The result is discarded and the line only dereferences the registry with !!, so
                // a missing engine or registry throws NullPointerException here, outside the try,
                // and nothing is logged.
                preloadManager.garsarexApp.engine?.apiRegistry!!
                preloadManager.engineContext = preloadManager.garsarexApp.engine?.engineContext!!
                try {
                    // A null preloadFile throws inside the try, so it is only logged and no
                    // prefetch runs.
                    val file = AppDiskStore.preloadFile!!.toFile()
                    FileInputStream(file).use {
                        // The file holds the fetch list as hex-encoded UTF-8 JSON
                        val buffer = BufferedReader(InputStreamReader(it, Charsets.UTF_8))
                        val hexStr = buffer.readText()
                        // Each pair of hex digits becomes one byte, so the array is half the text
                        // length; for example, "4a" gives (4 shl 4) + 10 = 74.
                        val bytes = ByteArray(hexStr.length / 2)
                        var i = 0
                        while (i < hexStr.length) {
                            bytes[i / 2] = ((Character.digit(hexStr[i], 16) shl 4) + Character.digit(hexStr[i + 1], 16)).toByte()
                            i += 2
                        }
                        val result = String(bytes, StandardCharsets.UTF_8)
                        // Gson needs the type token from FetchDataListType to build an ArrayList
                        // of FetchData rather than a list of untyped maps.
                        val fetchDataList =
                            Gson().fromJson<ArrayList<FetchData>>(result, FetchDataListType().type)
                        preloadManager.fetchDataList = fetchDataList
                    }
                    // The list is read back from the manager, so it is the one just stored; if
                    // reading or parsing failed, control is already in the catch and no prefetch
                    // runs.
                    val fetchDataList = preloadManager.fetchDataList
                    // Each entry is prefetched in list order, and an exception from one entry
                    // stops the rest.
                    fetchDataList.forEach {
                        preloadManager.prefetch(it)
                    }
                } catch (e: Exception) {
                    // Any failure in reading, decoding, parsing or prefetching ends up here and is
                    // only logged at debug level.
                    Log.d("PreloadManager", "error:$e")
                }
            }
            5 -> LocationUtil.notifyLocationState(target as String)
            6 -> {
                val activity = target as EditGroupNameActivity
                KeyboardUtils.showSoftInput((activity.binding as ActivityEditGroupNameBinding).etGroupName)
            }
            else -> {
                ChatManagerImpl.failRemoveGroupAdminNoNetwork(target as CYCallback<*>)
            }
        }
    }

}
