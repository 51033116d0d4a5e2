/*
 * Binds a shared contact card: the avatar is loaded from Base64Mode with a fixed placeholder
 * image, then the user name and a fixed link label are set. Tapping the card goes through
 * ContactClickListener and the static dispatch method to a private handler that opens the
 * user-info page for the card's openId. The forward menu tag gets its own filter result, and every
 * other tag defers to the parent class.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceText;
import app.image.ImageLoader;
import app.route.RouteUtils;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.message.customize.ContactCardMessageContent;
import com.huawei.kbz.chat.chat_room.model.UiMessage;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

@EnableContextMenu
@MessageContentType(ContactCardMessageContent.class)
public class ContactCardMessageContentViewHolder extends NormalMessageContentViewHolder {
    private Context mContext;
    ImageView ivProfile;
    TextView tvContactInfo;
    TextView tvNote;
    TextView tvLink;
    ConstraintLayout clContactCard;

    public ContactCardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        ivProfile = (ImageView) itemView.findViewById(com.huawei.kbz.chat.R.id.iv_profile);
        tvContactInfo = (TextView) itemView.findViewById(com.huawei.kbz.chat.R.id.tv_contact_info);
        tvNote = (TextView) itemView.findViewById(com.huawei.kbz.chat.R.id.tv_note);
        tvLink = (TextView) itemView.findViewById(com.huawei.kbz.chat.R.id.tv_link);
        clContactCard = (ConstraintLayout) itemView.findViewById(com.huawei.kbz.chat.R.id.contact_card);
    }

    @Override
    public void onBind(UiMessage message) {
        ContactCardMessageContent contactCardMessageContent = (ContactCardMessageContent) message.getContent();
        // The avatar value is wrapped with the "chat-avatar" key; the same mipmap is passed for
        // both placeholder arguments.
        Base64Mode base64Mode = new Base64Mode(contactCardMessageContent.getAvatar(),"chat-avatar");
        ImageLoader.loadWithPlaceholders(base64Mode, ivProfile, com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head,
                com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head);
        tvContactInfo.setText(contactCardMessageContent.getUserName());
        tvLink.setText(ResourceText.getStringRes(com.huawei.kbz.chat.R.string.contact_share_card));
        // The listener gets this holder and the bound content, so a tap opens the contact from
        // this bind, not a later one.
        clContactCard.setOnClickListener(new ContactClickListener(this,
                contactCardMessageContent,0));
    }

    private void onContactCardClick(ContactCardMessageContent contactCardMessageContent,View view){
        showCustomerInfo(contactCardMessageContent.getOpenId());
    }

    /**
     * The static entry point takes the holder explicitly so the listener object can reach the
     * private click handler.
     */
    public static void dispatchContactCardClick(ContactCardMessageContentViewHolder holder,
                                                ContactCardMessageContent contactCardMessageContent, View view) {
        holder.onContactCardClick(contactCardMessageContent, view);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage item, String tag) {
        // The "forward" tag always gets false here; every other tag uses the parent's filter.
        if ("forward".equals(tag)) {
            return false;
        }
        return super.contextMenuItemFilter(item,tag);
    }
    /**
     * Routes to the user-info page in the statusUnknown scenario, keyed only by openId.
     */
    private void showCustomerInfo(String openId) {
        Bundle bundle = new Bundle();
        bundle.putString("scenario", "statusUnknown");
        bundle.putString("openId",openId);
        RouteUtils.route(null, "/chat/user_info", bundle, null);
    }

    /**
     * Returns null, so no confirm prompt is supplied for any tag.
     */
    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }
}
