/*
 * Appends each given line to one log file per process: the first run makes the directory and picks
 * a timestamped name, and later tasks reuse it through the static field. A failed write is only
 * logged.
 */
package logging;

import android.util.Log;

import app.logging.LogFiles;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** Appends one log line to this run's log file, named by LogFiles in LogFiles.baseDir (or files/log). */
public final class LogWriteTask implements Runnable {
    private static File file;
    private final CharSequence line;

    public LogWriteTask(CharSequence line) {
        this.line = line;
    }

    @Override
    public void run() {
        // Chosen once; later tasks append to the same file.
        if (file == null) {
            File dir = LogFiles.baseDir != null ? new File(LogFiles.baseDir) : new File(Utils.getApp().getFilesDir(), "log");
            dir.mkdirs();
            file = new File(dir, LogFiles.createTimestampFileName());
        }
        // Append mode keeps earlier lines; the writer closes after each line.
        try (Writer writer = new FileWriter(file, true)) {
            writer.append(line);
        } catch (IOException e) {
            Log.e("LogWriteTask", "log line not written", e);
        }
    }
}
