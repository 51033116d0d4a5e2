package host;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Host part (named in src/test/resources/robolectric.properties): a phone's recorder leaves the recorded clip in its
 * output file when it stops; Robolectric's writes nothing. The clip is a short one the run makes, in the size of the
 * time recorded (one byte for each millisecond up to a second at least).
 */
@Implements(MediaRecorder.class)
public class ShadowPhoneRecorder extends ShadowMediaRecorder {
    private long started;

    @Implementation
    protected void start() {
        super.start();
        started = android.os.SystemClock.elapsedRealtime();
    }

    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputPath() == null) return;
        try (FileOutputStream clip = new FileOutputStream(getOutputPath())) {
            clip.write(new byte[(int) Math.max(1000, android.os.SystemClock.elapsedRealtime() - started)]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
