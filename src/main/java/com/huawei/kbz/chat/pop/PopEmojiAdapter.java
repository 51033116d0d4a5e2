/*
 * Adapter that shows one emoji image per Integer item, using the emoji_image_view_layout row.
 */
package com.huawei.kbz.chat.pop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import emoji.EmojiUtils;

public class PopEmojiAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PopEmojiAdapter() {
        super(R.layout.emoji_image_view_layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Integer data) {
        Context context = getContext();
        // The Integer is passed to EmojiUtils as the emoji key. When no drawable comes back,
        // setImageDrawable is skipped and the view keeps whatever it already held.
        BitmapDrawable d = EmojiUtils.getEmojiDrawable(data, context);
        if (d != null) {
            holder.setImageDrawable(R.id.iv_emoji_view, d);
        }
    }
}
