/*
 * Base for presenters that hold a RequestView and keep their subscriptions in one
 * CompositeDisposable. subscribe passes Schedulers.io() and the Android main-thread scheduler to
 * the observable, attaches the given CallbackObserver, and registers that observer so the
 * presenter's subscriptions are collected together.
 */
package garsarex.presenter;

import app.schedule.AndroidSchedulers;

import app.network.CallbackObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import reactive.core.h;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BasePresenter<V extends RequestView> {
    /**
     * Public and non-final, so subclasses and callers can read or replace the view.
     */
    public V view;
    /**
     * Stays null until the first subscribe call creates it.
     */
    public CompositeDisposable disposables;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * disposables is created on first subscribe, and every subscriber is then passed to it through
     * add.
     */
    public final void subscribe(h<?> observable, CallbackObserver subscriber) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        CompositeDisposable cs = disposables;
        observable.g(Schedulers.io()).e(AndroidSchedulers.getMainThread())
                .a(subscriber);
        // Adding the observer is what lets it be disposed along with every other subscription in
        // the composite.
        cs.add(subscriber);
    }
}
