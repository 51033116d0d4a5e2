/*
 * Forwards each article-list tap, with no logic of its own, to
 * CardMessageContentViewHolder.dispatchArticleItemClick, along with the holder and article list
 * fixed at construction and the click's adapter, view and position.
 */
package androidx.camera.core;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.kbz.chat.chat_room.view_holder.CardMessageContentViewHolder;

import java.util.List;

/**
 * A card message's article list: a tapped article opens its link through the card's holder.
 */
public final class g1_2 implements OnItemClickListener {
    private final CardMessageContentViewHolder holder;
    /**
     * Kept by reference, not copied, so a tap sees any later changes the caller makes to this
     * list.
     */
    private final List articles;

    public g1_2(CardMessageContentViewHolder holder, List articles) {
        this.holder = holder;
        this.articles = articles;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CardMessageContentViewHolder.dispatchArticleItemClick(holder, articles, adapter, view, position);
    }
}
