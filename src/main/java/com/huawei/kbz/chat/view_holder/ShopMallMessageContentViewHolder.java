/*
 * Binds chat rows whose content is a ShopMallMessageContent. onBind returns early for other
 * content types. The context-menu hooks return null, null and false for every tag.
 */
package com.huawei.kbz.chat.view_holder;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.ShopMallMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

/**
 * The annotations name ShopMallMessageContent as this holder's content type and enable its context
 * menu.
 */
@EnableContextMenu
@MessageContentType(ShopMallMessageContent.class)
public class ShopMallMessageContentViewHolder extends NormalMessageContentViewHolder {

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
    public final void onBind(UiMessage message) {
        ShopMallMessageContent shopMallMessageContent = null;
        // Only matching content is cast. Anything else stays null and returns at the check below.
        if (message.getContent() instanceof ShopMallMessageContent) {
            shopMallMessageContent = (ShopMallMessageContent) message.getContent();
        }
        if (shopMallMessageContent == null) {
            return;
        }
        throw null;
    }

    protected ShopMallMessageContentViewHolder() {
        super(null, null, null);
    }
}
