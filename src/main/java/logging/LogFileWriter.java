package logging;

import android.os.Handler;
import android.os.HandlerThread;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The IM log file's writer thread: Logger.logDebug stamps each line with dateFormat and queues a
 * LogWriteTask on handler, so file writes never run on the caller's thread.
 */
public final class LogFileWriter {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    public static final Handler handler;

    static {
        HandlerThread thread = new HandlerThread("LogFileWriter");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    private LogFileWriter() {
    }
}
