/*
 * Writes debug lines both to logcat and, through LogFileWriter's handler, to a log file. Each file
 * line holds the tag, the formatted date, the raw milliseconds and the message, and ends in CRLF.
 * debugEnabled gates both logDebug and logError, which logs at error level under the fixed tag
 * "DRARIVO".
 */
package app.net;

import android.os.Handler;
import android.util.Log;

import java.util.Date;

import codec.Encoder;
import codec.EncoderTask;
import kotlinx.coroutines.internal.Symbol;
import logging.LogFileWriter;
import logging.LogWriteTask;
import text.StringBuilders;

public final class Logger {
    public static boolean debugEnabled = true;
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");

    public Logger(int messageId, int srcGroup, int destGroup, int putAddress) {
        // The sizes below are computed but never used
        int groupProduct = srcGroup * destGroup;
        double ceil = Math.ceil((double)(destGroup / 128));
        // Each (n + 7) / 8 rounds n / 8 up, and each (n + 63) / 64 rounds n / 64 up; for example,
        // messageId 9 gives 2 and 1.
        int byteLengthMin = (messageId + 7) / 8;
        int byteLengthMax = (messageId + 63) / 64;
        int putAddressBytes = (putAddress + 7) / 8;
        int srcGroupBytes = (srcGroup + 7) / 8;
        int productLongs = (groupProduct + 63) / 64;
        int productBytes = (groupProduct + 7) / 8;
        Encoder encoder = new Encoder();
        new EncoderTask(encoder, messageId).execute();
    }


    public static void logDebug(String tag, String msg) {
        if (debugEnabled) {
            Log.d(tag, msg);
            Handler handler = LogFileWriter.handler;
            StringBuilder builder = StringBuilders.of(tag, "    ");
            long currentTimeMillis = System.currentTimeMillis();
            StringBuilder line = builder.append(LogFileWriter.dateFormat.format(new Date(currentTimeMillis))).append("   ")
                    .append(currentTimeMillis).append("    ").append(msg).append("\r\n");
            // The write is posted instead of done here, so the file output runs on the thread
            // behind that handler, not on the caller's thread.
            LogFileWriter.handler.post(new LogWriteTask(line));
        }
    }

    public static void logError(String text) {
        if (debugEnabled) {
            Log.e("DRARIVO", text);
        }
    }
}
