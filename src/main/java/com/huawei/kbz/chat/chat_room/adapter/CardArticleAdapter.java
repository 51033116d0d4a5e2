/*
 * Binds article entries to card rows that show the title, a cover image loaded through
 * ImageLoader, and a divider line between rows.
 */
package com.huawei.kbz.chat.chat_room.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;

import java.util.List;

import app.official.essay.OfficialEssayData;

public class CardArticleAdapter extends BaseQuickAdapter<OfficialEssayData, BaseViewHolder> {
    /**
     * The context passed to ImageLoader for every cover load.
     */
    public final Context context;

    public CardArticleAdapter(@LayoutRes int layoutResId, @Nullable List<OfficialEssayData> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    public void convert(BaseViewHolder helper, OfficialEssayData essay) {
        helper.setText(R.id.tv_content, essay.title);
        ImageView imageView = helper.getView(R.id.iv_content);
        ImageLoader.loadImageWithContext(context, imageView, essay.cover);
        // The divider is hidden only on the last row. With three articles, rows 0 and 1 show it
        // and row 2 hides it.
        helper.setVisible(R.id.split_line, helper.getLayoutPosition() != (getData().size() - 1));
    }
}
