/*
 * Binds emoji items for a detail list, showing each emoji through EmojiTextUtils and its count as
 * plain digits, with no plus sign and no minimum count.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import emoji.EmojiItem;

import app.emoji.EmojiTextUtils;

public class SmileDetailAdapter extends BaseQuickAdapter {

    protected SmileDetailAdapter() {
        super(0);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object object) {
        EmojiItem item = (EmojiItem) object;
        if (item == null) {
            return;
        }
        TextView tvEmoji = baseViewHolder.getView(R.id.tv_emoji);
        EmojiTextUtils.setEmojiText(getContext(), tvEmoji, item.emoji);
        // Every count is shown as it is, so 1 gives "1" and 12 gives "12".
        baseViewHolder.setText(R.id.tvNum, String.valueOf(item.count));
    }
}
