package com.huawei.kbz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.annotation.MarkerAnnotation;

/**
 * Lazy loading policy supported by the base class of the fragment.
 * If the lazy loading policy is not used, the non-lazy loading method can be used instead.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Enable the lazy loading policy.
     */
    public final boolean lazyLoadEnabled = true;

    /**
     * Identify whether the current interface needs to be loaded.
     */
    public boolean loadPending = true;

    /**
     * Non-lazy loading means that data is loaded when the page is created.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // initViews runs before initListeners, so listeners can rely on views already being bound.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initListeners();
        // lazyLoadEnabled is true, so loading is left to onResume.
        if (!lazyLoadEnabled) {
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on the first onResume only. loadPending is cleared after loadData returns,
        // and setting it back to true makes the next onResume reload.
        if (loadPending && lazyLoadEnabled) {
            loadData();
            loadPending = false;
        }
    }

    /**
     * Lazily load data.
     */
    public abstract void loadData();

    @Override
    public final void onStart() {
        super.onStart();
        if (getClass().isAnnotationPresent(MarkerAnnotation.class)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop is not final, so overrides must call super. Otherwise a MarkerAnnotation fragment
        // stays registered after it stops.
        if (getClass().isAnnotationPresent(MarkerAnnotation.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the inflater is passed, so the binding root is not attached here. The fragment
        // framework attaches the returned view.
        ViewBinding viewBinding = inflateViewBinding(inflater);
        return viewBinding.getRoot();
    }

    /**
     * Initialize the view.
     *
     * @param view shared fragment view.
     */
    public abstract void initViews(View view);

    /**
     * Called after the views have been initialized.
     */
    public abstract void initListeners();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Obtain the layout of binding subview.
     *
     * @param inflater Layout resource.
     * @return ViewBinding parameter
     */
    public abstract ViewBinding inflateViewBinding(LayoutInflater inflater);

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEvent(Object object) {
    }
}
