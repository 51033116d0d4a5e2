/*
 * Treats every MediaRecorder info event, whatever its code, as the end of recording: stop, then
 * finish.
 */
package app.recorder

import android.media.MediaRecorder

class RecorderInfoListener(private val recorder: RecordManager) : MediaRecorder.OnInfoListener {
    override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
        // 录音结束
        recorder.stopRecord()
        recorder.finishRecord()
    }

}
