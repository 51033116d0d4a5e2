/*
 * Voice recording is driven through sendMessage, which routes each code to start, stopRecorder or
 * send; the three share one MediaRecorder and the current file, audioUri and recordDuration. While
 * a recording runs, volumePoll reports the microphone level to recordListener from the main
 * looper. Audio focus is requested when recording starts and released each time the recorder
 * stops. A stop or a send leaves recorder null, and a send or drop also clears file, so a repeated
 * code does nothing harmful.
 */
package media.playback;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.message.customize.VoiceMessageContent;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import chat.message2.MessageDispatcher;

/**
 * Records the chat's voice messages into outputPath, driven by message codes: 1 starts a
 * recording, 11 stops it and keeps the clip (audioUri) for playback, 5 sends the kept or running
 * clip as a voice message of the open chat, 6 drops it.
 */
public final class AudioRecordManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AudioRecordManager instance;

    public final Context context;
    public AudioManager audioManager;
    public AudioManager.OnAudioFocusChangeListener focusChangeListener;
    /** Longest recording in seconds (0: no limit); the recorder stops by itself there. */
    public int maxDuration;
    public String outputPath;
    public RecordListener recordListener;
    public long startTime;
    public long pauseTime;
    /** Length of the kept clip in milliseconds. */
    public int recordDuration;
    public Uri audioUri;
    public final RecordController controller = new RecordController();

    private MediaRecorder recorder;
    private File file;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable volumePoll = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int amplitude = recorder.getMaxAmplitude();
            // Peak amplitude is converted to decibels and then to steps of 18: 32767 gives about
            // 90 dB, which is level 5, and 1000 gives 60 dB, which is level 3. An amplitude of 1
            // or less gives 0 and avoids log10(0).
            double db = amplitude > 1 ? 20 * Math.log10(amplitude) : 0;
            if (recordListener != null) {
                recordListener.updateVolumeLevel((int) (db / 18));
            }
            // Runs again every 100 ms until stopRecorder removes it or the recorder is gone.
            handler.postDelayed(this, 100L);
        }
    };

    private AudioRecordManager(Context context) {
        // The application context is stored so this singleton never holds on to an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    public void sendMessage(int what) {
        ChatLogger.logDebugWithTag("AudioRecordManager", "message " + what);
        switch (what) {
            case 1:
                start();
                break;
            case 11:
                stopRecorder();
                break;
            case 5:
                // A running recording is stopped first so its file is finished and recordDuration
                // is set before sending.
                if (recorder != null) {
                    stopRecorder();
                }
                send();
                break;
            case 6:
                stopRecorder();
                if (file != null) {
                    file.delete();
                }
                file = null;
                audioUri = null;
                break;
            default:
                break;
        }
    }

    private void start() {
        // Any earlier recorder is stopped and released before a new one is created.
        stopRecorder();
        if (audioManager != null && focusChangeListener != null) {
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        File dir = new File(outputPath != null ? outputPath : context.getCacheDir().getAbsolutePath());
        dir.mkdirs();
        file = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // Seconds become milliseconds, so 60 gives 60000; 0 means no limit.
            mediaRecorder.setMaxDuration(maxDuration * 1000);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            ChatLogger.logError(e.getMessage());
            mediaRecorder.release();
            file = null;
            return;
        }
        // The recorder is assigned only after start() succeeds, so stopRecorder never stops a
        // recorder that did not start.
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        audioUri = Uri.fromFile(file);
        handler.post(volumePoll);
    }

    private void stopRecorder() {
        handler.removeCallbacks(volumePoll);
        if (recorder != null) {
            // Measured on the elapsed clock: a start at 10000 and a stop at 13500 give 3500 ms.
            recordDuration = (int) (SystemClock.elapsedRealtime() - startTime);
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start leaves no valid clip
                ChatLogger.logError(e.getMessage());
                if (file != null) {
                    file.delete();
                }
                file = null;
                audioUri = null;
            }
            // Release runs whether or not stop threw.
            recorder.release();
            recorder = null;
        }
        if (audioManager != null && focusChangeListener != null) {
            audioManager.abandonAudioFocus(focusChangeListener);
        }
    }

    private void send() {
        // Nothing to send after a drop, a failed start, or an earlier send.
        if (file == null || !file.exists()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("file", file);
        map.put("duration", recordDuration);
        MessageDispatcher.dispatchExtras(map, new VoiceMessageContent());
        // Clearing file after the dispatch makes a second code 5 send nothing.
        file = null;
        audioUri = null;
    }

    /**
     * Runs a request's message code when the request is enabled.
     */
    public final class RecordController {
        public void dispatch(RecordParams params) {
            // A null enabled counts as false.
            if (Boolean.TRUE.equals(params.enabled)) {
                sendMessage(params.action);
            }
        }
    }
}
