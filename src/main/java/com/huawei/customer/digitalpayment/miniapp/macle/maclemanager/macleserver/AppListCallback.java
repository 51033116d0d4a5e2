package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleserver;

import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;

import app.retrofit.coroutines.Call2;
import app.retrofit.coroutines.Callback2;
import app.retrofit.coroutines.Response2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.miniapp.MiniAppListener;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a search response into GarsarexAppInfo objects for the listener, or an error string when
 * there is no body or the call fails.
 */
public final class AppListCallback implements Callback2<ResponseBody> {
    public final MiniAppListener callback;

    public AppListCallback(MiniAppListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Call2<ResponseBody> call, Response2<ResponseBody> response) {
        // With a null listener this goes to the else branch, which reads the error body and checks
        // the listener again before using it.
        if (callback != null && response.body != null) {
            try {
                // Expects {"data":{"entries":[...]}}. A missing data or entries throws inside the
                // try, and the listener then gets an empty list, not an error.
                JSONObject responseJson = new JSONObject(response.body.string());
                JSONObject dataJson = responseJson.optJSONObject("data");
                JSONArray maclesJsonArray = dataJson.optJSONArray("entries");
                List<GarsarexAppInfo> maclesList = new ArrayList<>();
                Gson gson = new Gson();
                for (int i = 0; i < maclesJsonArray.length(); i++) {
                    // Each entry is turned back into text and parsed by Gson, so field names
                    // follow GarsarexAppInfo's Gson mapping.
                    maclesList.add(gson.fromJson(maclesJsonArray.optJSONObject(i).toString(), GarsarexAppInfo.class));
                }
                callback.onMiniAppsLoaded(maclesList);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onMiniAppsLoaded(new ArrayList<>());
            }
        } else {
            String errorMsg = "";
            try {
                // "not find app" is used only when response itself is null.
                errorMsg = response != null ? response.errorBody.string() : "not find app";
            } catch (IOException e) {
                // unreadable error body: report an empty message
            }
            if (callback != null) {
                callback.onError(errorMsg);
            }
        }
    }

    @Override
    public final void onFailure(Call2<ResponseBody> call, Throwable t) {
        if (callback != null) {
            callback.onError(t.toString());
        }
    }
}
