/*
 * Binds emoji reaction items into a list: each row shows its emoji through EmojiTextUtils and,
 * when the count is above one, a count label whose format is chosen by the public mode field.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import java.util.List;

import emoji.EmojiItem;

import app.emoji.EmojiTextUtils;

public class SmileAdapter extends BaseQuickAdapter {

    /**
     * Chooses the count format: 0 puts the plus sign after the number (3 gives "3+"), and any
     * other value puts it before ("+3").
     */
    public int mode;

    public SmileAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object object) {
        EmojiItem item = (EmojiItem) object;
        if (item == null) {
            return;
        }

        TextView tvEmoji = baseViewHolder.getView(R.id.tv_emoji);
        EmojiTextUtils.setEmojiText(getContext(), tvEmoji, item.emoji);
        // A count of 1 or less writes nothing to tvNum.
        if (item.count > 1) {
            if (mode == 0) {
                baseViewHolder.setText(R.id.tvNum, item.count + "+");
            } else {
                baseViewHolder.setText(R.id.tvNum, "+" + item.count);
            }
        }
    }
}
