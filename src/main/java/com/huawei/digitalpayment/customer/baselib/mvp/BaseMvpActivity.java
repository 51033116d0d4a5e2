/*
 * A base activity that builds its presenter through createPresenter during initView. When the
 * activity is destroyed, it cuts the presenter's link to this view and disposes the presenter's
 * RxJava subscriptions. Its default onResponse sends an unsupported-app-version response to
 * EventBus subscribers and shows any other response's description as a toast.
 */
package com.huawei.digitalpayment.customer.baselib.mvp;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import garsarex.presenter.BasePresenter;

import garsarex.presenter.RequestView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import toast.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 实现了 @{@link BaseTitleActivity}，初始化presenter，预留解析数据的点
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseTitleActivity implements RequestView {

    public P presenter;

    @Override
    public void initView() {
        super.initView();
        // presenter stays null until initView runs, so any earlier use sees null.
        presenter = createPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P presenter = this.presenter;
        if (presenter != null) {
            // Clearing the view stops the presenter from keeping a reference to the destroyed
            // activity.
            presenter.view = null;
            CompositeDisposable disposables = presenter.disposables;
            if (disposables != null) {
                // Disposing the composite cancels every subscription it holds, and the composite
                // then refuses to take new ones.
                disposables.dispose();
            }
        }
    }

    /**
     * 创建 presenter 的方法
     */
    public abstract P createPresenter();

    @Override
    public void onResponse(BaseResp resp) {
        String code = resp.getResponseCode();
        // Calling equals on the literal makes a null response code safe here.
        if ("app.the_app_version_is_not_supported".equals(code)) {
            // The response object itself is posted as a plain event, so only subscribers
            // registered at that moment receive it.
            EventBus.getDefault().post(resp);
        } else {
            ToastUtils2.show(resp.getResponseDesc());
        }
    }
}
