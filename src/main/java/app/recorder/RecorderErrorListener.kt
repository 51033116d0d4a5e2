/*
 * Reports any MediaRecorder error with an empty message, then releases the recorder, which must
 * still be non-null.
 */
package app.recorder

import android.media.MediaRecorder

class RecorderErrorListener(private val recorder: RecordManager) : MediaRecorder.OnErrorListener {
    override fun onError(mr: MediaRecorder?, what: Int, extra: Int) {
        // 录音出错
        recorder.notifyError("")
        recorder.recorder!!.release()
    }

}
