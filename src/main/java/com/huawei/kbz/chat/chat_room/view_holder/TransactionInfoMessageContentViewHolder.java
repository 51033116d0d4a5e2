/*
 * Binds a chat message that carries transaction content to a card showing an amount, a status
 * title, a formatted time, a list of key/value details and an optional click action. onBind reads
 * the content and its MessageClickData from the UiMessage, and uses clearCard to blank the views
 * of this recycled holder. Detail rows are flattened from a list of maps into
 * TransactionDetailBean items, which TransactionDetailAdapter shows in the nested RecyclerView.
 * The context-menu hooks return null or false, and two static handlers route either to a target
 * page or to a history details path.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.TransactionMessageContent;

import app.im.ImManager;
import app.ui.item.MessageClickData;
import app.route.RouteUtils;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@MessageContentType(TransactionMessageContent.class)
@EnableContextMenu
public class TransactionInfoMessageContentViewHolder extends MessageContentViewHolder {

    /**
     * 交易的金额
     */
    TextView tvAmount;

    TextView tvTitle;

    /**
     * 交易时间
     */
    TextView tvTime;

    TextView tvInfoTitle;

    RecyclerView rvDetail;

    LinearLayout llTransactionItem;

    /**
     * Context taken from the fragment when the holder is built; onBind uses it for the detail
     * list's layout manager.
     */
    private Context mContext;

    /**
     * Every view is looked up once here, so the layout must hold each of these ids; onBind reuses
     * them each time the holder is rebound.
     */
    public TransactionInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        this.mContext = fragment.getContext();
        tvAmount = itemView.findViewById(R.id.tv_amount);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvInfoTitle = itemView.findViewById(R.id.tv_info_title);
        rvDetail = itemView.findViewById(R.id.detail_info);
        llTransactionItem = itemView.findViewById(R.id.ll_transaction_card);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        // The base class binds first, so the code below only sets this card's own views.
        super.onBind(message, position);

        // Content of another type or a missing record bean ends the bind early, after the card's
        // amount, title, time, details and click action are cleared.
        TransactionMessageContent transactionMessageContent = null;
        if (message.getContent() instanceof TransactionMessageContent) {
            transactionMessageContent = (TransactionMessageContent) message.getContent();
        }
        if (transactionMessageContent == null) {
            clearCard();
            return;
        }

        MessageClickData recordInfo = transactionMessageContent.getNotificationRecordBean();
        if (recordInfo == null) {
            clearCard();
            return;
        }
        String infoTitle = null;
        if (!TextUtils.isEmpty(infoTitle)) {
            tvInfoTitle.setText(infoTitle);
        }
        String finalPrice = null;
        if (!TextUtils.isEmpty(finalPrice)) {
            tvAmount.setText(Html.fromHtml(finalPrice));
        }
        String transactionStateStr = null;
        tvTitle.setText(transactionStateStr);
        // The pattern puts the day first and uses a 24-hour clock, and Locale.US keeps the digits
        // ASCII whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US);
        String dateStr = "";
        // Any exception from parsing or formatting is swallowed and leaves dateStr empty, so the
        // time view is blanked rather than keeping an older value.
        try {
            Date date = new Date(Long.parseLong(null));
            dateStr = sdf.format(date);
        } catch (Exception e) {
            // Do nothing
        }
        tvTime.setText(dateStr);

        // Each map may hold several pairs, and every entry whose key and value are both non-empty
        // becomes one row, in map iteration order; null maps are skipped. For example
        // [{"Fee":"0"}, null, {"Ref":""}] yields a single row, Fee / 0.
        List<Map<String, String>> detailInfoTemplate = new ArrayList<>();
        List<TransactionDetailBean> list = new ArrayList<>();
        for (int i = 0; i < detailInfoTemplate.size(); i++) {
            Map<String, String> map = detailInfoTemplate.get(i);
            if (map != null) {
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                        list.add(new TransactionDetailBean(entry.getKey(), entry.getValue()));
                    }
                }
            }
        }
        // A new adapter and layout manager are set on every bind, replacing whatever an earlier
        // message left in the recycled list.
        TransactionDetailAdapter adapter = new TransactionDetailAdapter(R.layout.item_transaction_info_detail, list);
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext));
        rvDetail.setAdapter(adapter);

        // The first matching branch wins: a route to a target page, then viewing history; when
        // neither holds, the card is made not clickable.
        if (!TextUtils.isEmpty(null)) {
            // 有路由能跳转到目标页面
            llTransactionItem.setOnClickListener(v -> onCardClick(recordInfo, v));
        } else if (!TextUtils.isEmpty(null)) {
            // 可以查看流水
            llTransactionItem.setOnClickListener(v -> onHistoryClick(recordInfo, v));
        } else {
            llTransactionItem.setClickable(false);
        }
    }


    /**
     * Removing the listener is not enough by itself, because View.setOnClickListener also marks
     * the view clickable; setClickable(false) must come after it.
     */
    private void clearCard() {
        tvAmount.setText("");
        tvTitle.setText("");
        tvTime.setText("");
        rvDetail.setAdapter(null);
        llTransactionItem.setOnClickListener(null);
        llTransactionItem.setClickable(false);
    }

    /**
     * Inner adapter whose row layout must contain tv_detail_key and tv_detail_value; each row
     * shows one bean's key and value.
     */
    public class TransactionDetailAdapter extends BaseQuickAdapter<TransactionDetailBean, BaseViewHolder> {

        public TransactionDetailAdapter(@LayoutRes int layoutResId, @Nullable List<TransactionDetailBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(BaseViewHolder helper, TransactionDetailBean bean) {
            // A null bean leaves that row's views as they were.
            if (bean == null) {
                return;
            }
            helper.setText(R.id.tv_detail_key, bean.getDetailKey());
            helper.setText(R.id.tv_detail_value, bean.getDetailValue());
        }

    }

    /**
     * Key/value pair for one detail row; the adapter only reads it through the getters.
     */
    public static class TransactionDetailBean {
        /**
         * KEY NAME
         */
        private String detailKey;
        /**
         * KEY值
         */
        private String detailValue;

        public TransactionDetailBean(String detailKey, String detailValue) {
            this.detailKey = detailKey;
            this.detailValue = detailValue;
        }

        public String getDetailKey() {
            return detailKey;
        }

        public String getDetailValue() {
            return detailValue;
        }

        public void setDetailKey(String detailKey) {
            this.detailKey = detailKey;
        }

        public void setDetailValue(String detailValue) {
            this.detailValue = detailValue;
        }
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    /**
     * Returns false for every tag, while the title and prompt hooks beside it return null.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    @Override
    public String contextConfirmPrompt(Context target, String tag) {
        return null;
    }

    /**
     * Static, so the lambda in onBind only needs the record data and the clicked view.
     */
    public static void onCardClick(MessageClickData messageClickData, View view) {
        RouteUtils.route(null, null, null, null);
    }

    /**
     * Builds a one-entry parameter map under the "RecordID" key and routes to the history details
     * path with it.
     */
    public static void onHistoryClick(MessageClickData messageClickData, View view) {
        HashMap<String, String> bundle = new HashMap<>();
        bundle.put("RecordID", null);
        ImManager.getInstance().getClass();
        RouteUtils.route(null, "/historyModule/historyDetails", null, bundle);
    }
}
