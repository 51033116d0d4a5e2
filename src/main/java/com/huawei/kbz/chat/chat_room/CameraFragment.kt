package com.huawei.kbz.chat.chat_room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.url.GestureTouchListener
import com.huawei.kbz.chat.databinding.FragmentCameraBinding
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.Executor

/**
 * Records a short video: hold the round button to record, release to stop; the finished file opens
 * in the video preview. Pinch zooms, a tap focuses.
 */
class CameraFragment : Fragment() {

    companion object {
        const val FLAG = 0
    }

    enum class UiState { IDLE, RECORDING, FINALIZED, RECOVERY }

    lateinit var binding: FragmentCameraBinding

    /** Which camera binds: the back one unless switched. */
    @JvmField
    var isBack = true
    var imageCapture: ImageCapture? = null
    lateinit var videoCapture: VideoCapture<Recorder>
    var cameraInfo: CameraInfo? = null
    var cameraControl: CameraControl? = null
    var outFile: File? = null
    lateinit var outputDirectory: File
    var videoDuration = 0
    var recordingState: VideoRecordEvent? = null
    var recording: Recording? = null

    val mainExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /** Hears the recording's events; a finished recording opens in the preview. */
    val backPressCallback = Consumer<VideoRecordEvent> { event ->
        recordingState = event
        if (event is VideoRecordEvent.Finalize) {
            showVideoCoroutine()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        outputDirectory = requireContext().cacheDir
        binding.recordButton.listener = RecordingButtonListener(this)
        // As ActionClickListener2 case 8: close leaves the camera screen.
        binding.ivClose.setOnClickListener { activity?.finish() }
        binding.ivSwitchCamera.setOnClickListener {
            isBack = !isBack
            lifecycleScope.launch { switchCameraCoroutine() }
        }
        lifecycleScope.launch { cameraInitCoroutine() }
    }

    /** Binds preview, photo and video use cases once the camera provider is ready (ChatTask mode 0). */
    fun bindCameraProvider() {
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        providerFuture.addListener(ChatTask(providerFuture, this, 0), mainExecutor)
    }

    /** Pinch changes the zoom ratio; a single tap focuses and meters at the tapped point. */
    fun setupZoomTouch() {
        val listener = GestureTouchListener(requireContext())
        listener.callback = object : GestureTouchListener.GestureCallback {
            override fun onLongPress2() {
            }

            override fun onDoubleTap2() {
            }

            override fun onScale2(scale: Float) {
                val ratio = cameraInfo?.zoomState?.value?.zoomRatio ?: return
                cameraControl?.setZoomRatio(ratio * scale)
            }

            override fun onSingleTapConfirmed2(x: Float, y: Float) {
                val point = binding.previewView.meteringPointFactory.createPoint(x, y)
                cameraControl?.startFocusAndMetering(FocusMeteringAction.Builder(point).build())
            }
        }
        binding.previewView.setOnTouchListener(listener)
    }
}
