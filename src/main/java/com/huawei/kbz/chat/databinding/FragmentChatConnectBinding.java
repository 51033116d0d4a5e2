/*
 * Holds the views of a conversation list screen: two floating action buttons, a welcome card
 * binding, a RecyclerView and a toolbar binding. Unlike the other holders here, the constructor
 * builds one part itself: it binds the toolbar from a view it finds under the root.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huawei.kbz.chat.R;

/**
 * View-binding holder for the conversation list: the chat-bot and new-chat buttons, the welcome card, the list and the top strip with its new-contact dot; rootLayout is the root itself.
 */
public final class FragmentChatConnectBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton chatBot;

    @NonNull
    public final ChatWelcomeViewBinding chatWelcome;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not a constructor argument; it is filled during construction from the view with id toolbar.
     */
    @NonNull
    public final ChatConnectToolbarBinding toolbar;

    public FragmentChatConnectBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton chatBot,
            @NonNull ChatWelcomeViewBinding chatWelcome,
            @NonNull FloatingActionButton fab,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chatBot = chatBot;
        this.chatWelcome = chatWelcome;
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        // Searches below the rootView argument, not the field. ChatConnectToolbarBinding.bind
        // casts the found view to LinearLayout and looks up its new_contact_dot child, so a
        // toolbar view of any other type makes the cast throw here.
        this.toolbar = ChatConnectToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
