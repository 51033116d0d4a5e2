/*
 * Binds chat rows whose content is a DownloadMessageContent. onBind first runs the base binding
 * and then checks the content type. Its context-menu hooks give no prompt, no title and false for
 * every tag.
 */
package com.huawei.kbz.chat.view_holder;

import android.content.Context;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.message.customize.DownloadMessageContent;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

/**
 * The annotations name DownloadMessageContent as this holder's content type and enable the context
 * menu on it.
 */
@EnableContextMenu
@MessageContentType(DownloadMessageContent.class)
public class DownloadMssageContentViewHolder extends MessageContentViewHolder {

    /**
     * Returns null for every tag, so no confirmation prompt text is supplied.
     */
    @Override
    public final String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    /**
     * Gives false for every message and tag alike.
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
        // The base class binds first, so its common row setup runs even when the content check
        // below returns early.
        super.onBind(message, position);
        DownloadMessageContent downloadMessageContent = null;
        // The instanceof test keeps any other content type from reaching the cast. Such messages
        // leave the local null and return at the next check.
        if (message.getContent() instanceof DownloadMessageContent) {
            downloadMessageContent = (DownloadMessageContent) message.getContent();
        }

        if (downloadMessageContent == null) {
            return;
        }
        if (downloadMessageContent.getNotificationRecordBean() != null) {
            throw null;
        }
    }

    protected DownloadMssageContentViewHolder() {
        super(null, null, null);
    }
}
