/*
 * Runnable holding four untyped arguments and a task type that decides how they are cast when it
 * runs. Type 0 builds a page URL from PageParams and stores it as pageUrl in a JSON object. It
 * then reads that value back and passes it, the JSON object, the activity and the callback to
 * AppLauncher.openPage. Every other type passes the four arguments to
 * ConversationImpl.failSendFlaggedPic.
 */
package app.message;

import app.api.PageParams;
import app.bridge.api.Callback2;
import app.bridge.api.LaunchHandler;
import app.imageload.OkHttpLogger;
import app.launch.AppLauncher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ConversationImpl;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTask implements Runnable {
    public final Object context;
    public final Object extra;
    public final Object handler;
    public final Object target;
    /**
     * Fixed at construction; 0 selects the page-opening branch and any other value takes the
     * default branch.
     */
    public final int taskType;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                LaunchHandler launchHandler = (LaunchHandler) this.handler;
                Activity activity = (Activity) this.context;
                Callback2 callback2 = (Callback2) this.extra;
                PageParams pageParams = (PageParams) this.target;
                JSONObject jSONObject = new JSONObject();
                String str = pageParams.url;
                // The query is appended only when both the url and the query are non-empty. The
                // separator is "&" when StringsKt.contains reports the url as holding "?", and "?" otherwise.
                if (!TextUtils.isEmpty(str)) {
                    String str2 = pageParams.query;
                    if (!TextUtils.isEmpty(str2)) {
                        // For example, url a/b?x=1 with query y=2 gives a/b?x=1&y=2, while url a/b
                        // gives a/b?y=2.
                        if (StringsKt.contains(str, "?", false)) {
                            StringBuilder concat = OkHttpLogger.concat(str, "&");
                            concat.append(str2);
                            str = concat.toString();
                        } else {
                            StringBuilder concat2 = OkHttpLogger.concat(str, "?");
                            concat2.append(str2);
                            str = concat2.toString();
                        }
                    }
                }
                try {
                    jSONObject.put("pageUrl", str);
                } catch (JSONException e) {
                    // The checked JSONException is rethrown unchanged through sneakyThrow, since
                    // run cannot declare it.
                    throw sneakyThrow(e);
                }
                // str3 stays empty when pageUrl is absent: a null url makes put remove the key, so
                // has returns false and openPage gets an empty string.
                String str3 = "";
                if (jSONObject.has("pageUrl")) {
                    try {
                        str3 = jSONObject.getString("pageUrl");
                    } catch (JSONException e10) {
                        Log.e("GarsarexClient", "params json parse error");
                    }
                }
                ((AppLauncher) launchHandler).openPage(activity, str3, jSONObject, callback2);
                return;
            default:
                ConversationImpl.failSendFlaggedPic((MessageVo) this.target, (ConversationImpl.SendMessageCallback) this.handler, (boolean[]) this.context, (boolean[]) this.extra);
                return;
        }
    }

    /**
     * Argument order is target, handler, context, extra. For type 0 these are PageParams,
     * LaunchHandler, Activity and Callback2; otherwise they are MessageVo, SendMessageCallback and
     * two boolean arrays.
     */
    public MessageTask(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
        this.taskType = i10;
        this.target = obj;
        this.handler = obj2;
        this.context = obj3;
        this.extra = obj4;
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
