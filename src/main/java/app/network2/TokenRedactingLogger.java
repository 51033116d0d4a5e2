/*
 * Logs each OkHttp log line under the "OkHttp" tag, removing the top-level token and accessToken
 * keys when the line is a JSON object.
 */
package app.network2;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

/**
 * OkHttp 网络日志仅打印 JSON 时脱敏。
 */
public final class TokenRedactingLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(@NonNull String s) {
        try {
            // A line that is not a JSON object, such as a header or an array body, throws here and
            // is logged unchanged by the catch.
            JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("token")) {
                jsonObject.remove("token");
            }
            if (jsonObject.has("accessToken")) {
                jsonObject.remove("accessToken");
            }
            ChatLogger.logDebugWithTag("OkHttp", jsonObject.toString());
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("OkHttp", s);
        }
    }
}
