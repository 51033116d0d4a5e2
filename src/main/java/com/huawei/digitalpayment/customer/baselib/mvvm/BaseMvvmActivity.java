package com.huawei.digitalpayment.customer.baselib.mvvm;

import androidx.lifecycle.ViewModelProvider;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import toast.ToastUtils2;

/**
 * A titled screen with a view model of the type its subclass names: the view model is made before
 * the views, and observeViewModel runs once the content is in place.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseTitleActivity {

    public static int initMarker;

    public VM viewModel;

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The nearest superclass that names the view model type (a screen may extend another).
        Type superType = getClass().getGenericSuperclass();
        while (!(superType instanceof ParameterizedType)) {
            superType = ((Class<?>) superType).getGenericSuperclass();
        }
        Class<VM> type = (Class<VM>) ((ParameterizedType) superType).getActualTypeArguments()[0];
        viewModel = new ViewModelProvider(this).get(type);
        viewModel.loading.observe(this, show -> {
            if (Boolean.TRUE.equals(show)) {
                DialogManager.showLoading(this);
            } else {
                DialogManager.dismissLoading(this);
            }
        });
        viewModel.error.observe(this, BaseMvvmActivity::handleException);
        super.initView();
        observeViewModel();
    }

    public void observeViewModel() {
    }

    @Override
    public void initData() {
    }

    /**
     * The shared handling of a request's error: its text is shown.
     */
    public static void handleException(BaseException e) {
        ToastUtils2.show(e.getResponseDesc());
    }
}
