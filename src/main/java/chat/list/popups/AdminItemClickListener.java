/*
 * Handles a tap in the admin pop menu's list. The window is dismissed first, and then the listener
 * gets the action at the tapped position.
 */
package chat.list.popups;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.pop.ChatAdminPopWindow;

/**
 * A tap on an admin action closes the pop menu and hands the tapped action to the listener.
 */
public final class AdminItemClickListener implements OnItemClickListener {
    /**
     * All three are fixed at construction. The tapped item is read from this adapter, not from the
     * baseQuickAdapter passed to onItemClick.
     */
    public final ChatAdminPopWindow window;
    public final ChatAdminPopWindow.AdminPopAdapter adapter;
    public final ChatAdminPopWindow.AdminPopListener listener;

    public AdminItemClickListener(ChatAdminPopWindow window, ChatAdminPopWindow.AdminPopAdapter adapter,
            ChatAdminPopWindow.AdminPopListener listener) {
        this.window = window;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        window.dismiss();
        listener.onAdminItemClick(adapter.getItem(position));
    }
}
