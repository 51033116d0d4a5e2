/*
 * On a swipe-to-refresh gesture, marks the fragment as refreshing rather than loading more, then
 * queries requests of the current type again with "1" as the second argument.
 */
package app.requestmoney.listener;

import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final RequestMoneyFragment fragment;

    public RefreshCallback(RequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        final RequestMoneyFragment fragment = this.fragment;
        fragment.isRefreshing = true;
        fragment.isLoadingMore = false;
        fragment.viewModel.queryRequests(fragment.requestType, "1");
    }
}
