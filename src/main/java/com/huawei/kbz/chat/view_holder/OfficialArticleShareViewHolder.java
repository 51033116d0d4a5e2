/*
 * Binds chat rows whose content is an OfficialArticleShareContent. onBind checks the content type
 * before going on. The context-menu hooks return null, null and false whatever the tag.
 */
package com.huawei.kbz.chat.view_holder;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.OfficialArticleShareContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

/**
 * The annotations name OfficialArticleShareContent as the content type for this holder and enable
 * its context menu.
 */
@EnableContextMenu
@MessageContentType(OfficialArticleShareContent.class)
public class OfficialArticleShareViewHolder extends NormalMessageContentViewHolder {

    /**
     * Supplies no confirmation prompt for any tag.
     */
    @Override
    public final String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    /**
     * Answers false for every message and tag.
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
        OfficialArticleShareContent officialArticleShareContent = null;
        // Only content of the annotated type is cast. Everything else, including null content,
        // leaves the local null and returns below.
        if (message.getContent() instanceof OfficialArticleShareContent) {
            officialArticleShareContent = (OfficialArticleShareContent) message.getContent();
        }
        if (officialArticleShareContent == null) {
            return;
        }
        throw null;
    }

    protected OfficialArticleShareViewHolder() {
        super(null, null, null);
    }
}
