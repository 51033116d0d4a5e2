package com.huawei.astp.garsarex.ui

import com.huawei.astp.macle.ui.MaBaseActivity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.PermissionChecker

import com.huawei.astp.garsarex.R

import app.bridge.api.Callback2
import app.bridge.api.ResultCallback
import app.bridge.api.AppManager.invokeOnScope
import app.voice.ValueCache
import app.core.GarsarexLauncher
import app.holder.BitmapUtil
import app.holder.DensityUtil
import app.holder.PermissionUtil
import app.video.event.CameraChangedEvent
import app.video.event.StopRecordEvent

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both view fields are looked up in the initializer, so the activity's layout must already contain
 * camera_layout and camera when this object is constructed.
 */
class MaCamera(private val activity: MaBaseActivity) {
    companion object {
        const val TAG = "MaCamera"
        /**
         * Selects the file name pattern and extension in getOutputMediaFile; any other value
         * yields no file.
         */
        const val MEDIA_TYPE_IMAGE = 1
        const val MEDIA_TYPE_VIDEO = 2
        /**
         * Values of cameraState: REMOVE means no camera is open and the layout is hidden, PREVIEW
         * a live preview, FROZEN a preview stopped after a photo or a pause, and RECORDING a
         * running MediaRecorder.
         */
        const val STATE_REMOVE = -1
        const val STATE_PREVIEW = 0
        const val STATE_FROZEN = 1
        const val STATE_RECORDING = 2
        //调用相机拍摄照片的最小时间间隔
        const val TAKE_PHOTO_MIN_INTERVAL = 3000
        //方向周期360度
        private const val ORIENTATION_CYCLE = 360
    }

