/*
 * Sends mini app search and latest-version queries through an AppUpdateApi built fresh by
 * createApiService. searchApps hands its response to AppListCallback, which gives the listener
 * parsed app entries or an error string. queryAppDetails sends only the mappId and passes its
 * response to AppUpdateCallback together with the dispatcher callback. The class has no fields, so
 * calls share no state.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleserver;

import app.imageload.OkHttpLogger;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;

import app.retrofit.coroutines.Call2;
import retrofit.NavigationTarget;

import app.network.convert.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.miniapp.MiniAppListener;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import app.update.AppUpdateApi;
import app.update.AppUpdateCallback;

import config.AppConfig;

/**
 * Routed service that backs GarsarexManage; every request builds its own API client, so nothing is
 * reused between calls.
 */
@Route(path = "/garsarexModule/garsarexManage/garsarex")
public class GarsarexManageService implements GarsarexManage {

    @Override
    public final void init(Context context) {
    }

    @Override
    public final void cancelRequests() {

    }

    @Override
    public final void searchApps(String keyword, int limit, MiniAppListener callback) {
        AppUpdateApi apiService = createApiService();
        // Only page 1 is requested, so limit caps the number of results. For example,
        // searchApps("pay", 10, l) sends page 1, pageSize 10 and endPoint 1.
        Map<String, Object> params = com.google.android.gms.ads.identifier.a.a("mappName", keyword);
        params.put("page", 1);
        params.put("pageSize", limit);
        params.put("endPoint", 1);
        Call2<ResponseBody> call = apiService.queryReleaseApp(params);
        // The listener is reached only through AppListCallback, which is also where a missing body
        // or a network failure becomes onError.
        call.enqueue(new AppListCallback(callback));
    }

    @Override
    public final void queryAppDetails(GarsarexDispatcherCallback callback, String mappId, String appId, String version, boolean isActivate) {
        AppUpdateApi apiService = createApiService();
        Map<String, Object> params = new HashMap<>();
        params.put("mappId", mappId);
        // The reply goes to AppUpdateCallback, which holds the dispatcher callback that
        // queryAppDetails was given.
        Call2<ResponseBody> call = apiService.queryLatestVersion(params);
        call.enqueue(new AppUpdateCallback(callback));
    }

    @NonNull
    public static AppUpdateApi createApiService() {

        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new OkHttpLogger());
        // Level BODY logs the headers and full bodies of requests and responses through
        // OkHttpLogger.
        interceptor.level(HttpLoggingInterceptor.Level.BODY);
        okBuilder.addInterceptor(interceptor);
        okhttp3.OkHttpClient okClient = okBuilder.build();
        // AppConfig.baseUrl is read again on every call, so a change to it applies to the next
        // request.
        String baseUrl = AppConfig.baseUrl;
        NavigationTarget.Builder builder = new NavigationTarget.Builder();
        builder.baseUrl(baseUrl);
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
        builder.converterFactories.add(converterFactory);
        Objects.requireNonNull(okClient, "client == null");
        // The logging client becomes the call factory, so every request made through the returned
        // AppUpdateApi passes through the interceptor.
        builder.callFactory = okClient;
        return builder.build().create(AppUpdateApi.class);
    }
}
