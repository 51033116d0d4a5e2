/*
 * Collects the views of a conversation screen into one object. These are a message RecyclerView
 * inside a SmartRefreshLayout, an input panel, a function RecyclerView, delete and forward images,
 * a multi-select bar, and a nested binding for the record panel. The caller builds every part
 * first and passes it in; nothing is looked up or inflated here.
 */
package com.huawei.kbz.chat.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.kbz.chat.widget.CustomerInputAwareLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View-binding holder for the chat room: the message list in its refresh layout, the input panel,
 * the function and voice panels and the multi-select bar; inputAwareLayout is the root itself.
 */
public final class ChatActivityBinding implements ViewBinding {

    @NonNull
    public final CustomerInputAwareLayout rootView;

    @NonNull
    public final RecyclerView functionContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ConversationInputPanel inputPanel;

    @NonNull
    public final ImageView ivDeleteMulti;

    @NonNull
    public final ImageView ivMultiForward;

    /**
     * A nested binding rather than a view, so the record panel's own root and children are reached
     * through its fields.
     */
    @NonNull
    public final ViewstubMicrophoneBinding recordPanel;

    @NonNull
    public final RecyclerView messageRecycler;

    @NonNull
    public final LinearLayout multiSelectBar;

    /**
     * Shares rootView's type, but getRoot returns rootView and never this field.
     */
    @NonNull
    public final CustomerInputAwareLayout inputAwareLayout;

    @NonNull
    public final SmartRefreshLayout swipeRefreshLayout;

    /**
     * Two parameters are renamed on the way in: microphone is stored as recordPanel, and
     * multiActionContainer as multiSelectBar. Search for the field names, not the parameter names,
     * when tracing where these views are used.
     */
    public ChatActivityBinding(@NonNull CustomerInputAwareLayout rootView, @NonNull RecyclerView functionContainer,
            @NonNull LinearLayout contentLayout, @NonNull ConversationInputPanel inputPanel,
            @NonNull ImageView ivDeleteMulti, @NonNull ImageView ivMultiForward,
            @NonNull ViewstubMicrophoneBinding microphone, @NonNull RecyclerView messageRecycler,
            @NonNull LinearLayout multiActionContainer, @NonNull CustomerInputAwareLayout inputAwareLayout,
            @NonNull SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.functionContainer = functionContainer;
        this.contentLayout = contentLayout;
        this.inputPanel = inputPanel;
        this.ivDeleteMulti = ivDeleteMulti;
        this.ivMultiForward = ivMultiForward;
        this.recordPanel = microphone;
        this.messageRecycler = messageRecycler;
        this.multiSelectBar = multiActionContainer;
        this.inputAwareLayout = inputAwareLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Narrows the ViewBinding return type to CustomerInputAwareLayout, so callers get the custom
     * layout without a cast.
     */
    @Override
    @NonNull
    public CustomerInputAwareLayout getRoot() {
        return rootView;
    }
}
