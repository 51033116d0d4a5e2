/*
 * Checks the count text that SmileAdapter binds by building and binding a real view holder by hand
 * and reading its tvNum view. The same two items, one with count 5 and one with count 1, go to an
 * adapter in the default mode and to one with another layout and mode set to 1.
 */
package chat;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.adapter.SmileAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import emoji.EmojiItem;

/**
 * The reaction row under a message: the count badge is "5+" or "+5" by mode, and a single
 * reaction shows no count.
 */
@RunWith(RobolectricTestRunner.class)
public class SmileAdapterTest {

    /**
     * Gives the adapter a RecyclerView with a layout manager to act as parent. It then creates and
     * binds a holder for one position without laying out the list, and returns the text that
     * binding put in tvNum.
     */
    private static String badge(SmileAdapter adapter, int position) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.getView(R.id.tvNum)).getText().toString();
    }

    @Test
    public void countBadgeFollowsModeAndSkipsSingleReactions() {
        List<EmojiItem> items = new ArrayList<>();
        EmojiItem many = new EmojiItem();
        many.emoji = "\uD83D\uDE00";
        many.count = 5;
        EmojiItem one = new EmojiItem();
        one.emoji = "\uD83D\uDE01";
        one.count = 1;
        items.add(many);
        items.add(one);

        SmileAdapter sent = new SmileAdapter(R.layout.smile_item_layout, items);
        assertEquals("5+", badge(sent, 0));
        // A count of 1 binds empty text rather than "1".
        assertEquals("", badge(sent, 1));

        SmileAdapter received = new SmileAdapter(R.layout.smile_item_layout_rtl, items);
        // mode is set after construction but before binding, which is when the text is chosen, so
        // this item shows "+5".
        received.mode = 1;
        assertEquals("+5", badge(received, 0));
    }
}
