package app.init;

import com.huawei.kbz.chat.chat_room.ChatLogger;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        ChatLogger.logError(e.getMessage());
    }
}
