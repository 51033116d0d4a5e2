package com.huawei.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.huawei.common.exception.BaseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.ErrorMessages;
import reactive.core.ObserverSink;
import reactive.disposables.Disposable;
import request.RequestCallback;
import request.RequestHandle;

/**
 * One app-server call: the params posted to getApiPath(), the answer (its envelope already checked
 * by the converter) read into Resp, turned into Out by convert, optionally kept in the
 * "sp_api_cache" store under getApiKey() and shown from there while the call runs.
 */
public abstract class BaseRepository<Resp, Out> {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();

    private final Map<String, Object> params = new HashMap<>();
    private RequestHandle handle;

    public abstract String getApiPath();

    public BaseRepository<Resp, Out> addParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public BaseRepository<Resp, Out> addParams(Map<String, ?> map) {
        params.putAll(map);
        return this;
    }

    public ApiService getService() {
        return ARouter.getInstance().navigation(RetrofitProviderService.class).providerRetrofit().create(ApiService.class);
    }

    @SuppressWarnings("unchecked")
    public Out convert(Resp resp) {
        return (Out) resp;
    }

    public boolean isCache() {
        return false;
    }

    public String getApiKey() {
        return getApiPath();
    }

    public void saveToLocal(Out data) {
        if (isCache()) {
            SPUtils.getInstance("sp_api_cache").put(getApiKey(), GSON.toJson(data));
        }
    }

    public Out loadFromLocal() {
        if (!isCache()) return null;
        String text = SPUtils.getInstance("sp_api_cache").getString(getApiKey());
        return TextUtils.isEmpty(text) ? null : GSON.fromJson(text, typeArgument(1));
    }

    /** Drops the answer kept under the given api key (see getApiKey). */
    public static void clearApiCache(String apiKey) {
        SPUtils.getInstance("sp_api_cache").remove(apiKey);
    }

    public boolean shouldFetch(Out local) {
        return true;
    }

    /** Called on the worker thread with the error as it came, before the callback hears of it. */
    public void onError(Throwable throwable) {
    }

    /**
     * Shows cached data (onLoading), then fetches on a worker thread and answers on the main thread;
     * a cache that needs no fetch is the answer.
     */
    public RequestHandle sendRequest(RequestCallback<Out> callback) {
        RequestHandle h = new RequestHandle();
        handle = h;
        Out local = loadFromLocal();
        if (local != null) callback.onLoading(local);
        if (!shouldFetch(local)) {
            // The cache is the answer, served as final (as data.resource.NetworkBoundResource serves it).
            if (local != null) callback.onSuccess(local);
            callback.onComplete();
            return h;
        }
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> getService().fetchData(getApiPath(), params).subscribe(new ObserverSink<JsonObject>() {
            private boolean failed;

            @Override
            public void onSubscribe(Disposable disposable) {
                h.setDisposable(disposable);
            }

            @Override
            public void onNext(JsonObject json) {
                Out out;
                try {
                    out = read(json);
                } catch (RuntimeException e) {
                    failed = true;
                    onError(e);
                    return;
                }
                main.post(() -> {
                    if (!h.isCancelled()) callback.onSuccess(out);
                });
            }

            @Override
            public void onComplete() {
                if (failed) return;
                main.post(() -> {
                    if (!h.isCancelled()) callback.onComplete();
                });
            }

            @Override
            public void onError(Throwable throwable) {
                BaseRepository.this.onError(throwable);
                BaseException e = toBaseException(throwable);
                main.post(() -> {
                    if (h.isCancelled()) return;
                    callback.onError(e);
                    callback.onComplete();
                });
            }
        }));
        return h;
    }

    /** The same call on the calling thread: the data, or the BaseException. */
    public Out sendSyncRequest() {
        Object[] result = new Object[1];
        Throwable[] error = new Throwable[1];
        getService().fetchData(getApiPath(), params).subscribe(new ObserverSink<JsonObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(JsonObject json) {
                result[0] = json;
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable;
            }
        });
        if (error[0] != null) {
            onError(error[0]);
            throw toBaseException(error[0]);
        }
        return read((JsonObject) result[0]);
    }

    public void cancel() {
        if (handle != null) handle.cancel();
    }

    /** One response body read as the repository reads it (its RxJava map step). */
    public static <Out> Out parseResponse(BaseRepository<?, Out> repository, JsonObject json) {
        return repository.read(json);
    }

    private Out read(JsonObject json) {
        Resp resp = GSON.fromJson(json, typeArgument(0));
        Out out = convert(resp);
        saveToLocal(out);
        return out;
    }

    private static BaseException toBaseException(Throwable t) {
        if (t instanceof BaseException) return (BaseException) t;
        if (t instanceof JsonParseException) return new BaseException(ErrorMessages.getParseErrorMessage(), t);
        return new BaseException(ErrorMessages.getNetworkErrorMessage(), t);
    }

    /** The subclass's Resp (0) or Out (1) type; JsonObject when it gives none. */
    private Type typeArgument(int index) {
        Class<?> c = getClass();
        while (c.getSuperclass() != BaseRepository.class) c = c.getSuperclass();
        Type t = c.getGenericSuperclass();
        if (t instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) t).getActualTypeArguments()[index];
            if (!(arg instanceof java.lang.reflect.TypeVariable)) return arg;
        }
        return JsonObject.class;
    }
}
