package com.huawei.push.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.kbz.chat.chat_room.view_holder.MessageClickListener;
import com.huawei.module_push.R;

/**
 * The notification records; a card opens the route it names (MessageClickListener).
 */
public class AppNotificationAdapter extends BaseQuickAdapter<NotificationMessageBean, BaseViewHolder> {

    public AppNotificationAdapter() {
        super(R.layout.item_app_notification);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NotificationMessageBean item) {
        holder.setText(R.id.tv_notification_execute, item.getCardExecute());
        holder.itemView.setOnClickListener(new MessageClickListener(this, item, 1, holder));
    }
}
