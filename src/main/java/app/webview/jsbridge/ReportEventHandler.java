/*
 * Reports an event id with a list of column names to the ReportTracker singleton. A missing
 * "columns" array becomes an empty list, and any exception is logged at debug level instead of
 * leaving the handler.
 */
package app.webview.jsbridge;

import android.text.TextUtils;

import app.report.ReportTracker;

import com.huawei.kbz.chat.chat_room.ChatLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import webview.jsbridge.JsBridgeHandler;

/**
 * Report bridge处理类: 上报事件及其字段
 */
public final class ReportEventHandler extends JsBridgeHandler {
    @Override
    public final String getEventName() {
        return "js_fun_reportEvent";
    }

    @Override
    public final void onMessage(JSONObject object) {
        try {
            String eventId = object.optString("eventId");
            // An empty or missing eventId drops the whole report.
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            JSONArray columnsArr = object.optJSONArray("columns");
            if (columnsArr == null) {
                columnsArr = new JSONArray();
            }
            final List<String> columns = new ArrayList<>();
            for (int i = 0; i < columnsArr.length(); i++) {
                // Each entry is cast to String, so a numeric element such as 5 throws
                // ClassCastException and the report is abandoned after logging.
                columns.add((String) columnsArr.get(i));
            }
            ReportTracker.InstanceHolder.INSTANCE.trackEventColumns(eventId, columns);
        } catch (Exception e) {
            ChatLogger.logDebug(e.getMessage());
        }
    }
}
