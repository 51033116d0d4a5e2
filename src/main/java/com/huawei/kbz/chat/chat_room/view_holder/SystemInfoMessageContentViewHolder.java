/*
 * Shows a system notification card in the chat. onBind accepts only a SystemMessageContent that
 * carries MessageClickData and clears the card's title and content text. It then picks between a
 * two-line layout with a "more" row and a click-through, and a five-line layout with no click, and
 * shows or hides the notification image.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.SystemMessageContent;

import album.preview.NavigationClickListener;

import annotation.MessageContentType;

import annotation.EnableContextMenu;

import app.signature.ObjectKey;

import app.ui.item.MessageClickData;

import app.route.RouteUtils;

import app.util.SharedPreferencesHelper;

@EnableContextMenu
@MessageContentType(SystemMessageContent.class)
public class SystemInfoMessageContentViewHolder extends MessageContentViewHolder {
    /**
     * Context from the fragment, used as the Glide load context for the notification image.
     */
    private Context mContext;

    CardView cardView;
    TextView tvTitle;
    TextView tvContent;
    ImageView imageView;
    ConstraintLayout llMore;

    public SystemInfoMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        cardView = itemView.findViewById(R.id.cv_function);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(R.id.tv_content);
        imageView = itemView.findViewById(R.id.img_notify);
        llMore = itemView.findViewById(R.id.ll_more);
    }

    /**
     * The three context-menu hooks return null or false for every tag instead of deferring to
     * MessageContentViewHolder.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return false;
    }

    /**
     * The parent bind is called before any early return below, so it runs for every message bound
     * here.
     */
    @Override
    public void onBind(UiMessage uiMessage, int position) {
        super.onBind(uiMessage, position);
        SystemMessageContent systemMessageContent = null;
        if (uiMessage.getContent() instanceof SystemMessageContent) {
            systemMessageContent = (SystemMessageContent) uiMessage.getContent();
        }
        // Returns with the views untouched when the content is not a SystemMessageContent or has
        // no MessageClickData, so a recycled card keeps its earlier text in that case.
        if (systemMessageContent == null) {
            return;
        }
        MessageClickData data = systemMessageContent.getNotificationRecordBean();
        if (data == null) {
            return;
        }
        // Text is cleared before the layout choice so that a recycled row does not show stale
        // text.
        tvTitle.setText(null);
        tvContent.setText(null);
        if (!TextUtils.isEmpty(null)) {
            llMore.setVisibility(View.VISIBLE);
            tvContent.setMaxLines(2);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            cardView.setOnClickListener(new NavigationClickListener(data, 8));
        } else {
            // Removing the listener matters for recycled rows that earlier held a clickable card.
            llMore.setVisibility(View.GONE);
            tvContent.setMaxLines(5);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            cardView.setOnClickListener(null);
        }
        if (!TextUtils.isEmpty(null)) {
            imageView.setVisibility(View.VISIBLE);
            // The Glide signature is built from the stored PictureVersion preference, so a new
            // value makes Glide load the image again instead of reusing its cached copy.
            GlideApp.with(mContext).load((String) null)
                    .placeholder(R.mipmap.sys_msg_placeholder)
                    .signature(new ObjectKey(SharedPreferencesHelper.getValue("1", "PictureVersion")))
                    .into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private static void routeCardClick(MessageClickData data, View view) {
        RouteUtils.route(null, null, null, null);
    }

    /**
     * Public static entry that forwards the click data and view to the private routeCardClick.
     */
    public static void handleCardClick(MessageClickData data, View view) {
        routeCardClick(data, view);
    }
}
