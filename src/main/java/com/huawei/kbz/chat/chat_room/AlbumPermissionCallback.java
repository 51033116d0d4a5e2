/*
 * Opens the in-app album picker for a chat fragment when b is called, and opens the system app
 * details settings when a is called. b builds an AlbumConfig with up to 20 items, an empty title
 * and no preselection, then publishes it with a CallbackAdapter and a fresh SelectedItems through
 * static fields on AlbumSelector. It then starts AlbumActivity for a result, so the result comes
 * back to the fragment.
 */
package com.huawei.kbz.chat.chat_room;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.listeners.AlbumConfig;
import app.listeners.AlbumSelector;
import app.listeners.CallbackAdapter;
import app.listeners.SelectedItems;
import com.huawei.album.ui.AlbumActivity;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class AlbumPermissionCallback implements com.blankj.utilcode.util.s_2.a {
    private final ChatFragment fragment;

    public AlbumPermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull List<String> list) {
        FragmentActivity activity = fragment.requireActivity();
        AlbumConfig config = new AlbumConfig(activity);
        config.maxCount = 20;
        config.listener = new androidx.activity.result.a(fragment, 5);
        ArrayList selectedItems = new ArrayList<>();
        config.items = selectedItems;
        config.title = "";
        config.chatRoom = new ChatRoomPlaceholder();
        CallbackAdapter listener = new CallbackAdapter(fragment);
        // Fails before any static selector state is written if the album image cache was never set
        // up; the message names the setter to call.
        if (app.album.AlbumConfig.itemCache == null) {
            throw new IllegalArgumentException("ImageLoader is null, forget to call AlbumConfig.setImageLoader()?");
        }
        // The album screen reads its setup from these static fields
        AlbumSelector.config = config;
        AlbumSelector.listener = listener;
        (AlbumSelector.selected = new SelectedItems()).items.addAll(selectedItems);
        // The activity starts only if the reference is set and its referent has not been cleared;
        // in either case the reference is nulled afterwards.
        Reference contextRef = config.activityRef;
        if (contextRef != null) {
            Context context = (Context) contextRef.get();
            if (context != null) {
                // Started from the fragment, so the result with request code 163 is delivered to
                // the fragment's onActivityResult.
                fragment.startActivityForResult(new Intent(context, AlbumActivity.class), 163);
            }
            config.activityRef = null;
        }
    }

    @Override
    public void a() {
        com.blankj.utilcode.util.AppUtils.launchAppDetailsSettings();
    }
}
