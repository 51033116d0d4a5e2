package com.huawei.kbz.chat.chat_room

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import com.google.common.util.concurrent.ListenableFuture
import com.huawei.kbz.chat.chat_room.model.UiMessage
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel
import com.huawei.kbz.chat.storage.ChatDatabaseManager
import com.huawei.kbz.chat.storage.ChatRepository
import com.belrebex.chat.CYMessage
import app.engine.launch.EventTask
import net.sqlcipher.database.SQLiteException
import task.DispatchTask

/**
 * Shared runnable: mode 0 binds the camera use cases, mode 1 publishes a sent message,
 * any other mode stores an incoming message.
 */
class ChatTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val mode: Int
) : Runnable {

    /**
     * The mode decides how first and second are cast, so passing a pair that doesn't match the
     * mode throws ClassCastException.
     */
    override fun run() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val cameraProviderFuture = first as ListenableFuture<ProcessCameraProvider>
                val fragment = second as CameraFragment
                // get() blocks until the provider future completes.
                val cameraProvider = cameraProviderFuture.get()

                // CameraSelector
                val cameraSelector = if (fragment.isBack) {
                    // Back camera
                    CameraSelector.DEFAULT_BACK_CAMERA
                } else {
                    // Front camera
                    CameraSelector.DEFAULT_FRONT_CAMERA
                }

                // Preview
                val preview = Preview.Builder()
                    // Set Aspect Ratio
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()
                    // Attach the preview output to the view finder
                    .also {
                        // Preview frames are drawn into the fragment's previewView.
                        it.setSurfaceProvider(fragment.binding.previewView.surfaceProvider)
                    }

                // -ImageCapture
                fragment.imageCapture = ImageCapture.Builder()
                    // Set the capture mode
                    // CAPTURE_MODE_MAXIMIZE_QUALITY: Capture higher quality photos at the expense of lengthened shutter lag.
                    // CAPTURE_MODE_MINIMIZE_LATENCY: Provide lower capture latency at the expense of image quality.
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    // Set the target aspect ratio
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    // Flash setting (initial setting of auto)
                    .setFlashMode(ImageCapture.FLASH_MODE_AUTO)
                    .build()
                val recorder = Recorder.Builder()
                    .setQualitySelector(QualitySelector.from(Quality.SD))
                    .build()

                // The video capture is stored on the fragment so the recording listener can take
                // its Recorder output.
                fragment.videoCapture = VideoCapture.withOutput(recorder)

                // Unbinding first releases use cases bound by an earlier call, such as before a
                // camera switch, so rebinding with the other selector works.
                try {

                    // Unbind all current use cases before binding to the camera again
                    cameraProvider?.unbindAll()

                    // This is a camera object
                    val camera = cameraProvider?.bindToLifecycle(
                        fragment.viewLifecycleOwner, cameraSelector, fragment.videoCapture, fragment.imageCapture, preview
                    )

                    // Both stay null if the provider was null, so the fragment has to accept null
                    // camera info and control.
                    fragment.cameraInfo = camera?.cameraInfo
                    fragment.cameraControl = camera?.cameraControl

                    // Set up zoom and tap focus
                    fragment.setupZoomTouch()

                } catch (exc: Exception) {
                    // A binding failure is only logged, and the camera stays unbound.
                    ChatLogger.logException("CameraFragment", "Use case binding failed", exc)
                    // Only the idle, recording and finalized states are supported by the UI
                    val state = CameraFragment.UiState.IDLE
                    when (state) {
                        CameraFragment.UiState.IDLE,
                        CameraFragment.UiState.RECORDING,
                        CameraFragment.UiState.FINALIZED -> Unit
                        else -> ChatLogger.logErrorWithTag("CameraFragment", "Error: showUI($state) is not supported")
                    }
                }
            }
            // Setting LiveData.value is allowed only on the main thread, so this mode has to run
            // there.
            1 -> {
                val viewModel = first as BaseMessageViewModel
                val message = second as UiMessage
                viewModel.attachedLiveData.value = message
            }
            else -> {
                // A message whose id is not stored yet goes to DispatchTask mode 3, and a known
                // one goes to EventTask mode 1 with its stored info. The lookup runs on the
                // calling thread.
                val repository = first as ChatRepository
                val message = second as CYMessage
                try {
                    val info = repository.messageDao.findByClientId(message.messageId)
                    if (info == null) {
                        ChatDatabaseManager.executor.execute(DispatchTask(repository, message, 3))
                    } else {
                        ChatDatabaseManager.executor.execute(EventTask(repository, info, 1, message))
                    }
                } catch (e: SQLiteException) {
                    // On a database error the message is neither inserted nor updated.
                    ChatLogger.logError(e.message)
                }
            }
        }
    }

}
