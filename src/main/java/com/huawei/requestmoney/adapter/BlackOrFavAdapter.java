/*
 * Binds each related party's identifier into a row and shows one action button, chosen by the list
 * type. Each bind sets a click listener that passes the tapped view and that row's bean to the
 * listener registered on the adapter.
 */
package com.huawei.requestmoney.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;

/**
 * Rows of the blocked or favourite list. A blocked list ("BLACK") offers Unblock, a favourite
 * list Remove; both hand the tapped view and the row's bean to the action listener.
 */
public class BlackOrFavAdapter extends BaseQuickAdapter<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean, BaseViewHolder> {

    /**
     * Receives the tapped button and the row it belongs to.
     */
    public interface OnActionClickListener {
        void onActionClick(View view, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean);
    }

    private final String listType;

    private OnActionClickListener onActionClickListener;

    /**
     * Starts with no data.
     */
    public BlackOrFavAdapter(String listType) {
        super(R.layout.requestmoney_item_black_or_fav, null);
        this.listType = listType;
    }

    /**
     * Can be set after rows are bound, because the listener is read at click time.
     */
    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item) {
        // Only the exact type "BLACK" gives blocked rows; any other value, null included, gives
        // favourite rows.
        boolean black = TextUtils.equals("BLACK", listType);
        helper.setText(R.id.tv_identifier, item.getRelateIdentifier());
        helper.setGone(R.id.tvUnBlock, !black);
        helper.setGone(R.id.tvRemove, black);
        // A new lambda is made on every bind, so a recycled row reports its current item. A tap
        // while no listener is set is ignored.
        View.OnClickListener listener = v -> {
            if (onActionClickListener != null) {
                onActionClickListener.onActionClick(v, item);
            }
        };
        helper.getView(R.id.tvUnBlock).setOnClickListener(listener);
        helper.getView(R.id.tvRemove).setOnClickListener(listener);
    }
}
