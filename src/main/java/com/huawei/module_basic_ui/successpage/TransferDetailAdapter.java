/*
 * Binds transfer display items, which are label and value pairs, into rows. Each value is rendered
 * from HTML as plain text, then replaced for a few specific keys with data that the owning success
 * activity holds.
 */
package com.huawei.module_basic_ui.successpage;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;

import java.util.List;

import app.common2.ServerTimeUtil;

public class TransferDetailAdapter extends BaseQuickAdapter {

    public final CommonSuccessActivity activity;

    public TransferDetailAdapter(CommonSuccessActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TransferResp.DisplayItemBean itemBean = (TransferResp.DisplayItemBean) item;
        String fromHtml = Html.fromHtml(itemBean.getValue()).toString();
        // 自定义显示
        if ("TransactionTime".equals(itemBean.getKey())) {
            fromHtml = ServerTimeUtil.formatTimestamp(itemBean.getValue());
            if (TextUtils.isEmpty(fromHtml)) {
                fromHtml = itemBean.getValue();
            }
        }
        // The activity's recipient replaces the value only when it is non-empty. AgentID, below,
        // is replaced with the short code with no such check.
        if ("TransactionTo".equals(itemBean.getKey()) && !TextUtils.isEmpty(activity.transactionTo)) {
            fromHtml = activity.transactionTo;
        }
        if ("AgentID".equals(itemBean.getKey())) {
            fromHtml = activity.shortCode;
        }
        helper.setText(R.id.tv_label, itemBean.getLabel())
                .setText(R.id.tv_value, fromHtml);
    }
}
