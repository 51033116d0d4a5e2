/*
 * Routes clicks for video messages and notification items, chosen by an integer type set at
 * construction. Unlike the other click listeners, it carries an extra object: the UiMessage for
 * videos, or the item's view holder for notifications.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.route.RouteUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.VideoMessageContent;
import com.huawei.push.adapter.AppNotificationAdapter;

// Type:
// 0 -> VideoMessageContentViewHolder video click
// other -> AppNotificationAdapter notification item click
public final class MessageClickListener implements View.OnClickListener {
    public final int type;

    public final Object data;

    public final Object target;

    public final Object extra;

    public MessageClickListener(Object target, Object data, int type, Object extra) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((VideoMessageContentViewHolder) target).onVideoClick(
                        (VideoMessageContent) data, (UiMessage) extra, view);
                break;
            default: {
                BaseQuickAdapter adapter = (AppNotificationAdapter) target;
                NotificationMessageBean bean = (NotificationMessageBean) data;
                RecyclerView.ViewHolder holder = (BaseViewHolder) extra;
                // A notification with a non-empty card action is routed by that string with no
                // context, and the adapter's item listener is still called afterwards, so both can
                // run for one click.
                if (!TextUtils.isEmpty(bean.getCardExecute())) {
                    RouteUtils.route(null, bean.getCardExecute(), null, null);
                }
                if (adapter.getOnItemClickListener() != null) {
                    // The position is taken from the holder at click time, so it reflects moves
                    // since binding; it can be RecyclerView.NO_POSITION if the item is being
                    // removed.
                    adapter.getOnItemClickListener()
                            .onItemClick(adapter, holder.itemView, holder.getAdapterPosition());
                }
                break;
            }
        }
    }
}
