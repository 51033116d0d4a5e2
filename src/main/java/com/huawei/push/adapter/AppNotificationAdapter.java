package com.huawei.push.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.kbz.chat.chat_room.view_holder.MessageClickListener;
import com.huawei.module_push.R;

/**
 * The notification records: title and content of each; a tap opens the record's card route
 * (MessageClickListener, default case) and then reports the item click.
 */
public class AppNotificationAdapter extends BaseQuickAdapter<NotificationMessageBean, BaseViewHolder> {
    public AppNotificationAdapter() {
        super(R.layout.item_app_notification);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationMessageBean item) {
        holder.setText(R.id.notification_title, item.getTitle());
        holder.setText(R.id.notification_content, item.getContent());
        holder.itemView.setOnClickListener(new MessageClickListener(this, item, 1, holder));
    }
}
