/*
 * Turns a mini-app list response into GarsarexAppInfo objects for a MiniAppListener. The body is
 * read as JSON, each element of data.entries is mapped with Gson, and the list goes to
 * onMiniAppsLoaded; transport failures and error responses go to onError.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.retrofit.coroutines.Call2;
import app.retrofit.coroutines.Callback2;
import app.retrofit.coroutines.Response2;

import java.io.IOException;
import java.util.ArrayList;

import app.miniapp.MiniAppListener;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MiniAppListCallback implements Callback2<ResponseBody> {
    private final MiniAppListener listener;

    public MiniAppListCallback(MiniAppListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call2<ResponseBody> call, Response2<ResponseBody> response) {
        if (listener != null && response.body != null) {
            // Any problem reading the body, including a missing data object or entries array,
            // lands in the catch and reports an empty list instead of an error.
            try {
                JSONObject jsonObject = new JSONObject(response.body.string());
                JSONObject data = jsonObject.optJSONObject("data");
                JSONArray entries = data.optJSONArray("entries");

                ArrayList<GarsarexAppInfo> list = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < entries.length(); i++) {
                    GarsarexAppInfo app = gson.fromJson(entries.optJSONObject(i).toString(), GarsarexAppInfo.class);
                    list.add(app);
                }
                listener.onMiniAppsLoaded(list);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onMiniAppsLoaded(new ArrayList<>());
            }
        } else {
            // The message falls back to "not find app" when there is no error body, and stays
            // empty if reading the error body throws.
            String msg = "";
            try {
                msg = response != null && response.errorBody != null ? response.errorBody.string() : "not find app";
            } catch (IOException e) {
            }
            if (listener != null) {
                listener.onError(msg);
            }
        }
    }

    @Override
    public void onFailure(Call2<ResponseBody> call, Throwable t) {
        // Reports the throwable's toString, which carries its class name and message.
        if (listener != null)
            listener.onError(t.toString());
    }
}
