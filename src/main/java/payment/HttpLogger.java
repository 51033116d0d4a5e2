/*
 * Sends each OkHttp logging line to the chat debug log under the fixed tag "OkHttp".
 */
package payment;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(@NonNull String message) {
        ChatLogger.logDebugWithTag("OkHttp", message);
    }
}
