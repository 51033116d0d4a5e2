/*
 * Binds a notification card: a title, a product image loaded with Glide, a description, a
 * sub-description and up to two "key: value" lines taken from the content map. The check button
 * and the whole card both route to the same execute target. contentIndex is reset at the start of
 * each bind, so it only counts lines within one call.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.CheckNotificationContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import app.route.RouteUtils;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

@EnableContextMenu
@MessageContentType(CheckNotificationContent.class)
public class CheckNotificationViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;

    ConstraintLayout productCardContainer;
    TextView msgTitle;
    ImageView productImage;
    ConstraintLayout productInfoContainer;
    TextView productName;
    TextView productPrice;
    TextView productMsg1;
    TextView productMsg2;
    Button checkButton;

    /**
     * Counts the key-value lines filled so far during onBind; 0 means the first line is next.
     */
    private int contentIndex = 0;

    public CheckNotificationViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        productCardContainer = (ConstraintLayout) itemView.findViewById(R.id.product_card_container);
        msgTitle = (TextView) itemView.findViewById(R.id.msg_title);
        productImage = (ImageView) itemView.findViewById(R.id.msg_icon);
        productInfoContainer = (ConstraintLayout) itemView.findViewById(R.id.product_info);
        productName = (TextView) itemView.findViewById(R.id.product_name);
        productPrice = (TextView) itemView.findViewById(R.id.product_price);
        productMsg1 = (TextView) itemView.findViewById(R.id.msg_info_1);
        productMsg2 = (TextView) itemView.findViewById(R.id.msg_info_2);
        checkButton = (Button) itemView.findViewById(R.id.check);
    }

    @Override
    public void onBind(UiMessage message) {
        CheckNotificationContent checkNotificationContent = (CheckNotificationContent) message.getContent();
        msgTitle.setText(checkNotificationContent.getNotificationTitle());
        Glide.with(mContext)
                .load(checkNotificationContent.getImage())
                .into(productImage);
        productName.setText(checkNotificationContent.getDescription());
        productPrice.setText(checkNotificationContent.getSubDescription());

        // Both lines start hidden, so a recycled card with fewer map entries does not keep an
        // earlier card's lines.
        contentIndex = 0;
        productMsg1.setVisibility(View.GONE);
        productMsg2.setVisibility(View.GONE);
        // Order follows the map's keySet iteration. With keys a, b, c mapped to 1, 2, 3 in that
        // order, "a: 1" and "b: 2" are shown and the loop breaks before c.
        for (String key : checkNotificationContent.getContent().keySet()) {
            if (contentIndex == 0) {
                productMsg1.setVisibility(View.VISIBLE);
                String msg1 = key + ": " + checkNotificationContent.getContent().get(key);
                productMsg1.setText(msg1);
                contentIndex++;
            } else if (contentIndex == 1) {
                productMsg2.setVisibility(View.VISIBLE);
                String msg2 = key + ": " + checkNotificationContent.getContent().get(key);
                productMsg2.setText(msg2);
                break;
            }
        }

        // Both listeners read getExecute from the captured content when tapped and route it with
        // no bundle.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtils.route(null, checkNotificationContent.getExecute(), null, null);
            }
        });
        productCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtils.route(null, checkNotificationContent.getExecute(), null, null);
            }
        });
    }
}
