/*
 * Loads the top-service list from the config JSON into activity.historyMaps and leaves a non-null
 * list whenever a() returns normally. The topService string is parsed with Gson through
 * TopServiceListToken. A null parse result or a JSONException leaves an empty list instead. All
 * work happens in a(), and f ignores the result.
 */
package app.search;

import com.blankj.utilcode.util.c0_2;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.homev6.search.SearchActivity;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InitSearchTask extends c0_2.b_2<Void> {
    public final SearchActivity activity;
    public InitSearchTask(SearchActivity activity) {this.activity = activity;}

    @Override
    public Void a() throws Throwable {
        try {
            String localJson = AppConfig.getConfigJson();
            JSONObject json = new JSONObject(localJson);
            activity.historyMaps = (List<Map<String, Object>>) GsonUtils.fromJson(json.optString("topService"), new TopServiceListToken().getType());
            if (activity.historyMaps == null) {
                activity.historyMaps = new ArrayList<>();
            }
            ChatLogger.logDebugWithTag("SearchActivity", "initSearch: " + activity.historyMaps.size());
        } catch (JSONException e) {
            ChatLogger.logDebugWithTag("SearchActivity", "initSearch: " + e.getMessage());
            activity.historyMaps = new ArrayList<>();
        }
        return null;
    }

    @Override
    public void f(Void result) {}
}
