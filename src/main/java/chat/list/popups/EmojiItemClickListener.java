package chat.list.popups;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.pop.ChatContentPopWindow;

import app.emoji.EmojiRegistry;

/**
 * A tap on one of the quick reactions sends that emoji as a reaction to the message and closes
 * the pop menu. The items are indices into the emoji picker's order.
 */
public final class EmojiItemClickListener implements OnItemClickListener {
    public final ChatContentPopWindow window;
    public final ChatContentPopWindow.PopItemListener listener;

    public EmojiItemClickListener(ChatContentPopWindow window, ChatContentPopWindow.PopItemListener listener) {
        this.window = window;
        this.listener = listener;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int index = (Integer) adapter.getItem(position);
        int codePoint = Integer.decode(EmojiRegistry.entries.get(index).code);
        listener.sendSmileMessage(new String(Character.toChars(codePoint)));
        window.dismiss();
    }
}
