/*
 * Binds chat rows whose content is a MiniProgramShareMessageContent. onBind returns early for any
 * other content type. The context-menu hooks give no prompt, no title and false for every tag.
 */
package com.huawei.kbz.chat.view_holder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.MiniProgramShareMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

/**
 * The annotations name MiniProgramShareMessageContent as this holder's content type and enable its
 * context menu.
 */
@EnableContextMenu
@MessageContentType(MiniProgramShareMessageContent.class)
public class MiniProgramShareMessageViewHolder extends NormalMessageContentViewHolder {

    /**
     * Null for every tag, so no confirmation prompt is supplied.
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

    /**
     * This single-argument onBind does not call the superclass, so only this override's steps run
     * for the row.
     */
    @Override
    public final void onBind(UiMessage message) {
        MiniProgramShareMessageContent miniProgramShareMessageContent = null;
        // The instanceof guard means the cast only happens for matching content. Any other type
        // stays null and exits at the next check.
        if (message.getContent() instanceof MiniProgramShareMessageContent) {
            miniProgramShareMessageContent = (MiniProgramShareMessageContent) message.getContent();
        }
        if (miniProgramShareMessageContent == null) {
            return;
        }
        Glide.with((Context) null);
        throw null;
    }

    protected MiniProgramShareMessageViewHolder() {
        super(null, null, null);
    }
}
