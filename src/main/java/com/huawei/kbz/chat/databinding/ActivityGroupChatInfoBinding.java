/*
 * Declares the bound views of a group chat info layout on top of the data binding library's
 * ViewDataBinding rather than plain ViewBinding. Being abstract, it can be created only through a
 * subclass, which supplies the binding component and root. This class stores the twelve child
 * views as final fields. getRoot comes from ViewDataBinding and is not overridden here.
 */
package com.huawei.kbz.chat.databinding;

import android.view.View;

/**
 * The binding of layout activity_group_chat_info: the views it looks up by id.
 */
public abstract class ActivityGroupChatInfoBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView addAdmin;

    @androidx.annotation.NonNull
    public final android.widget.TextView clearChatHistory;

    @androidx.annotation.NonNull
    public final android.widget.TextView editGroupDesValue;

    @androidx.annotation.NonNull
    public final android.widget.TextView editGroupName;

    /**
     * Typed as a plain View, unlike the TextView and LinearLayout rows around it.
     */
    @androidx.annotation.NonNull
    public final android.view.View lineGroupName;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llSearch;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llViewAllGroupMembers;

    @androidx.annotation.NonNull
    public final android.widget.TextView membersManager;

    /**
     * The only Switch in the layout; the other rows are TextViews or LinearLayouts.
     */
    @androidx.annotation.NonNull
    public final android.widget.Switch muteSwitch;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvExitGroupChat;

    @androidx.annotation.NonNull
    public final android.widget.TextView viewAllGroupMembers;

    /**
     * Parameters after _root follow the field order exactly. _bindingComponent and _root go only
     * to the superclass and are not kept as fields here.
     */
    public ActivityGroupChatInfoBinding(
        Object _bindingComponent,
        View _root,
        android.widget.TextView addAdmin,
        android.widget.TextView clearChatHistory,
        android.widget.TextView editGroupDesValue,
        android.widget.TextView editGroupName,
        android.view.View lineGroupName,
        android.widget.LinearLayout llSearch,
        android.widget.LinearLayout llViewAllGroupMembers,
        android.widget.TextView membersManager,
        android.widget.Switch muteSwitch,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvExitGroupChat,
        android.widget.TextView viewAllGroupMembers
    ) {
        // The last argument is ViewDataBinding's local field count; zero means this binding
        // registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.addAdmin = addAdmin;
        this.clearChatHistory = clearChatHistory;
        this.editGroupDesValue = editGroupDesValue;
        this.editGroupName = editGroupName;
        this.lineGroupName = lineGroupName;
        this.llSearch = llSearch;
        this.llViewAllGroupMembers = llViewAllGroupMembers;
        this.membersManager = membersManager;
        this.muteSwitch = muteSwitch;
        this.recyclerView = recyclerView;
        this.tvExitGroupChat = tvExitGroupChat;
        this.viewAllGroupMembers = viewAllGroupMembers;
    }
}
