/*
 * Receives one event as a non-null JSONObject.
 */
package app.bridge.api;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull JSONObject event);
}
