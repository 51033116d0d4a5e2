/*
 * Turns taps on a blocked or favorite row's action button into a confirmation dialog shown by
 * BlackOrFavorListActivity. The prompt text is chosen from the id of the view that was tapped.
 */
package com.huawei.requestmoney;

import android.view.View;

import com.huawei.requestmoney.adapter.BlackOrFavAdapter;
import com.huawei.requestmoney.bean.BlackOrFavResp;

public final class BlackOrFavorItemActionListener implements BlackOrFavAdapter.OnActionClickListener {
    public final BlackOrFavorListActivity activity;

    public BlackOrFavorItemActionListener(BlackOrFavorListActivity activity) {
        this.activity = activity;
    }

    public final void onActionClick(View view, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean paymentConsumerRelateIdentityModelListBean) {
        BlackOrFavorListActivity blackOrFavorListActivity = this.activity;
        // A tvUnBlock tap asks whether to unblock the requester, and a tvRemove tap asks whether
        // to remove the favorite. Taps from any other view do nothing. The view and the row bean
        // are handed to showConfirmDialog so it can act on that entry.
        if (R.id.tvUnBlock == view.getId()) {
            BlackOrFavorListActivity.showConfirmDialog(blackOrFavorListActivity, view, blackOrFavorListActivity.getResources().getString(R.string.do_you_want_to_unblock_the_requester), paymentConsumerRelateIdentityModelListBean);
            return;
        }
        if (R.id.tvRemove == view.getId()) {
            BlackOrFavorListActivity.showConfirmDialog(blackOrFavorListActivity, view, blackOrFavorListActivity.getResources().getString(R.string.do_you_want_to_remove_the_favorite_user), paymentConsumerRelateIdentityModelListBean);
        }
    }
}
