/*
 * Serves the "chooseImage" bridge call by showing a bottom dialog with camera, album and cancel
 * buttons, then starting the camera (after a permission check) or the album picker through
 * ChooseImageUtil. The singleton keeps the last ApiContext and ResultCallback, and the nested
 * callbacks and CameraPermissionCallback2 later use them through reportSuccess and reportFailure.
 * So execute must run before any result is reported. Picked album items are copied through
 * ChooseImageUtil.copyFromUri, and the gathered path and file arrays are then collected with
 * takeResults.
 */
package app.api

import android.Manifest
import android.app.Dialog
import android.app.Activity
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import app.bridge.api.ApiContext
import app.bridge.api.ApiHandler
import app.bridge.api.HandlerName
import app.bridge.api.ResultCallback
import app.holder.ChooseImageUtil
import app.holder.PermissionUtil
import app.voice.ValueCache
import com.huawei.astp.garsarex.R
import org.json.JSONArray
import org.json.JSONObject

@HandlerName("chooseImage")
object ChooseImageHandler: ApiHandler {
    /**
     * Set on each execute call and read later by reportSuccess and reportFailure, so results go to
     * whichever caller ran execute most recently.
     */
    lateinit var jsCallback: ResultCallback
    /**
     * Needed by reportFailure and reportSuccess to look up strings through the host activity, and
     * by CameraPermissionCallback2 to reach the web view's event handler.
     */
    lateinit var context: ApiContext

