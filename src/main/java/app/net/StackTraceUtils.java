/*
 * Renders a throwable's printed stack trace into a String.
 */
package app.net;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 堆栈错误信息工具类
 */
public final class StackTraceUtils {

    public static String getStackTraceString(Throwable throwable) {
        StringWriter sw = new StringWriter();
        try (PrintWriter pw = new PrintWriter(sw)) {
            throwable.printStackTrace(pw);
            pw.flush();
            sw.flush();
        } finally {
            // Closing a StringWriter has no effect, so toString below still returns the full
            // trace.
            try {
                sw.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sw.toString();
    }

}
