/*
 * Opens the edit screen for a tapped money request, but only when the fragment's role is "sender";
 * taps under any other role, including a null role, do nothing.
 */
package app.requestmoney.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import app.route.RouteUtils;

public final class RequestItemClickListener implements OnItemClickListener {
    public final RequestMoneyFragment fragment;

    public RequestItemClickListener(RequestMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(
            @NonNull BaseQuickAdapter<?, ?> baseQuickAdapter,
            @NonNull View view,
            int rowNum) {
        if (TextUtils.equals(fragment.role, "sender")) {
            // rowNum indexes the adapter's data list, so the item at that position must be a
            // RequestMoneyResp.
            final RequestMoneyResp requestMoneyResp =
                    (RequestMoneyResp) baseQuickAdapter.getData().get(rowNum);
            final Bundle bundle = new Bundle();
            // The whole item is passed as a Serializable under the "requestMoneyInfo" key of the
            // route bundle.
            bundle.putSerializable("requestMoneyInfo", requestMoneyResp);
            RouteUtils.route(
                    null,
                    "/requestMoneyModule/editRequestMoney",
                    bundle,
                    null);
        }
    }
}
