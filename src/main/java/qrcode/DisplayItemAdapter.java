/*
 * Binds transfer display items to label and value rows, replacing the value for three known keys.
 */
package qrcode;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;

import java.util.List;

import app.common2.ServerTimeUtil;

public final class DisplayItemAdapter extends BaseQuickAdapter {
    public final String transactionTo;
    public final String agentId;

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TransferResp.DisplayItemBean displayItemBean = (TransferResp.DisplayItemBean) obj;
        // By default the value is the item's value with its HTML markup removed by Html.fromHtml.
        String obj2 = Html.fromHtml(displayItemBean.getValue()).toString();
        if ("TransactionTime".equals(displayItemBean.getKey())) {
            String formatTimestamp = ServerTimeUtil.formatTimestamp(displayItemBean.getValue());
            if (TextUtils.isEmpty(formatTimestamp)) {
                // A time that cannot be formatted falls back to the raw value, not the
                // HTML-stripped one.
                obj2 = displayItemBean.getValue();
            } else {
                obj2 = formatTimestamp;
            }
        }
        if ("TransactionTo".equals(displayItemBean.getKey())) {
            String str = this.transactionTo;
            if (!TextUtils.isEmpty(str)) {
                // TransactionTo is replaced only when a non-empty value was passed in, but AgentID
                // below is always replaced, even by null or an empty string.
                obj2 = str;
            }
        }
        if ("AgentID".equals(displayItemBean.getKey())) {
            obj2 = this.agentId;
        }
        baseViewHolder.setText(R.id.tv_label, displayItemBean.getLabel()).setText(R.id.tv_value, obj2);
    }

    public DisplayItemAdapter(int layoutResId, List data, String str, String str2) {
        super(layoutResId, data);
        // Note the parameter order: str becomes transactionTo and str2 becomes agentId.
        this.agentId = str2;
        this.transactionTo = str;
    }
}
