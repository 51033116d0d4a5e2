/*
 * Builds and shows a popup context menu when a chat message is long-pressed. Candidate entries
 * come from the methods of annotatedClass that carry MessageContextMenuItem. The view holder drops
 * some entries by tag, and the rest are sorted by priority. Each remaining entry is kept only if
 * its permission list contains the message's content type and it has a title. Kept entries become
 * popup items, whose clicks go to a PopItemClickCallback. The long press is always reported as
 * consumed.
 */
package app.chat.listener;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.ConversationMessageAdapter;
import com.huawei.kbz.chat.chat_room.model.MessageContextMenuItem;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.MessageContentViewHolder;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;
import com.huawei.kbz.chat.widget.MessageItemView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final ConversationMessageAdapter adapter;
    /**
     * Class whose declared methods are scanned for context menu annotations.
     */
    public final Class<?> annotatedClass;
    public final MessageContentViewHolder viewHolder;
    public final View anchorView;
    /**
     * Message captured when the listener was created. Its direction sets where the popup goes, and
     * it is handed to the callback as the reply target.
     */
    public final UiMessage message;

    public MessageLongClickListener(ConversationMessageAdapter adapter, Class<?> annotatedClass, MessageContentViewHolder viewHolder, MessageItemView anchorView, UiMessage message) {
        this.adapter = adapter;
        this.annotatedClass = annotatedClass;
        this.viewHolder = viewHolder;
        this.anchorView = anchorView;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View v) {
        ArrayList<Method> methods = ConversationMessageAdapter.collectDeclaredMethods(annotatedClass);
        // keep only methods annotated as context menu items
        ArrayList<ConversationMessageAdapter.ContextMenuEntry> list = new ArrayList<>();
        for (Method method : methods) {
            if (method.isAnnotationPresent(MessageContextMenuItem.class)) {
                MessageContextMenuItem annotation = method.getAnnotation(MessageContextMenuItem.class);
                if (annotation == null) {
                    continue;
                }
                list.add(new ConversationMessageAdapter.ContextMenuEntry(annotation, method));
            }
        }
        if (!list.isEmpty()) {
            // The message is looked up again from the holder's current position, so it can differ
            // from the captured message field.
            UiMessage uiMessage = adapter.getMessageAt(viewHolder.getAdapterPosition());
            Iterator<ConversationMessageAdapter.ContextMenuEntry> it = list.iterator();
            while (it.hasNext()) {
                // A true result from contextMenuItemFilter removes the entry. Removing through the
                // iterator filters the list in place without a ConcurrentModificationException.
                if (viewHolder.contextMenuItemFilter(uiMessage, it.next().menuItem.tag())) {
                    it.remove();
                }
            }

            if (!list.isEmpty()) {
                // Sorting comes before the permission and title checks, so the popup items stay in
                // priority order.
                Collections.sort(list, new MenuItemPriorityComparator());
                ArrayList<ChatContentPopWindow.PopItemBean> arrayList = new ArrayList<>(list.size());
                for (ConversationMessageAdapter.ContextMenuEntry contextMenuEntry : list) {
                    boolean validMenuItem = false;
                    // The entry survives only if one of its permitted values equals the message's
                    // content type. An empty permission array rejects it.
                    for (int permission : contextMenuEntry.menuItem.permission()) {
                        if (permission == uiMessage.getMessage().getMessageContentType()) {
                            validMenuItem = true;
                            break;
                        }
                    }
                    if (!validMenuItem) {
                        continue;
                    }
                    // An empty title also hides an entry, which lets the view holder suppress
                    // items tag by tag.
                    String title = viewHolder.contextMenuTitle(adapter.fragment.getContext(), contextMenuEntry.menuItem.tag());
                    if (!TextUtils.isEmpty(title)) {
                        arrayList.add(new ChatContentPopWindow.PopItemBean(contextMenuEntry.menuItem.tag(), title, contextMenuEntry.menuItem.icon()));
                    }
                }

                if (!arrayList.isEmpty()) {
                    int direction = message.getMessage().getMessageDirection();
                    // The callback receives the whole filtered and sorted list, including entries
                    // later skipped for permission or title.
                    ChatContentPopWindow popWindow = new ChatContentPopWindow(adapter.fragment.requireActivity(), arrayList, direction, new PopItemClickCallback(adapter, viewHolder, anchorView, list, uiMessage, message));
                    View view = anchorView.findViewById(R.id.pop_position_view);
                    int[] positionArray = new int[2];
                    // Screen coordinates of the marker view inside the anchor, used as the origin
                    // for the popup's position.
                    view.getLocationOnScreen(positionArray);
                    // Direction 0 places the popup left of the anchor by its width. Otherwise it
                    // sits at the fixed offset SizeUtils.dp2px(20.0F).
                    int x = direction == 0 ? (positionArray[0] - popWindow.getWidth()) : SizeUtils.dp2px(20.0F);
                    int y = positionArray[1];
                    // The popup is raised above the marker by its height plus SizeUtils.dp2px(6.0F).
                    popWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y - popWindow.getHeight() - SizeUtils.dp2px(6.0F));
                    ChatLogger.logDebug("showPopupWindow");
                }
            }
        }
        return true;
    }
}
