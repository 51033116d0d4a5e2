/*
 * Supplies the chat message list from a list of UiMessage entries, where a null entry stands for a
 * loading row. Each message's direction and content type are packed into one view type.
 * onCreateViewHolder unpacks that value to choose a send or receive container, fills its content
 * stub with the layout registered in MsgViewHolderManager, and builds the registered holder class
 * by reflection. onBindViewHolder lets the holder draw the message, then adds selection clicks or
 * long-click menus depending on selectionMode.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.LoadingViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.UnkownMessageContentViewHolder;
import com.huawei.kbz.chat.chat_room.view_holder.manager.MsgViewHolderManager;
import com.huawei.kbz.chat.message.customize.ShopMallLinkMessageContent;
import com.huawei.kbz.chat.widget.MessageItemView;

import annotation.EnableContextMenu;
import app.chat.core.ChatUtils;
import app.chat.listener.ChatClickListener;
import app.chat.listener.MessageLongClickListener;
import app.chat.listener.MessageTimeComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Message display
 */
public class ConversationMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Message information displayed on the UI
     */
    public List<UiMessage> messages = new ArrayList<>();

    /**
     * Fragment hosting the message list
     */
    public final ChatFragment fragment;

    /**
     * A value of 1 turns on multi-select, with checkboxes and click handling; any other value
     * gives normal rows with long-click menus. Rows already on screen keep their old state until
     * they are rebound.
     */
    public int selectionMode;

    public Map<String, Long> clientIdMap;

    public MessageSelectionListener selectionListener;

    /**
     * JSON for a ShopMallLinkMessageContent. While it is non-empty, each setMessages call adds one
     * synthetic link message built from it.
     */
    public String shopLinkJson = "";

    public ConversationMessageAdapter(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    /**
     * Sets the displayed messages, adding the shop mall link message when one is set
     * @param messages displayed message list
     */
    public void setMessages(List<UiMessage> messages) {
        // Bad JSON, an id that does not parse, or a null list all throw into the empty catch, and
        // the list is then used as passed in. With a null list, addAll fails, so nothing is
        // injected, and the null check below turns it into an empty list.
        if (!TextUtils.isEmpty(this.shopLinkJson)) {
            try {
                ShopMallLinkMessageContent shopMallLinkMessageContent = new Gson().fromJson(this.shopLinkJson, ShopMallLinkMessageContent.class);
                // Every call makes a new random id and timestamp, so the injected card gets a new
                // identity each time the list is set.
                MessageInfo messageInfo = new MessageInfo(ChatUtils.generateRandomId());
                messageInfo.setOwnerChatInfoId(fragment.getChatId());
                // The client id reuses the random id, so that id must parse as a long.
                messageInfo.setMessageClientId(Long.parseLong(messageInfo.getMessageInfoId()));
                messageInfo.parsingMessageContent(shopMallLinkMessageContent);
                // Direction 1 is non-zero, so onCreateViewHolder treats the card as a received
                // message.
                messageInfo.setMessageDirection(1);
                messageInfo.setMessageTime(System.currentTimeMillis());

                // A copy is built so the caller's list is not changed. It is then sorted with
                // MessageTimeComparator so the card sits among the other messages by time.
                List<UiMessage> mixList = new ArrayList<>();
                mixList.addAll(messages);
                mixList.add(new UiMessage(messageInfo, shopMallLinkMessageContent));
                Collections.sort(mixList, new MessageTimeComparator());
                messages = mixList;
            } catch (Exception ignored){

            }
        }

        this.messages = messages;
        if (this.messages == null) {
            this.messages = new ArrayList<>();
        }
    }

    /**
     * Collects checked messages in list order. Null loading entries are skipped, and a null list
     * gives an empty result.
     */
    public ArrayList<UiMessage> getCheckedMessages() {
        ArrayList<UiMessage> list = new ArrayList<>();
        if (messages != null) {
            for (UiMessage message : messages) {
                if (message != null && message.isChecked()) {
                    list.add(message);
                }
            }
        }
        return list;
    }


    /**
     * Obtain message information
     *
     * @param position position of the information from the view
     * @return message information
     */
    public UiMessage getMessageAt(int position) {
        // Returns null for a loading placeholder and throws for a position outside the list.
        return messages.get(position);
    }

    /**
     * Update the messages display list and refresh a message
     *
     * @param uiMessage new message information
     */
    public void updateMessage(UiMessage uiMessage) {
        // Matches first by message info id, scanning from the end so the newest copy of a repeated
        // id is replaced. If nothing matches, it tries the client id, skipping entries whose
        // client id is 0. Only the matched row is refreshed, and a message with no match is not
        // added.
        int updateItemPosition = -1;
        String msgId = uiMessage.getMessage().getMessageInfoId();
        for (int i = messages.size() - 1; i >= 0; i--) {
            UiMessage message = messages.get(i);
            if (message != null && TextUtils.equals(message.getMessage().getMessageInfoId(), msgId)) {
                message = uiMessage;
                messages.set(i, message);
                updateItemPosition = i;
                break;
            }
        }
        if (updateItemPosition <= -1) {
            long clientId = uiMessage.getMessage().getMessageClientId();
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i) != null && messages.get(i).getMessage().getMessageClientId() != 0 && clientId == messages.get(i).getMessage().getMessageClientId()) {
                    // message clientId is same
                    messages.set(i, uiMessage);
                    updateItemPosition = i;
                    break;
                }
            }
        }
        if (updateItemPosition > -1) {
            notifyItemChanged(updateItemPosition);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (getMessageAt(position) == null) {
            return R.layout.conversation_item_loading;
        } else {
            MessageInfo message = getMessageAt(position).getMessage();
            // Direction is placed above bit 24 and content type below it. Direction 1 with type 3
            // gives 0x1000003, and direction 0 with type 3 gives 3.
            return message.getMessageDirection() << 24 | message.getMessageContentType();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int messageDirection) {
        if (messageDirection == R.layout.conversation_item_loading) {
            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.conversation_item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        // The low 23 bits give back the content type, so 0x1000003 & 0x7FFFFF = 3. Shifting right
        // by 24 gives back the direction, here 1, which selects the receive branch; 0 means a sent
        // message.
        int viewType = messageDirection & 0x7FFFFF;
        Class<? extends MessageContentViewHolder> cls = MsgViewHolderManager.getInstance().getMessageContentViewHolder(viewType);
        int sendContentLayout = MsgViewHolderManager.getInstance().sendLayoutResId(viewType);
        int receiveContentLayout = MsgViewHolderManager.getInstance().receiveLayoutResId(viewType);
        int contentLayout = (((messageDirection >> 24)) == 0) ? sendContentLayout : receiveContentLayout;
        int layoutResId;
        View itemView;
        if ((messageDirection >> 24) == 0) {
            // Sent messages of types 10 and 99 use the receive card container; all other sent
            // types use the send container.
            layoutResId = ((viewType != 10 && viewType != 99)
                    ? R.layout.conversation_item_message_container_send
                    : R.layout.conversation_item_message_container_receive_card);
            itemView = LayoutInflater.from(fragment.getContext()).inflate(layoutResId, parent, false);
            ViewStub contentViewStub = itemView.findViewById(R.id.contentViewStub);
            contentViewStub.setLayoutResource(contentLayout);
        } else {
            // content types shown in the plain receive container, all others use the card container
            layoutResId = (Arrays.asList(1, 8, 0, 9, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 26, 25, 31)
                    .contains(viewType)
                    ? R.layout.conversation_item_message_container_receive
                    : R.layout.conversation_item_message_container_receive_card);
            itemView = LayoutInflater.from(fragment.getContext()).inflate(layoutResId, parent, false);
            ViewStub contentViewStub = itemView.findViewById(R.id.contentViewStub);
            contentViewStub.setLayoutResource(contentLayout);
        }
        // Inflating the stub here puts the content view in place before the holder is built. Any
        // exception, such as an invalid layout resource, is swallowed and leaves the stub
        // uninflated. An ImageView content view starts with no drawable.
        try {
            View contentView = ((ViewStub) itemView.findViewById(R.id.contentViewStub)).inflate();
            if (contentView instanceof ImageView) {
                ((ImageView) contentView).setImageDrawable(null);
            }
        } catch (Exception e) {
        }
        try {
            // Each registered holder class needs a public constructor that takes (ChatFragment,
            // RecyclerView.Adapter, View). If the lookup or construction fails, the error is
            // logged and an UnkownMessageContentViewHolder is built on the same item view.
            Constructor<? extends MessageContentViewHolder> constructor = cls.getConstructor(ChatFragment.class, RecyclerView.Adapter.class, View.class);
            return (RecyclerView.ViewHolder) constructor.newInstance(fragment, this, itemView);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException |
                 InvocationTargetException e) {
            ChatLogger.logError(e.getMessage());
        }
        return new UnkownMessageContentViewHolder(fragment, this, itemView);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        //Reference resources need to be released when the page slides away
        if (holder instanceof MessageContentViewHolder) {
            ((MessageContentViewHolder) holder).onViewRecycled();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default implementation forwards to the two-argument onBindViewHolder, so
        // payloads are ignored and each partial update becomes a full rebind.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading holders are not bound. After the holder draws the message, a row without a
        // checkbox view gets no click or long-click handling.
        if (holder instanceof MessageContentViewHolder) {
            MessageContentViewHolder messageContentViewHolder = (MessageContentViewHolder) holder;
            messageContentViewHolder.onBind(getMessageAt(position), position);
            MessageItemView messageItemView = (MessageItemView) holder.itemView;
            CheckBox checkBox = messageItemView.findViewById(R.id.checkbox);
            if (checkBox == null) {
                return;
            }

            messageItemView.setCheckable(selectionMode == 1);
            // In selection mode the checkbox shows the message's checked flag. Outside selection
            // mode the checkbox is removed from the layout.
            if (selectionMode == 1) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setChecked(getMessageAt(position).isChecked());
            } else {
                checkBox.setVisibility(View.GONE);
            }

            if (selectionMode == 1) {
                // Clicks anywhere on the item go to a ChatClickListener built with this adapter,
                // the holder and the item view.
                messageItemView.setOnClickListener(new ChatClickListener(this, messageContentViewHolder, 0, messageItemView));
            } else {
                Class<? extends MessageContentViewHolder> cls = messageContentViewHolder.getClass();
                UiMessage message = getMessageAt(position);
                // Long click menus are only attached when the holder class has @EnableContextMenu;
                // a failure building the listener is logged and leaves the item without one.
                if (cls.isAnnotationPresent(EnableContextMenu.class)) {
                    try {
                        MessageLongClickListener messageLongClickListener = new MessageLongClickListener(this, cls, messageContentViewHolder, messageItemView, message);
                        // The listener is set on contentFrameLayout even if it is not clickable,
                        // and then on each clickable descendant. Without this, a clickable child
                        // would take the touch and the long press would never reach the menu.
                        View parent = messageItemView.findViewById(R.id.contentFrameLayout);
                        if (parent != null) {
                            parent.setOnLongClickListener(messageLongClickListener);
                            setLongClickListenerRecursively(parent, messageLongClickListener);
                        }
                    } catch (Exception e) {
                        ChatLogger.logError(e.getMessage());
                    }
                }
            }

        }
    }

    /**
     * Walks the view tree depth-first and handles a view's children before the view itself. Views
     * that are not clickable get no listener, and a null view ends that branch.
     */
    public static void setLongClickListenerRecursively(View parent, MessageLongClickListener listener) {
        if (parent == null) {
            return;
        }
        if (parent instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) parent).getChildCount(); i++) {
                View child = ((ViewGroup) parent).getChildAt(i);
                setLongClickListenerRecursively(child, listener);
            }
        }
        if (parent.isClickable()) {
            parent.setOnLongClickListener(listener);
        }
    }

    /**
     * Gathers declared methods, private ones included, from the class and then each superclass,
     * for as long as the class is a MessageContentViewHolder type, with subclass methods first. A
     * class outside that hierarchy gives an empty list.
     */
    public static ArrayList<Method> collectDeclaredMethods(Class<?> clazz) {
        ArrayList<Method> result = new ArrayList<>();
        if (MessageContentViewHolder.class.isAssignableFrom(clazz)) {
            result.addAll(Arrays.asList(clazz.getDeclaredMethods()));
            result.addAll(collectDeclaredMethods(clazz.getSuperclass()));
        }
        return result;
    }

    public interface MessageSelectionListener {
    }

    /**
     * Pairs a context menu item with the holder method to call reflectively for that item.
     */
    public static final class ContextMenuEntry {
        public final MessageContextMenuItem menuItem;
        public final Method method;

        public ContextMenuEntry(MessageContextMenuItem menuItem, Method method) {
            this.menuItem = menuItem;
            this.method = method;
        }
    }
}
