/*
 * Binds chat rows whose content is a ShopMallLinkMessageContent. After the base binding it checks
 * the content type and then branches on whether the content has an image URL. The context-menu
 * hooks give null, null and false for every tag.
 */
package com.huawei.kbz.chat.view_holder;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.ShopMallLinkMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

/**
 * The annotations name ShopMallLinkMessageContent as this holder's content type and enable its
 * context menu.
 */
@EnableContextMenu
@MessageContentType(ShopMallLinkMessageContent.class)
public class ShopMallLinkMessageContentViewHolder extends MessageContentViewHolder {

    /**
     * No confirmation prompt for any tag.
     */
    @Override
    public final String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    /**
     * False for every message and tag.
     */
    @Override
    public final boolean contextMenuItemFilter(UiMessage message, String tag) {
        return false;
    }

    @Override
    public final String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public final void onBind(UiMessage message, int position) {
        // The base binding runs first, so shared row setup happens even for non-matching content.
        super.onBind(message, position);

        ShopMallLinkMessageContent shopMallLinkMessageContent = null;
        // The instanceof check keeps other content types from being cast. Those leave the local
        // null and return on the next line.
        if (message.getContent() instanceof ShopMallLinkMessageContent) {
            shopMallLinkMessageContent = (ShopMallLinkMessageContent) message.getContent();
        }
        if (shopMallLinkMessageContent == null) return;
        // TextUtils.isEmpty is true for both null and "", so this branch is taken only when an
        // image URL has at least one character.
        if (!TextUtils.isEmpty(shopMallLinkMessageContent.getImgUrl())){
            Glide.with((Context) null);
            throw null;
        }
        shopMallLinkMessageContent.getProductProfile();
        throw null;
    }

    protected ShopMallLinkMessageContentViewHolder() {
        super(null, null, null);
    }
}
