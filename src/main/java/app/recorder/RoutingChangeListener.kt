/*
 * Watches audio routing while recording and uses filePath to hold the routed device id. The first
 * callback stores that id, and a later, different id stops recording and reports an interruption.
 */
package app.recorder

import android.media.AudioRouting
import android.text.TextUtils

class RoutingChangeListener(private val recorder: RecordManager) : AudioRouting.OnRoutingChangedListener {
    override fun onRoutingChanged(router: AudioRouting?) {
        val deviceId = router!!.routedDevice.id
        /* 路由变化：
         如果已记录的设备 id 与当前的 deviceId 不同，说明录制过程中麦克风设备发生了变化，
         停止当前的录制。
         */
        if (!TextUtils.isEmpty(recorder.filePath) && !TextUtils.equals(
                recorder.filePath,
                deviceId.toString()
            )) {
            recorder.stopRecord()
            recorder.notifyError("recorder has been interrupted")
        } else {
            recorder.filePath = deviceId.toString()
        }


    }

}
