package com.huawei.digitalpayment.customer.baselib.mvvm;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

import java.util.ArrayList;
import java.util.List;

import app.resource.Resource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import request.RequestCallback;
import toast.ToastUtils2;

/**
 * Base of the screens' view models: runs requests whose state comes as a LiveData of Resource and
 * holds the subscriptions made for it, so that both end with the view model.
 */
public class BaseViewModel extends ViewModel implements LifecycleObserver {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /** True while a request of the view model runs; the screen shows its loading dialog. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /** A failed request's error; the screen shows its text. */
    public final MutableLiveData<BaseException> error = new MutableLiveData<>();

    /**
     * The sources still being observed, with their observers.
     */
    public final List<Object[]> requests = new ArrayList<>();

    /**
     * Observes the request's state and reports it to the callback: loading with the cached data,
     * then success or error, then complete, after which the request is no longer observed.
     */
    public final <T> void request(final LiveData<Resource<T>> source, final RequestCallback<T> callback) {
        final Object[] entry = new Object[2];
        Observer<Resource<T>> observer = new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> resource) {
                if (resource == null) {
                    return;
                }
                if (resource.isLoading()) {
                    callback.onLoading(resource.data);
                    return;
                }
                source.removeObserver(this);
                requests.remove(entry);
                if (resource.isSuccess()) {
                    callback.onSuccess(resource.data);
                } else {
                    callback.onError(resource.exception);
                }
                callback.onComplete();
            }
        };
        entry[0] = source;
        entry[1] = observer;
        requests.add(entry);
        source.observeForever(observer);
    }

    public final void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCleared() {
        super.onCleared();
        for (Object[] entry : new ArrayList<>(requests)) {
            ((LiveData<Object>) entry[0]).removeObserver((Observer<Object>) entry[1]);
        }
        requests.clear();
        disposables.dispose();
    }

    /**
     * The callback a view model's requests start from: an error is shown to the user.
     */
    public class SuperCallback<T> implements RequestCallback<T> {
        @Override
        public void onLoading(T data) {
        }

        @Override
        public void onSuccess(T data) {
        }

        @Override
        public void onError(BaseException e) {
            if (e != null) {
                ToastUtils2.show(e.getResponseDesc());
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
