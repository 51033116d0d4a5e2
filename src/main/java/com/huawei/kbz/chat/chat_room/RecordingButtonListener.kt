/*
 * Drives video recording from a circular progress button. onStart begins a recording into a
 * timestamped mp4 under the fragment's output directory, and onComplete stops it. State lives on
 * the CameraFragment (outFile, recording, recordingState, videoDuration), so onStart must have
 * started a recording for onComplete to act.
 */
package com.huawei.kbz.chat.chat_room

import android.Manifest
import android.content.pm.PackageManager
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import com.huawei.kbz.chat.widget.CircleProgressView
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class RecordingButtonListener constructor(@JvmField val fragment: CameraFragment): CircleProgressView.ProgressListener{
    override fun onStart() {
        // Start the recording with the selected output options

        val isVideoRecordEventInitialized =
            fragment.recordingState == null || fragment.recordingState is VideoRecordEvent.Finalize

        // Starts only when nothing has recorded yet or the last recording finalized, so a second
        // press mid-recording is ignored.
        if (isVideoRecordEventInitialized) {
            // create a new file
            fragment.outFile = File(
                fragment.outputDirectory,
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US).format(System.currentTimeMillis()) + ".mp4"
            )
            ChatLogger.logInfoWithTag("CameraFragment", "outFile: ${fragment.outFile}")
            val mediaStoreOutputOptions = FileOutputOptions.Builder(fragment.outFile!!).build()

            val recorder = fragment.videoCapture.output as Recorder
            // 判断录音权限
            val context = fragment.context ?: return
            // Without audio permission it returns quietly; outFile is already set but no recording
            // starts.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // Recording events are delivered on mainExecutor to backPressCallback.
            fragment.recording = recorder.prepareRecording(fragment.requireActivity(), mediaStoreOutputOptions).withAudioEnabled().start(
                fragment.mainExecutor, fragment.backPressCallback)
            ChatLogger.logInfoWithTag("CameraFragment", "Recording started")
        }
    }

    override fun onComplete(duration: Int) {
        // Stops the recording in progress
        if(fragment.recording != null && fragment.recordingState !is VideoRecordEvent.Finalize) {
            fragment.videoDuration = duration
            fragment.recording?.stop()
            // Nulling recording makes a repeated onComplete do nothing.
            fragment.recording = null
        }
    }

    override fun onCancel() {
    }
}
