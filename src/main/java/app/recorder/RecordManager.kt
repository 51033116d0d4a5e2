/*
 * Records microphone audio to an AAC file and reports each stage to the mini-app bridge as events.
 * startRecord builds a timestamped base path and configures MediaRecorder. stopRecord releases the
 * recorder, and below API 24 it joins the recorded segments into one file. finishRecord then reads
 * that file's duration and size for the stop event. The status field and destFileName are shared
 * across these calls, so finishRecord relies on a base path that an earlier startRecord has
 * already set.
 */
package app.recorder

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.annotation.RequiresApi
import app.bridge.api.HostContainer
import app.engine.launch.MiniAppLauncher as GarsarexEngine
import files.PreloadFileStore
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.video.event.BridgeEvent
import app.video.event.BridgeEventName
import app.voice.ValueCache
import com.huawei.astp.macle.record.RecordStatus
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordManager(engine: GarsarexEngine) {

    var recorder: MediaRecorder? = null
    lateinit var garsarexGui: HostContainer
    private lateinit var destFileName: String
    lateinit var activity: Activity

    val tag: String = RecordManager::class.java.name

    private val fileExtension = "aac"

    var filePath = ""

    /**
     * Below API 24 a STATUS_PAUSE here makes the next startRecord add a new segment under the same
     * base name. From API 24 on, it makes startRecord resume instead.
     */
    var status = RecordStatus.STATUS_READY

    val supportedSampleRates: Set<Int> = setOf(
        8000,
        11025,
        12000,
        16000,
        22050,
        24000,
        32000,
        44100,
        48000
    )

    val bitRates: Map<Int, Pair<Int, Int>> = mapOf(
        8000 to Pair(16000, 48000),
        11025 to Pair(16000, 48000),
        12000 to Pair(24000, 64000),
        16000 to Pair(24000, 96000),
        22050 to Pair(32000, 128000),
        24000 to Pair(32000, 128000),
        32000 to Pair(48000, 192000),
        44100 to Pair(64000, 320000),
        48000 to Pair(64000, 320000),
    )

    // API 24 以下录音分段保存，停止时再合并
    private val tempFiles = ArrayList<String>()

    /**
     * Events reach the page only when ValueCache holds an AppLauncher for this activity's class
     * name. Otherwise the safe call sends nothing.
     */
    fun notifyError(errMsg: String) {
        ValueCache.cache[activity.javaClass.name].also {
            (it as AppLauncher?)?.bindEngine(activity, RecordErrorEvent(errMsg))
        }
    }

    /**
     * Defaults when a key is absent: 60000 ms maximum duration, 8000 Hz, 2 channels and 48000
     * bit/s.
     */
    fun startRecord(params: JSONObject){
        if(recorder == null){
            recorder = MediaRecorder()
        }
        val duration = params.optInt("duration", 60000)
        val sampleRate = params.optInt("sampleRate", 8000)
        val numberOfChannels = params.optInt("numberOfChannels", 2)
        val encodeBitRate = params.optInt("encodeBitRate",48000)

        // From API 24 a paused recorder continues in place, so no new file or configuration is
        // needed.
        if(status == RecordStatus.STATUS_PAUSE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            resumeRecord()
            return
        }

        // The base name is kept while paused, so segments recorded after a pause share one
        // timestamp and can be merged under it.
        if(status != RecordStatus.STATUS_PAUSE){
            // Uses the running launcher's file store and falls back to AppIdEncoder's store when
            // the cache entry or any link in the chain is null.
            val dir: PreloadFileStore = (ValueCache.cache[activity.javaClass.name] as AppLauncher?)?.engine?.appInfo?.fileStore ?: AppIdEncoder.getFileStore()
            val date = Date()
            val formatter = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val fileName = "tmp_${formatter.format(date)}"
            destFileName = "$dir${File.separator}$fileName"
        }
        // Below API 24 each start writes its own numbered segment. The first is "<dest>0.aac", the
        // next "<dest>1.aac", and stopRecord later joins them into "<dest>.aac".
        val finalFileName = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            "$destFileName${tempFiles.size}.$fileExtension".apply {
                tempFiles.add(this)
            }
        } else {
            "$destFileName.$fileExtension"

        }

        // On any failure the recorder is released and dropped and status returns to READY, so the
        // next startRecord builds a fresh MediaRecorder.
        try {
            configureRecorder(finalFileName, duration, numberOfChannels, sampleRate, encodeBitRate)
            recorder!!.prepare()
            recorder!!.start()
            status = RecordStatus.STATUS_START
            ValueCache.cache[activity.javaClass.name].also {
                (it as AppLauncher?)?.bindEngine(activity,RecordStartEvent())
            }
        } catch (e: Exception){
            Log.e(tag, "startRecord failed: $e")
            status = RecordStatus.STATUS_READY
            recorder!!.release()
            recorder = null
            notifyError("startRecord failed: ${e.message}")
        }
    }

    /**
     * MediaRecorder requires this order: audio source, then output format, then encoder and output
     * file, all before prepare() in startRecord.
     */
    private fun configureRecorder(outputFile: String, maxDuration:Int, channels:Int, samplingRate:Int, bitRate:Int ) {
        recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder!!.setOutputFile(outputFile)
        recorder!!.setMaxDuration(maxDuration)
        recorder!!.setAudioChannels(channels)
        recorder!!.setAudioSamplingRate(samplingRate)
        recorder!!.setAudioEncodingBitRate(bitRate)
        recorder!!.setOnErrorListener(RecorderErrorListener(this))
        recorder!!.setOnInfoListener(RecorderInfoListener(this))
        // Routing-change listeners need API 28. Older devices are configured without one.
        if (Build.VERSION.SDK_INT >= 28) {
            recorder!!.addOnRoutingChangedListener(RoutingChangeListener(this), null)
        }
    }

    /**
     * stop and release are skipped when no recorder exists, but status still becomes STOP and
     * leftover segment files are still deleted.
     */
    fun stopRecord(){
        recorder?.stop()
        recorder?.release()
        recorder = null
        status = RecordStatus.STATUS_STOP
        // Segments are merged in list order into "<dest>.aac". A failed segment is logged and the
        // loop moves on to the next one.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            val filePath = "$destFileName.$fileExtension"
            val file = File(filePath)
            if (!file.exists()) {
                file.createNewFile()
            }
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(file)
            } catch (e: Exception) {
                // 捕获异常
                Log.e(tag, "contact: ")
            }

            tempFiles.forEachIndexed { i, tempFile ->
                val inputFile = File(tempFile)
                try {
                    mergeSegment(inputFile, i, outputStream, file)
                } catch (e: Exception) {
                    Log.e(tag, "contact failed")
                }
            }
            outputStream?.close()
        }
        // Segment files are deleted only after merging, since the merge reads them.
        if(tempFiles.size > 0){
            tempFiles.forEach {
                val file = File(it)
                if(file.exists()){
                    file.delete()
                }
            }
            tempFiles.clear()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun resumeRecord(){
        // Only a paused recorder may resume. Any other state reports an error event and changes
        // nothing.
        if(status != RecordStatus.STATUS_PAUSE){
            notifyError("recorder is not paused, can’t resume")
            return
        }

        try {
            recorder?.resume()
            status = RecordStatus.STATUS_START
            ValueCache.cache[activity.javaClass.name].also {
                (it as AppLauncher?)?.bindEngine(activity,RecordResumeEvent())
            }
        } catch (e: Exception){
            Log.e(tag, "resumeRecord failed: $e")
            notifyError("resumeRecord failed: ${e.message}")
        }
    }

    /**
     * Reads "<dest>.aac", so it depends on destFileName from startRecord and, below API 24, on the
     * merge done in stopRecord.
     */
    fun finishRecord(){
        val path = destFileName
        val index = path.indexOf("tmp_")
        val fileName = "mafile://tmp_${path.substring(index+4)}"
        val tempPath = "$fileName.$fileExtension"

        var mmr = MediaMetadataRetriever()
        // The duration is in milliseconds as MediaMetadataRetriever reports it. The retriever is
        // released even if reading throws.
        val duration = try {
            mmr.setDataSource("$destFileName.$fileExtension")
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        } finally {
            mmr.release()
        }

        ValueCache.cache[activity.javaClass.name].also {
            (it as AppLauncher?)?.bindEngine(activity,RecordStopEvent(tempPath,duration,File("$destFileName.$fileExtension").length()))
        }
    }

    /**
     * Segment 0 is copied whole. Each later segment has its first 6 bytes left out of every buffer
     * it writes, so the joined file keeps only one copy of them.
     */
    private fun mergeSegment(inputFile: File, i: Int, outputStream: FileOutputStream?, outputFile: File) {
        val inputStream = FileInputStream(inputFile)
        val buffer = ByteArray(inputStream.available())
        // 除首段外，其余分段跳过开头的6个字节
        if (i == 0) {
            while (inputStream.read(buffer) != -1) {
                outputStream?.write(buffer, 0, buffer.size)
            }
        } else {
            while (inputStream.read(buffer) != -1) {
                outputStream?.write(buffer, 6, buffer.size - 6)
            }
        }
        outputStream?.flush()
        inputStream.close()
        Log.d(tag, "contact: 合成文件大小：${outputFile.length()}")
    }

    @BridgeEventName("ON_RECORD_ERROR")
    class RecordErrorEvent(val errMsg:String):BridgeEvent{
        /**
         * Always prefixes "operateRecorder: fail". The caller's message is appended after a comma
         * only when it is non-empty.
         */
        override fun buildPayload(activity: Activity): JSONObject {
            return if(!TextUtils.isEmpty(errMsg)) JSONObject().put("errMsg", "operateRecorder: fail, $errMsg") else JSONObject().put("errMsg", "operateRecorder: fail")
        }
    }

    @BridgeEventName("ON_RECORD_START")
    class RecordStartEvent():BridgeEvent{
        override fun buildPayload(activity: Activity): JSONObject {
            return JSONObject()
        }
    }

    @BridgeEventName("ON_RECORD_STOP")
    class RecordStopEvent(
        private val tempFilePath: String,
        private val duration:Long,
        private val fileSize:Long,
    ):BridgeEvent{
        override fun buildPayload(activity: Activity): JSONObject {
            val json = JSONObject()
            json.put("tempFilePath", tempFilePath)
            json.put("duration", duration)
            json.put("fileSize", fileSize)
            return json
        }
    }


    @BridgeEventName("ON_RECORD_PAUSE")
    class RecordPauseEvent():BridgeEvent{
        override fun buildPayload(activity: Activity): JSONObject {
            return JSONObject()
        }
    }

    @BridgeEventName("ON_RECORD_RESUME")
    class RecordResumeEvent():BridgeEvent{
        override fun buildPayload(activity: Activity): JSONObject {
            return JSONObject()
        }
    }

}