    /**
     * Degrees last computed by setCameraDisplayOrientation and reused as the video orientation
     * hint, so a recording takes the rotation from the most recent preview start rather than the
     * current one.
     */
    private var orientation: Int = 0
    private var previewState: Int = 0
    private val cameraLayout: FrameLayout = activity.findViewById(R.id.camera_layout)
    private val cameraView: SurfaceView = activity.findViewById(R.id.camera)
    /**
     * Null until showCamera opens a camera, after a failed open, and after releaseCamera; every
     * use goes through a safe call, so those calls do nothing in that case.
     */
    private var camera: Camera? = null
    /**
     * Assigned per recording in prepareVideoRecorder and kept afterwards, so the stop, pause,
     * error and update paths can still build the thumbnail and paths from it.
     */
    private var videoFile: File? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Set in showCamera to CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1) and passed both to
     * Camera.open and Camera.getCameraInfo, so the facing constant also serves as the camera
     * index.
     */
    private var cameraId: Int = 0
    private var cameraState = STATE_REMOVE
    /**
     * Last request JSON from insertCamera, onTakePhoto or updateCamera; updateCamera compares new
     * flash and devicePosition values against it, and onStartRecord reuses it to reopen the
     * camera.
     */
    private lateinit var curParams: JSONObject
    /**
     * Shared by photo and recording requests: onTakePhoto and onStartRecord replace it only when
     * they get a non-null callback, and pictureCallback, afterPermissionAuth and startVideoRecord
     * all report through whichever one was stored last.
     */
    private lateinit var takePhotoCallback: ResultCallback
    /**
     * Updated only after autofocus succeeds, so a failed focus does not start a new waiting
     * interval.
     */
    private var lastTakePhotoTime: Long = 0 // 上一次调用拍照按钮的时间，防抖使用
    private lateinit var webviewIds: JSONArray
    private lateinit var curCameraId: String
    /**
     * Guards addSurfaceCallback so repeated showCamera calls register only one SurfaceHolder
     * callback on the same view.
     */
    private var surfaceCallbackAdded = false

    //单一拍摄的回调
    private val pictureCallback = Camera.PictureCallback { data, camera ->
        val pictureFile = getOutputMediaFile(MEDIA_TYPE_IMAGE)
        // Without a file store for this app there is nowhere to write, and the callback returns
        // without notifying takePhotoCallback.
        if (pictureFile == null) {
            Log.d(TAG, "Error creating media file, check storage permissions")
            return@PictureCallback
        }
        try {
            // data holds the JPEG bytes delivered by Camera.takePicture; they are decoded so the
            // pixels can be rotated before saving.
            var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
            val info = Camera.CameraInfo()
            Camera.getCameraInfo(cameraId, info)
            val matrix = Matrix()
            // Rotating by the sensor orientation turns the raw frame upright. For example, a back
            // sensor at 90 degrees turns a 4000x3000 frame into 3000x4000. Front frames are then
            // mirrored horizontally so the saved picture matches the mirrored preview.
            matrix.postRotate(info.orientation.toFloat())
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                matrix.postScale(-1F, 1F)
            }
            // filter = true smooths the transformed pixels; the matrix already holds both rotation
            // and mirroring, so one copy is enough.
            bitmap = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width,
                bitmap.height, matrix, true
            )
            // use closes the stream even when the write throws, and the exception then reaches the
            // catch blocks below.
            FileOutputStream(pictureFile).use { fos ->
                fos.write(BitmapUtil.bitmapToJpegBytes(bitmap))
            }
            val result = JSONObject()
            result.put("tempImagePath", "mafile://${pictureFile.name}")
            takePhotoCallback.success(result)
        } catch (e: FileNotFoundException) {
            Log.d(TAG, "File not found: ${e.message}")
            takePhotoCallback.fail()
        } catch (e: Exception) {
            Log.d(TAG, "Error accessing file: ${e.message}")
            takePhotoCallback.fail()
        }
    }

    /**
     * Resolves the app stack by activity class name and names the file by a second-resolution
     * timestamp, for example tmp_IMG_yyyyMMdd_HHmmss.jpg. Two captures within the same second
     * therefore get the same name. Returns null when the stack, engine, app info or file store is
     * missing, or when type is neither media constant.
     */
    private fun getOutputMediaFile(type: Int): File? {
        val appStack = ValueCache.cache[activity.javaClass.name]
        val tempDir = appStack?.engine?.appInfo?.fileStore
        if (tempDir == null) {
            Log.e(TAG, "ma temp path is not exsit")
            return null
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return when (type) {
            MEDIA_TYPE_IMAGE -> tempDir.resolve("tmp_IMG_$timeStamp.jpg").toFile()
            MEDIA_TYPE_VIDEO -> tempDir.resolve("tmp__$timeStamp.mp4").toFile()
            else -> null
        }
    }

    private fun getOutputMediaFileUri(type: Int): Uri {
        return Uri.fromFile(getOutputMediaFile(type))
    }

    /**
     * Only a device reporting zero cameras counts as unavailable; which camera is requested is not
     * checked here.
     */
    private fun isCameraAvailable(): Boolean {
        val cameraCount = Camera.getNumberOfCameras()
        if (cameraCount == 0) {
            return false
        }
        return true
    }

    /**
     * The callback registered here restarts the preview whenever the surface changes and stops it
     * when the surface goes away, while showCamera starts the first preview directly.
     */
    private fun addSurfaceCallback() {
        if (surfaceCallbackAdded) {
            return
        }
        surfaceCallbackAdded = true
        cameraView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view created")
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
                Log.d(TAG, "camera surface view changed")
                // preview surface does not exist
                if (holder.surface == null) {
                    Log.e(TAG, "preview surface does not exist")
                    return
                }
                // stop preview before making changes
                try {
                    // The preview must be stopped before setPreviewDisplay can be pointed at the
                    // changed surface. Failing when no preview is running is expected, so the
                    // exception is only logged.
                    camera?.stopPreview()
                } catch (e: Exception) {
                    Log.w(TAG, "tried to stop a non-existent preview, ignore")
                }
                // start preview with new settings
                camera?.apply {
                    try {
                        setPreviewDisplay(holder)
                        startPreview()
                    } catch (e: Exception) {
                        Log.d(TAG, "Error starting camera preview: ${e.message}")
                        val resultJSON = JSONObject()
                        resultJSON.put("errMsg", activity.getString(R.string.startPreviewFailed))
                        notifyCameraChanged(curCameraId, "stop", resultJSON.toString())
                    }
                }

            }

            //相机不显示时，希望释放相机预览占用的资源
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Log.d(TAG, "camera surface view destroyed")
                // Only the preview is stopped; the camera stays open and locked, so surfaceChanged
                // can restart it when the surface returns.
                camera?.stopPreview()
            }

        })

    }

    /**
     * A hidden layout means no camera is shown, so nothing is done. An active recording is ended
     * through onPagePause, which sends a recorderror event with the partial video, and the state
     * becomes FROZEN until onResume restarts the preview.
     */
    fun onPause() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
            cameraState = STATE_FROZEN
        }
        try {
            camera?.stopPreview()
        } catch (e: RuntimeException) {
            Log.e(TAG, "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.message}")
        }

    }

    /**
     * Restarts the preview and moves to PREVIEW; if startPreview throws, cameraState keeps its
     * previous value and the failure is only logged.
     */
    fun onResume() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        try {
            camera?.startPreview()
            cameraState = STATE_PREVIEW
        } catch (e: RuntimeException) {
            Log.e(TAG, "camera stop preview failed with errMsg ${e.localizedMessage}\n ${e.message}")
        }
    }

    /**
     * Both microphone and storage permissions must be granted before recording. Missing ones are
     * requested through the launcher's event handler, and a denial is reported through
     * takePhotoCallback, not through a per-call callback.
     */
    fun afterPermissionAuth(params: JSONObject) {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            startVideoRecord(params)
        } else {
            GarsarexLauncher.currentInstance.eventHandler.requestPermissions(activity, permissions) { resultPermissions, grants ->
               if (PermissionUtil.verifyGrantResults(activity, resultPermissions, grants, activity.getString(R.string.recordPermission))) {
                    startVideoRecord(params)
                } else {
                    Log.e(TAG, "getRecordPermission fail")
                    takePhotoCallback.fail(JSONObject().put("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                }
            }
        }
    }

    private fun startVideoRecord(params: JSONObject) {
        // timeout is in seconds, defaults to 30 and must lie in 1..180; prepareVideoRecorder turns
        // it into the recorder's maximum duration in milliseconds.
        val timeout: Int = if (params.has("timeout")) {
            params.getInt("timeout")
        } else {
            30
        }
        if (timeout < 1 || timeout > 180) {
            takePhotoCallback.fail(JSONObject().put("errMsg", "startRecord: fail, timeOut value should between 1 and 180"))
            return
        }
        // Only PREVIEW starts a recording. FROZEN just restarts the preview, so a second start
        // request is needed to record. Any other state sends no callback at all.
        when (cameraState) {
            STATE_PREVIEW -> {
                try {
                    // MediaRecorder.start can throw RuntimeException after a successful prepare,
                    // which is why it sits inside the try together with prepareVideoRecorder.
                    if (prepareVideoRecorder(timeout)) {
                        mediaRecorder?.start()
                        cameraState = STATE_RECORDING
                        takePhotoCallback.success(JSONObject().put("errMsg", "startRecord: ok"))
                    } else {
                        takePhotoCallback.fail(JSONObject().put("errMsg", "startRecord: fail"))
                    }
                } catch (e: RuntimeException) {
                    // starting failed, release the MediaRecorder
                    releaseMediaRecorder()
                    // releaseMediaRecorder has already relocked the camera, so the preview stays
                    // usable after this failure.
                    takePhotoCallback.fail(JSONObject().put("errMsg", "startRecord: fail"))
                }
            }
            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    val resultJSON = JSONObject()
                    resultJSON.put("errMsg", activity.getString(R.string.startPreviewFailed))
                    notifyCameraChanged(curCameraId, "stop", resultJSON.toString())
                }
            }
        }
    }

    /**
     * Stops the recorder without a callback, so a failing stop goes unreported here. The page then
     * gets a recorderror event with whatever video and thumbnail paths exist.
     */
    private fun onPagePause() {
        stopRecord(null)
        videoFile?.let {
            val thumbObj = createThumbnail(it)
            notifyCameraRecordError(
                "video recording page is unavailable",
                "mafile://${it.name}",
                "mafile://${thumbObj.name}",
            )
        }
    }

    /**
     * Derives the thumbnail path by cutting the canonical path at its first ".mp4", for example
     * /store/tmp__A.mp4 becomes /store/tmp__A.jpg. When no thumbnail can be extracted, nothing is
     * written but the File is still returned, so callers report a path that may not exist.
     */
    private fun createThumbnail(file: File): File {
        val videoThumbnail = ThumbnailUtils.createVideoThumbnail(file.canonicalPath, MediaStore.Video.Thumbnails.MINI_KIND)
        val index = file.canonicalPath.indexOf(".mp4")
        val thumbFile = File(file.canonicalPath.substring(0, index) + ".jpg")
        videoThumbnail?.let {
            try {
                FileOutputStream(thumbFile).use { fos ->
                    fos.write(BitmapUtil.bitmapToJpegBytes(it))
                }
            } catch (e: IOException) {
                Log.e(TAG, "write thumbnail failed: ${e.message}")
            }
        }
        return thumbFile
    }

    /**
     * The camera was unlocked for MediaRecorder in prepareVideoRecorder, and lock() hands it back
     * to this process so preview, parameters and takePicture work again. reset and release are
     * safe calls, so this also runs when no recorder exists.
     */
    private fun releaseMediaRecorder() {
        mediaRecorder?.reset()
        mediaRecorder?.release()
        mediaRecorder = null
        camera?.lock()
    }

    /**
     * The setter order follows what MediaRecorder requires: camera, then sources, then profile,
     * then output file, then preview, then prepare. The camera is unlocked first so the recorder
     * can take it. Returns false, after releasing everything, when no camera is open or prepare
     * throws.
     */
    private fun prepareVideoRecorder(timeout: Int): Boolean {
        mediaRecorder = MediaRecorder()

        camera?.let {
            it.unlock()

            mediaRecorder?.run {
                reset()
                // Step 1: Set camera
                setCamera(camera)
                // Step 2: Set sources
                setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
                // QUALITY_HIGH sets format, encoders, size and bitrate in one call, which is only
                // accepted after both sources are set.
                setVideoSource(MediaRecorder.VideoSource.CAMERA)
                // Step 3: Set a CamcorderProfile
                setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH))
                // Step 4: Set output file
                videoFile = getOutputMediaFile(MEDIA_TYPE_VIDEO)
                setOutputFile(videoFile.toString())
                // Step 5: Set the preview output
                setPreviewDisplay(cameraView?.holder?.surface)
                // Seconds to milliseconds, for example a timeout of 30 becomes 30000; reaching it
                // triggers the MAX_DURATION_REACHED info handled below.
                setMaxDuration(timeout * 1000)
                //设置输出视频方向
                val info = Camera.CameraInfo()
                Camera.getCameraInfo(cameraId, info)
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Front recordings use the mirrored angle, for example an orientation of 90
                    // gives (360 - 90) % 360 = 270, and the modulo keeps 0 at 0 instead of 360.
                    setOrientationHint((ORIENTATION_CYCLE - orientation) % ORIENTATION_CYCLE)
                } else {
                    setOrientationHint(orientation)
                }
                //录制信息和错误监听器
                setOnInfoListener { mr, what, extra ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        if (cameraState != STATE_RECORDING) {
                            return@setOnInfoListener
                        }
                        releaseMediaRecorder()
                        videoFile?.let {
                            val thumbObj = createThumbnail(it)
                            notifyCameraRecordFinish(
                                "mafile://${it.name}",
                                "mafile://${thumbObj.name}",
                            )
                            cameraState = STATE_PREVIEW
                        }
                    }
                }
                // Any recorder error ends the recording; the page gets a recorderror event
                // carrying the partial file paths, and the state falls back to PREVIEW.
                setOnErrorListener { mr, what, extra ->
                    releaseMediaRecorder()
                    videoFile?.let {
                        val thumbObj = createThumbnail(it)
                        notifyCameraRecordError(
                            "video recording has been interrupted",
                            "mafile://${it.name}",
                            "mafile://${thumbObj.name}",
                        )
                        cameraState = STATE_PREVIEW
                    }
                }
                // Step 6: Prepare configured MediaRecorder
                try {
                    prepare()
                } catch (e: IllegalStateException) {
                    Log.d(TAG, "IllegalStateException preparing MediaRecorder: ${e.message}")
                    releaseMediaRecorder()
                    return false
                } catch (e: IOException) {
                    Log.d(TAG, "IOException preparing MediaRecorder: ${e.message}")
                    releaseMediaRecorder()
                    return false
                }
                // let and run are inline, so these returns leave prepareVideoRecorder itself, not
                // just the lambda.
                return true
            }
        }
        // Reached only when no camera was open; the freshly created recorder is released so it is
        // not left behind.
        releaseMediaRecorder()
        return false
    }

    /**
     * Clearing the preview callback before stopPreview and release prevents frames from being
     * delivered during teardown. Setting the field to null makes every later safe call do nothing.
     */
    private fun releaseCamera() {
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.release()
        camera = null
    }

    /**
     * Maps Surface rotation constants to degrees; an unknown value is treated as 0.
     */
    private fun calculateDegreesValue(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    /**
     * Combines the sensor mounting angle with the display rotation. A back sensor at 90 with the
     * display at 0 gives (90 - 0 + 360) % 360 = 90. A front sensor at 270 with the display at 0
     * gives 270 and then (360 - 270) % 360 = 90 to undo the mirror. The result is stored for the
     * video hint as well.
     */
    fun setCameraDisplayOrientation(cameraId: Int, camera: Camera) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val rotation: Int = calculateDegreesValue(activity.windowManager.defaultDisplay.rotation)

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            orientation = (info.orientation + rotation) % ORIENTATION_CYCLE
            orientation = (ORIENTATION_CYCLE - orientation) % ORIENTATION_CYCLE  // compensate the mirror
        } else {  // back-facing
            orientation = (info.orientation - rotation + ORIENTATION_CYCLE) % ORIENTATION_CYCLE
        }
        camera.setDisplayOrientation(orientation)
    }

    // 拍摄照片
    fun takePicture() {
        // Requests within 3000 ms of the last successful shot are dropped without any callback;
        // for example, the last shot at 10000 ms and a request at 12500 ms give 2500 ≤ 3000.
        // Otherwise the shot is taken only after autofocus succeeds, and a failed focus is just
        // logged. An exception while starting removes the camera entirely.
        try {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTakePhotoTime <= TAKE_PHOTO_MIN_INTERVAL) {
                Log.d(TAG, "Less than 3 seconds since last photo shoot")
            } else {
                camera?.autoFocus { success, camera ->
                    if (success) {
                        Log.d(TAG, "autofocus result: $success")
                        camera.takePicture(null, null, pictureCallback)
                        lastTakePhotoTime = currentTime
                    } else {
                        Log.e(TAG, "camera autofocus failed")
                    }
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, e.localizedMessage)
            removeCamera()
        }
    }

    /**
     * Camera.open throws when the camera is busy or unavailable; in that case a "stop" event is
     * sent and null is returned, leaving camera null.
     */
    private fun getCamera(cameraId: Int): Camera? {
        var c: Camera? = null
        try {
            c = Camera.open(cameraId)
        } catch (e: Exception) {
            Log.e(TAG, "open camera failed with errMsg ${e.localizedMessage}\n ${e.message}")
            val resultJSON = JSONObject()
            resultJSON.put("errMsg", activity.getString(R.string.getCameraFailed))
            notifyCameraChanged(curCameraId, "stop", resultJSON.toString())
        }
        return c
    }

    /**
     * JPEG output and auto focus are always set. Flash and quality change only when their keys are
     * present: "on" and "off" map directly and any other flash value means auto; quality "high" is
     * 100, "normal" is 70 and anything else is 50. If the driver rejects the set, the failure is
     * only logged.
     */
    private fun setParameters(params: JSONObject) {
        camera?.let {
            val parameters: Camera.Parameters = it.parameters
            parameters.pictureFormat = PixelFormat.JPEG
            parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            if (params.has("flash")) {
                when (params.optString("flash", "auto")) {
                    "on" -> parameters.flashMode = Camera.Parameters.FLASH_MODE_ON
                    "off" -> parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
                    else -> parameters.flashMode = Camera.Parameters.FLASH_MODE_AUTO
                }
            }
            if (params.has("quality")) {
                val quality: Int = when (params.optString("quality", "high")) {
                    "high" -> {
                        100
                    }
                    "normal" -> {
                        70
                    }
                    else -> {
                        50
                    }
                }
                parameters.jpegQuality = quality
            }
            try {
                it.parameters = parameters
            } catch (e: Exception) {
                Log.e(TAG, e.localizedMessage)
            }
        }
    }

    /**
     * The display orientation must be set before startPreview. On success the page gets "initdone"
     * with the camera's maxZoom, which is the upper bound later enforced by setZoom.
     */
    private fun setStartPreview(
        camera: Camera?,
        holder: SurfaceHolder,
        cameraId: Int
    ) {
        camera?.apply {
            try {
                setPreviewDisplay(holder)
                setCameraDisplayOrientation(cameraId, this)
                startPreview()
                val resultJSON = JSONObject()
                resultJSON.put("maxZoom", parameters.maxZoom)
                notifyCameraChanged(curCameraId, "initdone", resultJSON.toString())
            } catch (e: Exception) {
                Log.e(TAG, "camera start preview failed with errMsg ${e.localizedMessage}\n ${e.message}")
                val resultJSON = JSONObject()
                resultJSON.put("errMsg", activity.getString(R.string.startPreviewFailed))
                notifyCameraChanged(curCameraId, "stop", resultJSON.toString())
            }
        }
    }

    /**
     * position values are in dp relative to the web content. The frame layout's y is added so top
     * is measured from the content area, for example top 20 dp at density 3 with frameY 200 gives
     * y = 260. A negative top skips the whole update, size included.
     */
    private fun makePosition(params: JSONObject) {
        val position = params.getJSONObject("position")
        val left = position.getDouble("left").toFloat()
        val top = position.getDouble("top").toFloat()
        val ww = position.getInt("width")
        val wh = position.getInt("height")
        val frameY = activity.getFrameLayout().y
        //当相机区域移到上方工具栏区域时，不移动
        if (top < 0) {
            Log.d(TAG, "top: $top is less than window top, no need change")
        } else {
            cameraLayout.x = DensityUtil.dpToPx(activity, left).toFloat()
            cameraLayout.y = DensityUtil.dpToPx(activity, top).toFloat() + frameY

            // 获取相机布局的layoutParams
            val layoutParams = cameraLayout.layoutParams

            // 修改宽度和高度
            layoutParams.width = DensityUtil.dpToPx(activity, ww.toFloat())
            layoutParams.height = DensityUtil.dpToPx(activity, wh.toFloat())
            // 将修改后的layoutParams设置给相机布局
            cameraLayout.layoutParams = layoutParams
        }
    }

    /**
     * The order matters: the layout is placed, the camera is opened and configured, the surface
     * callback is registered, and only then is the preview started and the layout shown.
     */
    private fun showCamera(params: JSONObject) {
        if (!isCameraAvailable()) {
            Log.e(TAG, "camera is unavailable")
            return
        }
        makePosition(params)
        // A missing or "back" devicePosition selects the back camera; any other string selects the
        // front one.
        cameraId = when (params.optString("devicePosition", "back")) {
                "back" -> {
                    Camera.CameraInfo.CAMERA_FACING_BACK
                }
                else -> {
                    Camera.CameraInfo.CAMERA_FACING_FRONT
                }
            }
        camera = getCamera(cameraId)
        setParameters(params)
        addSurfaceCallback()
        setStartPreview(camera, cameraView.holder, cameraId)
        cameraLayout.visibility = View.VISIBLE
        cameraState = STATE_PREVIEW
    }

    /**
     * curParams is stored before the asynchronous scope check. The camera is shown only after the
     * "scope.camera" scope succeeds and the CAMERA runtime permission is held or granted. A denied
     * permission sends an "error" event and fails the callback.
     */
    fun insertCamera(params: JSONObject, callback: ResultCallback?) {
        curParams = params
        invokeOnScope(
            activity,
            object : Callback2 {
                override fun onSuccess(result: Any) {
                    curCameraId = params.getString("cameraId")
                    webviewIds = params.getJSONArray("webviewIdList")
                    if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED) {
                        showCamera(params)
                        callback?.success(JSONObject())
                    } else {
                        GarsarexLauncher.currentInstance.eventHandler.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) { resultPermissions, grants ->
                            if (PermissionUtil.checkGrantResults(activity, resultPermissions, grants, activity.getString(R.string.cameraPermission))) {
                                showCamera(params)
                                callback?.success(JSONObject())
                            } else {
                                Log.e(TAG, "no camera permission")
                                val resultJSON = JSONObject()
                                resultJSON.put("errMsg", activity.getString(R.string.cameraPermissionDenied))
                                notifyCameraChanged(curCameraId, "error", resultJSON.toString())
                                callback?.fail()
                            }
                        }
                    }
                }

                // Scope failure fails the callback without showing the camera or sending an event.
                override fun onFail(result: Any) {
                    callback?.fail(
                        JSONObject().put("errMsg", "album permission auth failed.")
                    )
                }
            }, "scope.camera"
        )
    }

    /**
     * Each call advances a cycle: REMOVE shows the camera without shooting or replying, PREVIEW
     * shoots and freezes, FROZEN restarts the preview, and RECORDING fails. The photo result
     * arrives later through pictureCallback.
     */
    fun onTakePhoto(params: JSONObject, callback: ResultCallback?) {
        curParams = params
        callback?.let {
            takePhotoCallback = it
        }
        when (cameraState) {
            STATE_REMOVE -> {
                showCamera(params)
            }
            STATE_PREVIEW -> {
                setParameters(params)
                takePicture()
                // The state becomes FROZEN as soon as the shot is requested, even if takePicture
                // skipped it because of the interval or failed focus.
                cameraState = STATE_FROZEN
            }
            STATE_FROZEN -> {
                try {
                    camera?.startPreview()
                    cameraState = STATE_PREVIEW
                } catch (e: RuntimeException) {
                    Log.e(TAG, "startPreview failed with errMsg: ${e.localizedMessage}")
                    val resultJSON = JSONObject()
                    resultJSON.put("errMsg", activity.getString(R.string.startPreviewFailed))
                    notifyCameraChanged(curCameraId, "stop", resultJSON.toString())
                }
            }
            STATE_RECORDING -> {
                callback?.let {
                    it.fail(JSONObject().put("errMsg", "takePhoto: fail"))
                }
            }
        }
    }

    /**
     * Does nothing when already hidden. An active recording is first ended with a recorderror
     * event, then the layout is hidden and the camera released, in that order, so the recorder is
     * stopped before the camera goes away.
     */
    fun removeCamera() {
        if (cameraLayout.visibility == View.GONE) {
            return
        }
        if (cameraState == STATE_RECORDING) {
            onPagePause()
        }
        cameraLayout.visibility = View.GONE
        releaseCamera()
        cameraState = STATE_REMOVE
    }

    /**
     * The requested zoom is clamped into 1..maxZoom, for example -2 becomes 1 and 45 becomes 30
     * when maxZoom is 30. A missing key or a non-integer value fails the callback; with no open
     * camera no callback is made.
     */
    fun setZoom(params: JSONObject, callback: ResultCallback?) {
        if (!params.has("zoom")) {
            callback?.fail(JSONObject().put("errMsg", "setZoom: fail, zoom value is empty"))
            return
        }
        camera?.also {
            val zoom: Int = try {
                params.getInt("zoom")
            } catch (e: JSONException) {
                callback?.fail(JSONObject().put("errMsg", "setZoom: fail, zoom value invalid"))
                // also is inline, so this return leaves setZoom after reporting the invalid value.
                return
            }
            val cameraParams: Camera.Parameters = it.parameters
            val cameraZoom: Int = if (zoom <= 0) {
                1
            } else if (zoom > cameraParams.maxZoom) {
                cameraParams.maxZoom
            } else {
                zoom
            }
            cameraParams.zoom = cameraZoom
            it.parameters = cameraParams
            callback?.success(JSONObject().put("errMsg", "setZoom: ok"))
        }
    }

    /**
     * The private stopRecord calls fail synchronously, so stopFailed is already set when checked.
     * It never calls success, so the success result with both paths is built here. The state
     * returns to PREVIEW whether or not the stop worked.
     */
    fun stopRecord(jsonObject: JSONObject, callback: ResultCallback?) {
        if (cameraState != STATE_RECORDING) {
            callback?.fail(
                JSONObject().put("errMsg", "stopRecord:fail, camera is not recording, can not stop record now")
            )
        } else {
            var stopFailed = false
            stopRecord(object : ResultCallback {
                override fun success(successParams: JSONObject) {
                    callback?.success(successParams)
                }
                override fun fail(failParams: JSONObject) {
                    stopFailed = true
                    callback?.fail(failParams)
                }
            })
            cameraState = STATE_PREVIEW
            if (stopFailed) {
                return
            }
            videoFile?.let {
                val thumbObj = createThumbnail(it)
                val result = JSONObject()
                result.put("errMsg", "stopRecord: ok")
                result.put("tempVideoPath", "mafile://${it.name}")
                result.put("tempThumbPath", "mafile://${thumbObj.name}")
                callback?.success(result)
            }
        }
    }

    /**
     * From REMOVE the camera is first reopened with the previous curParams, then the
     * "scope.record" scope is checked before permissions and recording. Otherwise only the scope
     * and permissions are checked. A request during RECORDING fails at once.
     */
    fun onStartRecord(params: JSONObject, callback: ResultCallback?) {
        callback?.let {
            takePhotoCallback = it
        }
        when (cameraState) {
            STATE_REMOVE -> {
                insertCamera(curParams, object : ResultCallback {
                    override fun success(successParams: JSONObject) {
                        invokeOnScope(
                            activity,
                            object : Callback2 {
                                override fun onSuccess(result: Any) {
                                    afterPermissionAuth(params)
                                }
                                override fun onFail(result: Any) {
                                    Log.e(TAG, "getRecordPermission permission auth fail")
                                    callback?.fail(JSONObject().put("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                                }
                            }, "scope.record"
                        )
                    }
                    override fun fail(failParams: JSONObject) {
                        callback?.fail(failParams)
                    }
                })
            }
            STATE_RECORDING -> {
                callback?.let {
                    it.fail(JSONObject().put("errMsg", "startRecord:fail, camera is recording, can not start recording now"))
                }
            }
            else -> {
                invokeOnScope(
                    activity,
                    object : Callback2 {
                        override fun onSuccess(result: Any) {
                            afterPermissionAuth(params)
                        }
                        override fun onFail(result: Any) {
                            Log.e(TAG, "getRecordPermission permission auth fail")
                            callback?.fail(JSONObject().put("errMsg", "startRecord: fail, unauthorized, user does not allow microphone authority"))
                        }
                    }, "scope.record"
                )
            }
        }
    }

    /**
     * MediaRecorder.stop throws RuntimeException when no valid data was recorded. The finally
     * block always releases the recorder, which also relocks the camera.
     */
    private fun stopRecord(callback: ResultCallback?) {
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            callback?.fail(JSONObject().put("errMsg", "stopRecord: fail"))
        } finally {
            releaseMediaRecorder()
        }
    }

    /**
     * A StopRecordEvent is sent only when the recording ended by reaching its maximum duration;
     * every other ending goes through notifyCameraRecordError.
     */
    private fun notifyCameraRecordFinish(tempVideoPath: String, tempThumbPath: String) {
        val appStack = ValueCache.cache[activity.javaClass.name]
        appStack?.bindEngine(activity, StopRecordEvent(tempVideoPath, tempThumbPath, webviewIds))
    }

    /**
     * Empty default paths let a caller report an error when no file exists; all three fields are
     * always present in the event data.
     */
    private fun notifyCameraRecordError(errMsg: String, tempVideoPath: String = "", tempThumbPath: String = "") {
        val appStack = ValueCache.cache[activity.javaClass.name]
        val resultJSON = JSONObject()
        resultJSON.put("errMsg", errMsg)
        resultJSON.put("tempVideoPath", tempVideoPath)
        resultJSON.put("tempThumbPath", tempThumbPath)
        appStack?.bindEngine(activity, CameraChangedEvent(curCameraId, "recorderror", resultJSON.toString(), webviewIds))
    }

    /**
     * The curCameraId parameter shadows the field; every caller in this class passes the field
     * itself.
     */
    private fun notifyCameraChanged(curCameraId: String, execptName: String, execptData: String) {
        val appStack = ValueCache.cache[activity.javaClass.name]
        appStack?.bindEngine(activity, CameraChangedEvent(curCameraId, execptName, execptData, webviewIds))
    }

    /**
     * Only a change of flash or devicePosition reopens the camera, after any recording is ended
     * with a recorderror event. Other changes, quality included, only move and resize the layout.
     * curParams is replaced last so the comparison uses the previous request.
     */
    fun updateCamera(params: JSONObject) {
        val isDiffCamera = (params.optString("flash", "auto") != curParams.optString("flash", "auto"))
                || (curParams.optString("devicePosition", "back") != params.optString("devicePosition", "back"))
        if (isDiffCamera) {
            if (cameraState == STATE_RECORDING) {
                cameraState = STATE_PREVIEW
                stopRecord(takePhotoCallback)
                videoFile?.let {
                    val thumbObj = createThumbnail(it)
                    notifyCameraRecordError(
                        "due to the need to update camera settings, the ongoing video recording will be stopped",
                        "mafile://${videoFile?.name}",
                        "mafile://${thumbObj.name}",
                    )
                }
            }
            releaseCamera()
            showCamera(params)
        } else {
            makePosition(params)
        }
        curParams = params
    }
}