    /**
     * Sends errMsg as "chooseImage: <executeFailed text>, <errMsg>". For example, "cancel" yields
     * "chooseImage: <text>, cancel", and an empty string leaves the message ending in ", ".
     */
    fun reportFailure(errMsg: String) = JSONObject().put(
        "errMsg",
        "chooseImage: ${
            context.hostContainer.getHostActivity().getString(
                com.huawei.astp.garsarex.R.string.executeFailed
            )
        }, $errMsg"
    ).let { jsCallback.fail(it) }

    /**
     * Sends errMsg "chooseImage:<executeSuccess text>" together with the two arrays as
     * tempFilePaths and tempFiles. JvmStatic lets Java callers reach it as a plain static method.
     */
    @JvmStatic
    fun reportSuccess(tempFilePaths: JSONArray, tempFiles: JSONArray) =
        JSONObject().put(
            "errMsg",
            "chooseImage:${
                context.hostContainer.getHostActivity()
                    .getString(com.huawei.astp.garsarex.R.string.executeSuccess)
            }"
        ).apply {
            put("tempFilePaths", tempFilePaths)
            put("tempFiles", tempFiles)
            Log.d("MaChooseImage", "success callback result: $this")
        }.let { jsCallback.success(it) }

    override fun execute(context: ApiContext, params: JSONObject, callback: ResultCallback) {
        val failure = JSONObject()
        val activity = context.hostContainer.hostActivity
        val appLauncher = ValueCache.cache[activity.javaClass.name]
        // Both early failures answer through the callback passed in, because jsCallback and
        // context are not set yet at this point.
        if (appLauncher == null) {
            callback.fail(failure.put("errMsg", "chooseImage: ${activity.getString(com.huawei.astp.garsarex.R.string.executeFailed)}"))
            return
        }
        if (appLauncher.engine == null) {
            callback.fail(failure.put("errMsg", "chooseImage: ${activity.getString(com.huawei.astp.garsarex.R.string.executeFailed)}"))
            return
        }
        // Stored before the dialog opens so that every later reportFailure, including a cancel,
        // can resolve strings from it.
        this.context = context
        // Defaults to 9 and is passed unchanged to ChooseImageUtil.pickImages when the album
        // button is used.
        var count = params.optInt("count", 9)
        var sizeType = if (params.has("sizeType")) params.getJSONArray("sizeType")
        else JSONArray().put("origin").put("compressed")
        // With no sourceType given, both sources are offered.
        var sourceType = if (params.has("sourceType")) params.getJSONArray("sourceType")
        else JSONArray().put("camera").put("album")
        jsCallback = callback

        val hostActivity = context.hostContainer.hostActivity
        val chooseImageDialog = Dialog(hostActivity, com.huawei.astp.garsarex.R.style.GarsarexDialogTheme)
        chooseImageDialog.setContentView(View.inflate(hostActivity, R.layout.choose_image_dialog, null))
        val dialogWindow = chooseImageDialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setWindowAnimations(com.huawei.astp.garsarex.R.style.main_menu_animStyle)
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        chooseImageDialog.show()
        chooseImageDialog.setCanceledOnTouchOutside(true)
        // Touching outside the dialog and the cancel button both go through cancel(), so both
        // report "cancel". The camera and album handlers call dismiss(), which does not fire this
        // listener.
        chooseImageDialog.setOnCancelListener { reportFailure("cancel") }
        val camera = chooseImageDialog.findViewById<Button>(R.id.camera)
        val album = chooseImageDialog.findViewById<Button>(R.id.album)
        val cancel = chooseImageDialog.findViewById<Button>(R.id.choose_cancel)

        cancel.setOnClickListener {
            chooseImageDialog.cancel()
        }

        // A button is hidden only when exactly one source is given. For example, ["album"] hides
        // camera, while ["album","camera"] or an unrecognised single value keeps both buttons.
        if (sourceType.length() == 1) {
            if (sourceType.get(0) == "album") {
                camera.visibility = View.GONE
            } else if (sourceType.get(0) == "camera") {
                album.visibility = View.GONE
            }
        }
        // Skips the permission request when CAMERA is already granted. Otherwise the result
        // arrives through CameraPermissionCallback.
        camera.setOnClickListener {
            chooseImageDialog.dismiss()
            val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
            if (PermissionUtil.hasPermissions(hostActivity, cameraPermissions)) {
                ChooseImageUtil.launchCamera(hostActivity)
            } else {
                context.webView.eventHandler.requestPermissions(hostActivity, cameraPermissions,
                    CameraPermissionCallback(hostActivity))
            }
        }
        album.setOnClickListener {
            chooseImageDialog.dismiss()
            ChooseImageUtil.pickImages(hostActivity, count)
        }
    }

    /**
     * Ignores fileList and reports whatever ChooseImageUtil has already gathered, with entries 0
     * and 1 as paths and files.
     */
    object DirectImagesCallback: ApiCallback {
        override fun success(fileList: ArrayList<Uri>, context: Activity) {
            ChooseImageUtil.takeResults().let { reportSuccess(it[0], it[1]) }
        }
        override fun fail(errMsg: String) = reportFailure(errMsg)
    }

    /**
     * Copies every picked URI through ChooseImageUtil before reporting. The first copy that fails
     * turns the whole result into a failure.
     */
    object PickedImagesCallback: ApiCallback {
        override fun success(fileList: ArrayList<Uri>, context: Activity) {
            val uriPathList = ChooseImageUtil.tempFiles
            // 任一文件复制失败时结果为空
            var failedResult: Array<JSONArray>? = null
            // Document URIs are resolved to a MediaStore images row by id. Other content URIs are
            // copied directly. Non-content URIs are passed over with no copy. A failed copy falls
            // through to the failure marker.
            for (fileUri in fileList) {
                if (DocumentsContract.isDocumentUri(context, fileUri)) {
                    val docId = DocumentsContract.getDocumentId(fileUri)
                    // The part after the first colon is used as the row id, so "image:42" gives
                    // "42".
                    val id = docId.split(":")[1]
                    val selection = MediaStore.Images.Media._ID + "=?"
                    val selectionArgs = arrayOf(id)
                    if (ChooseImageUtil.copyFromUri(
                            context,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            selection,
                            selectionArgs
                        )
                    ) {
                        continue
                    }
                } else if (!"content".equals(fileUri.scheme, ignoreCase = true) ||
                    ChooseImageUtil.copyFromUri(context, fileUri, null, null)) {
                    continue
                }
                failedResult = emptyArray()
                break
            }
            // An empty array marks failure, so only a loop that finishes without a break reads
            // takeResults.
            val result = failedResult ?: ChooseImageUtil.takeResults()
            // Success reads index 0 as tempFilePaths and index 1 as tempFiles.
            if (result.isNotEmpty()) {
                reportSuccess(result[0], result[1])
            } else {
                reportFailure("")
            }
        }
        override fun fail(errMsg: String) = reportFailure(errMsg)
    }
}
