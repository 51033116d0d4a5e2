package com.belrebex.search.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

import account.AccountManager;

/**
 * The search indexes of the chat client, opened for the signed-in user once the IM connection is up.
 */
public enum EntryManager {
    INSTANCE;

    private final MessageEntryManager messageEntryManager = new MessageEntryManager();

    public void init() {
        String userId = AccountManager.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        File dir = new File(Utils.getApp().getFilesDir(), "search" + File.separator + userId);
        messageEntryManager.init(dir);
    }

    public MessageEntryManager getMessageEntryManager() {
        return messageEntryManager;
    }
}
