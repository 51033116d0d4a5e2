/*
 * Renders an order notification row with a title, a content line, and a list of key/value detail
 * rows built from the message's map, one inflated row per entry. It extends
 * MessageContentViewHolder directly, so onBind calls super first to set the date and time labels.
 * The context-menu hooks return false or null for every tag. A click listener on the whole row
 * checks the message's execute string.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import annotation.MessageContentType;
import annotation.EnableContextMenu;
import app.im.ImManager;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.OrderMessageContent;

import java.util.Map;

@EnableContextMenu
@MessageContentType(OrderMessageContent.class)
public class OrderInfoMessageContentViewHolder extends MessageContentViewHolder {
    private Context mContext;

    TextView tvInfoTitle;
    LinearLayout lvDetail;
    TextView tvInfoContent;


    public OrderInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        tvInfoTitle = itemView.findViewById(R.id.tv_info_title);
        lvDetail = itemView.findViewById(R.id.detail_info);
        tvInfoContent = itemView.findViewById(R.id.tv_info_content);

    }

    /**
     * Returns false for every tag.
     */
    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }


    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);

        OrderMessageContent msgContent = null;
        if (message.getContent() instanceof OrderMessageContent) {
            msgContent = ((OrderMessageContent) message.getContent());
        }
        if (msgContent == null) {
            return;
        }
        tvInfoTitle.setText(msgContent.getNotificationTitle());
        tvInfoContent.setText(msgContent.getNotificationContent());
        // Clears the detail rows from the previous bind, because the holder is reused.
        lvDetail.removeAllViews();
        if (msgContent.getContent() != null) {
            Map<String, String> itemList = msgContent.getContent();
            if (itemList != null) {
                // Detail rows appear in the map's own iteration order.
                for (Map.Entry<String, String> mapping : itemList.entrySet()) {
                    // Inflated with attachToRoot false so that it takes the parent's layout
                    // params, then added explicitly below.
                    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_order_info_detail, lvDetail, false);
                    TextView title = itemView.findViewById(R.id.tv_detail_key);
                    TextView value = itemView.findViewById(R.id.tv_detail_value);

                    title.setText(mapping.getKey());
                    value.setText(mapping.getValue());
                    lvDetail.addView(itemView);

                }
            }
        }

        OrderMessageContent orderMessageContent = msgContent;
        // The listener is replaced on each bind and captures only this bind's content.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(orderMessageContent.getExecute())) {
                    // 执行动作在此处未被分发
                    ImManager.getInstance();
                    orderMessageContent.getExecute();
                }
            }
        });

    }
}
