/*
 * Forwards an event from the bridge call reportEvent. The eventId and the columns array are read
 * from params and passed as a name and a list of strings to ReportTracker's shared instance
 * through trackEventColumns. The callback is not called on any path.
 */
package app.bridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.report.ReportTracker;

import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@HandlerName("reportEvent")
public final class ReportEventHandler implements ApiHandler {

    @Override
    public void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        try {
            String pageId = params.optString("eventId");
            // A missing or empty eventId returns without tracking anything.
            if (TextUtils.isEmpty(pageId)) {
                return;
            }
            JSONArray columns = params.optJSONArray("columns");
            if (columns == null) {
                columns = new JSONArray();
            }
            ArrayList<String> columnsList = new ArrayList<>();
            // optString gives each element as text, so a column such as 5 becomes "5"; a missing
            // columns array gives an empty list.
            for (int i = 0; i < columns.length(); i++) {
                columnsList.add(columns.optString(i));
            }
            ReportViewModel reportViewModel = ReportTracker.reportViewModel;
            ReportTracker.InstanceHolder.INSTANCE.trackEventColumns(pageId, columnsList);
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
