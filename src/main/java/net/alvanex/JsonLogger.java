/*
 * Logs each OkHttp log line under the tag "OkHttp", first removing top-level "token" and
 * "accessToken" keys when the line parses as a JSON object.
 */
package net.alvanex;

import androidx.annotation.NonNull;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public final class JsonLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public final void log(@NonNull String s) {

        try {
            // Lines that are not a JSON object, such as request lines or a JSON array, throw here
            // and fall to the catch.
            JSONObject json = new JSONObject(s);
            if (json.has("token")) {
                // Only top-level keys are removed; nested token fields stay.
                json.remove("token");
            }
            if (json.has("accessToken")) {
                json.remove("accessToken");
            }
            ChatLogger.logDebugWithTag(
                    "OkHttp",
                    json.toString()
            );
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("OkHttp", s);
        }

    }
}
