/*
 * The fragment version of the same presenter base. Here the presenter is created in initViews, and
 * the cleanup runs in onDestroyView rather than on full destruction. Subclasses cannot override
 * that cleanup, because onDestroyView is final. The default onResponse handles the
 * unsupported-version code as the activity version does, except that it posts the event as sticky.
 */
package com.huawei.digitalpayment.customer.baselib.mvp;

import android.view.View;

import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import garsarex.presenter.BasePresenter;

import garsarex.presenter.RequestView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 实现了 @{@link  BaseFragment}，初始化presenter，预留解析数据的点
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements RequestView {

    public P presenter;

    /**
     * 创建 presenter 的方法
     */
    public abstract P createPresenter();

    @Override
    public void initViews(View view) {
        // super.initViews is not called here, so this method only creates the presenter.
        presenter = createPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        P presenter = this.presenter;
        if (presenter != null) {
            // Cleanup is tied to destruction of the view, so the presenter is detached when the
            // view goes even if the fragment instance remains.
            presenter.view = null;
            CompositeDisposable disposables = presenter.disposables;
            if (disposables != null) {
                disposables.dispose();
            }
        }
    }

    @Override
    public void onResponse(BaseResp resp) {
        String code = resp.getResponseCode();
        if ("app.the_app_version_is_not_supported".equals(code)) {
            // A sticky post makes EventBus keep this response as the last event of its type, so
            // subscribers that register later still receive it.
            EventBus.getDefault().postSticky(resp);
        } else {
            ToastUtils2.show(resp.getResponseDesc());
        }
    }
}
