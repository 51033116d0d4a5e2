package network;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * OkHttp logger that redacts sensitive token/accessToken fields from JSON body logs.
 * Otherwise delegates to the app's ChatLogger for output.
 */
public final class TokenRedactingLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(@NonNull String message) {
        try {
            // Only messages that parse as a JSON object are redacted. Headers, URLs and other
            // lines throw here and are logged unchanged. Only top-level keys are removed.
            JSONObject json = new JSONObject(message);
            if (json.has("token")) json.remove("token");
            if (json.has("accessToken")) json.remove("accessToken");
            ChatLogger.logDebugWithTag("OkHttp", json.toString());
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("OkHttp", message);
        }
    }
}
