/*
 * Base fragment that inflates its view through the subclass's binding and then calls initViews and
 * initData from onViewCreated. Because lazyLoad is fixed to true, loadData runs once, on the first
 * onResume, and the dataLoaded flag stops it running on later resumes. Subclasses annotated with
 * EventBusRegister are registered with the default EventBus in onCreate and unregistered in
 * onDestroy.
 */
package com.huawei.digitalpayment.customer.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import annotation.EventBusRegister;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment {

    public final boolean lazyLoad = true;
    /**
     * True until the first onResume has called loadData. Nothing here sets it back to true, so
     * loadData runs once per fragment instance, even if its view is recreated.
     */
    public boolean dataLoaded = true;

    /**
     * 加载布局
     *
     * @param inflater LayoutInflater
     */
    public abstract ViewBinding inflateBinding(LayoutInflater inflater);

    /**
     * 视图初始化
     *
     * @param view View
     */
    public abstract void initViews(View view);

    /**
     * 数据初始化
     */
    public abstract void initData();

    /**
     * 加载数据
     */
    public abstract void loadData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用注解的方式来选择是否使用EventBus
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            // Paired with the unregister in onDestroy, which uses the same annotation test, so
            // registration and removal match.
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is not passed on, so the binding inflates its layout without a parent.
        ViewBinding binding = inflateBinding(inflater);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getClass().isAnnotationPresent(EventBusRegister.class)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the flag is true, so loadData runs and the flag is cleared;
        // returning from another screen then resumes without reloading.
        if (dataLoaded && lazyLoad) {
            loadData();
            dataLoaded = false;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        initData();
        // Never true while lazyLoad is fixed to true, so loading is left to onResume.
        if (!lazyLoad) {
            loadData();
        }
    }
}
