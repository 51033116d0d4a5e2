/*
 * Serves the mini-app manager contract against a second backend, reached through a Retrofit-style
 * client built on OkHttp. Every search or detail query first fetches an access token with client
 * credentials from AppConfig. It then hands that token to an AppListCallback or
 * LatestVersionCallback, which was given this service and the request arguments. The static
 * buildApiService creates a fresh client and API object on each call, and requestAccessToken
 * builds its own for each token request. No per-instance state is kept, so init and cancelRequests
 * have nothing to do.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.macleincube;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.core.state.a;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity.GarsarexDispatcherCallback;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.GarsarexManage;
import com.huawei.kbz.chat.chat_room.ChatLogger;

import retrofit.NavigationTarget;
import app.retrofit.coroutines.Call2;
import app.retrofit.coroutines.Callback2;
import app.retrofit.coroutines.Response2;

import app.network.RetrofitClientFactory;

import java.security.SecureRandom;
import java.util.Objects;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.miniapp.MiniAppListener;
import app.miniapp.version.AppListCallback;
import app.miniapp.version.LatestVersionCallback;
import app.miniapp.version.MiniAppApi;

import app.init.TrustAllManager;
import app.handler.PlatformHostnameVerifier;

import app.environment.AppEnvironment;

import app.network.convert.GsonConverterFactory;

import config.AppConfig;

@Route(path = "/garsarexModule/garsarexManage/garsarexInCube")
public class GarsarexInCubeManageService implements GarsarexManage {

    @Override
    public final void init(Context context) {
        // do nothing.
    }

    /**
     * Builds the API client from AppConfig.baseUrl with a Gson converter and an OkHttp client; a
     * new client is built on every call, so a caller that needs it twice should keep the result.
     */
    @NonNull
    public static MiniAppApi buildApiService() {
        String baseUrl = AppConfig.baseUrl;

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new a());

        // Level NONE makes the interceptor log nothing, though it stays in the chain.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        AppEnvironment appSettings = RetrofitClientFactory.appSettings;
        // Any failure while setting up TLS or the hostname verifier is logged, and the client is
        // still built with the settings applied up to that point.
        try {
            TrustAllManager trustAllManager = appSettings.getTrustManager();
            if (trustAllManager != null) {
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                X509TrustManager[] trustManagers = new X509TrustManager[] {trustAllManager};
                sslContext.init(null, trustManagers, new SecureRandom());
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustAllManager);
            }

            appSettings.getHostnameVerifier();
            builder.hostnameVerifier(new PlatformHostnameVerifier());

        } catch (Exception e) {
            ChatLogger.logError("getGarsarexService: " + e.getMessage());
        }

        OkHttpClient client = builder.build();
        NavigationTarget.Builder apBuilder = new NavigationTarget.Builder();
        apBuilder.baseUrl(baseUrl);
        Gson gson = new Gson();
        GsonConverterFactory factory = new GsonConverterFactory(gson);
        apBuilder.converterFactories.add(factory);
        // The client is set as the call factory, so every call made through the API runs on this
        // OkHttp client.
        Objects.requireNonNull(client, "client == null");
        apBuilder.callFactory = client;

        NavigationTarget apiClient = apBuilder.build();

        return apiClient.create(MiniAppApi.class);
    }

    /**
     * Delivers the token only through onSuccess: a failed request or a body that does not parse as
     * JSON gives an empty string, and a missing access_token field also gives an empty string
     * through optString.
     */
    public static void requestAccessToken(TokenCallback tokenListener) {
        MiniAppApi miniAppApi = buildApiService();
        Call2<ResponseBody> call =
            miniAppApi.requestToken(AppConfig.clientId, AppConfig.clientSecret);
        call.enqueue(new Callback2<ResponseBody>() {
            @Override
            public void onResponse(Call2<ResponseBody> call, Response2<ResponseBody> response) {
                if (tokenListener != null && response.body != null) {
                    String accessToken = "";
                    try {
                        JSONObject jsonObject = new JSONObject(response.body.string());
                        accessToken = jsonObject.optString("access_token");
                    } catch (Exception e) {
                        // an unreadable token response yields an empty token
                    }
                    tokenListener.onSuccess(accessToken);
                }
            }

            @Override
            public void onFailure(Call2<ResponseBody> call, Throwable t) {
                if (tokenListener != null) {
                    tokenListener.onSuccess("");
                }
            }
        });
    }

    @Override
    public final void searchApps(String query, int page, MiniAppListener miniAppListener) {
        // The int passed here arrives as the second argument of the interface search method and is
        // handed on unchanged to the callback.
        requestAccessToken(new AppListCallback(this, query, page, miniAppListener));
    }

    @Override
    public final void queryAppDetails(GarsarexDispatcherCallback callback, String mappId, String mappVersion,
        String sign, boolean isTrial) {
        requestAccessToken(new LatestVersionCallback(this, mappId, mappVersion, sign, isTrial, callback));
    }

    @Override
    public final void cancelRequests() {
        // do nothing.
    }

    public interface TokenCallback {
        void onSuccess(String token);
    }
}
