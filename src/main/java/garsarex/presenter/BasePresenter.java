package garsarex.presenter;

import app.schedule.c_2;

import app.network.CallbackObserver;

import reactive.core.h;

public class BasePresenter<V extends RequestView> {
    public V view;
    public fh.a disposables;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * disposables is created on first subscribe, and every subscriber is then passed to it through
     * b.
     */
    public final void subscribe(h<?> observable, CallbackObserver subscriber) {
        if (disposables == null) {
            disposables = new fh.a();
        }
        fh.a cs = disposables;
        observable.g(mh.a.b).e(c_2.a())
                .a(subscriber);
        cs.b(subscriber);
    }
}
