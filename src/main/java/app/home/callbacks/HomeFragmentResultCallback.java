/*
 * Connects a request that carries no data to the home fragment. Success and error both end in
 * updateNotificationBadge, while loading and completion do nothing.
 */
package app.home.callbacks;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;

import request.RequestCallback;

/**
 * Update the notification badge once the request succeeds or fails.
 */
public final class HomeFragmentResultCallback implements RequestCallback<Void> {

    public final HomeFragment fragment;

    public HomeFragmentResultCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Void data) {
        // The Void payload is never read; only the fact that the request finished matters.
        fragment.updateNotificationBadge();
    }

    @Override
    public void onLoading(Void data) {
    }

    @Override
    public void onError(BaseException e) {
        fragment.updateNotificationBadge();
    }

    @Override
    public void onComplete() {
    }
}
