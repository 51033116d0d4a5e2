package com.huawei.payment.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the data-binding screens: onCreate inflates getLayoutId() into {@link #binding} and
 * takes {@link #viewModel} of the second type argument from this activity's ViewModelProvider.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    public B binding;
    public VM viewModel;

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: the screen inflates and sets its own content (MyBalanceActivity, MyRewardBalanceActivity).
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            binding.setLifecycleOwner(this);
        }
        viewModel = createViewModel();
    }

    /**
     * The view model class is the second type argument; a screen declared with the plain
     * ViewModel (or none) has no view model of its own.
     */
    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        while (type instanceof Class && type != DataBindingActivity.class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
        if (!(arg instanceof Class) || arg == ViewModel.class) {
            return null;
        }
        return new ViewModelProvider(this).get((Class<VM>) arg);
    }
}
