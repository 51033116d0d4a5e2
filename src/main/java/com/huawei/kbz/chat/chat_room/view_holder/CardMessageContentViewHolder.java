/*
 * Renders a card message built from a list of essay entries. The first entry supplies the
 * background cover and the URL for background and single-article taps, and the list length picks
 * the layout. With one entry, the single-article block shows its title and introduction. With
 * more, the first title goes in the top bar and the remaining entries fill a nested list through
 * CardArticleAdapter. The static dispatch methods forward taps to private handlers, and each
 * handler ends in handleExecute, which routes the URL.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.camera.core.g1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.ActionClickDispatcher;
import app.cache.ViewClickDispatcher;

import app.util.ImageSizeAdjustCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.CardArticleAdapter;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.CardMessageContent;

import app.im.ImManager;
import app.route.RouteUtils;
import app.official.essay.OfficialEssayData;

import annotation.EnableContextMenu;
import annotation.MessageContentType;

import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

@EnableContextMenu
@MessageContentType(CardMessageContent.class)
public class CardMessageContentViewHolder extends MessageContentViewHolder {
    private Context mContext;
    /**
     * Its tag holds "RECYCLE_VIEW_TAG" plus the last bound position, which onBind uses to tell
     * when the view was reused for another row.
     */
    ImageView ivBackground;
    TextView tvTitleTop;
    TextView tvTitle;
    TextView tvContent;
    RecyclerView rvArticle;
    LinearLayout llSingleArticle;

    /**
     * Views are looked up once per holder; any id missing from the inflated layout leaves its
     * field null.
     */
    public CardMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        ivBackground = (ImageView) itemView.findViewById(R.id.img_notify);
        tvTitleTop = (TextView) itemView.findViewById(R.id.tv_title_top);
        tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        rvArticle = (RecyclerView) itemView.findViewById(R.id.rv_article);
        llSingleArticle = (LinearLayout) itemView.findViewById(R.id.ll_single_article);
    }

    /**
     * Returns null, so no title is supplied; the other two menu hooks below likewise return null
     * and false.
     */
    @Override
    public String contextMenuTitle(Context context, String tag) {
        return null;
    }

    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage item, String tag) {
        return false;
    }

    @Override
    public void onBind(UiMessage message, int position) {
        // The base bind runs first, so an empty entry list returns with the views still showing
        // whatever an earlier bind set.
        super.onBind(message, position);
        CardMessageContent cardMessageContent = (CardMessageContent) message.getContent();
        List<OfficialEssayData> officialEssayDataList = cardMessageContent.getContentList();
        if(officialEssayDataList.size() <= 0){
            return;
        }
        // Only the first entry's URL is captured; it serves both the background and the
        // single-article block.
        String executeStr = officialEssayDataList.get(0).openUrl;
        ivBackground.setOnClickListener(new ViewClickDispatcher(this,executeStr,1));
        if(!TextUtils.isEmpty(officialEssayDataList.get(0).cover)) {
            // A recycled view still showing another position's image is reset first
            String oldViewTag = (String) ivBackground.getTag();
            // A view last bound at position 3 and now bound at 7 holds "RECYCLE_VIEW_TAG3", which
            // differs from "RECYCLE_VIEW_TAG7". So the pending Glide request is cleared and the
            // default image shown before the new load. A null tag (first bind) skips the reset.
            if(oldViewTag != null && !TextUtils.equals(oldViewTag, "RECYCLE_VIEW_TAG"+position)){
                Glide.with(mContext).clear(ivBackground);
                ivBackground.setImageResource(R.mipmap.official_account_default_img);
            }
            // The tag is written before loading, and the same string is handed to
            // ImageSizeAdjustCallback as viewTag.
            ivBackground.setTag("RECYCLE_VIEW_TAG"+position);
            String cover = officialEssayDataList.get(0).cover;
            String viewTag = "RECYCLE_VIEW_TAG" + position;
            int defaultImg = R.mipmap.official_account_default_img;
            if (!TextUtils.isEmpty(cover)) {
                // The suffix check is case-sensitive and runs before the http check, so a ".webp"
                // URL is center-cropped through GlideApp instead of going through the
                // size-adjusting callback.
                if (cover.endsWith(".webp")) {
                    GlideApp.with(mContext).load(cover).optionalTransform(new CenterCrop()).into(ivBackground);
                } else if (cover.toLowerCase(Locale.ENGLISH).startsWith("http")) {
                    Glide.with(mContext).load(cover).downsample(DownsampleStrategy.FIT_CENTER)
                            .into(new ImageSizeAdjustCallback(defaultImg, mContext, ivBackground, viewTag, cover));
                } else {
                    // Local image given by resource name
                    Resources resources = mContext.getResources();
                    // getIdentifier returns 0 when no resource has that name, so a name is tried
                    // as a mipmap first and then as a drawable.
                    int identifier = resources.getIdentifier(cover, "mipmap", mContext.getPackageName());
                    if (identifier <= 0) {
                        identifier = resources.getIdentifier(cover, "drawable", mContext.getPackageName());
                    }
                    if (identifier > 0) {
                        // If loading the drawable throws, the error is only logged and the view
                        // keeps its current image.
                        try {
                            ivBackground.setImageDrawable(resources.getDrawable(identifier));
                        } catch (Exception e) {
                            ChatLogger.logDebug(e.toString());
                        }
                    } else {
                        ivBackground.setImageResource(defaultImg);
                    }
                }
            }
        } else {
            // With no cover, any pending load is cleared and the tag is still updated, so the next
            // bind's reuse check compares against this position.
            Glide.with(mContext).clear(ivBackground);
            ivBackground.setImageResource(R.mipmap.official_account_default_img);
            ivBackground.setTag("RECYCLE_VIEW_TAG"+position);
        }
        // One entry shows the single-article block; the list and top title are hidden so a
        // recycled multi-entry layout does not show through.
        if(officialEssayDataList.size() == 1){
            tvTitleTop.setVisibility(View.GONE);
            rvArticle.setVisibility(View.GONE);
            llSingleArticle.setVisibility(View.VISIBLE);
            llSingleArticle.setOnClickListener(new ActionClickDispatcher(this,
                    executeStr,3));
            // A null or empty title becomes "", so Html.fromHtml always gets a string.
            String titleContent = TextUtils.isEmpty(officialEssayDataList.get(0).title) ? "" :
                    officialEssayDataList.get(0).title;
            tvTitle.setText(Html.fromHtml(titleContent));
            // The introduction line is hidden when empty rather than left blank.
            if(TextUtils.isEmpty(officialEssayDataList.get(0).introduction)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(Html.fromHtml(officialEssayDataList.get(0).introduction));
            }
        } else {
            rvArticle.setVisibility(View.VISIBLE);
            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the chat list.
            rvArticle.setNestedScrollingEnabled(false);
            llSingleArticle.setVisibility(View.GONE);
            tvTitleTop.setVisibility(View.VISIBLE);
            tvTitleTop.setText(Html.fromHtml(TextUtils.isEmpty(officialEssayDataList.get(0).title) ? "" :
                    officialEssayDataList.get(0).title));

            // subList is a view over the entries from index 1 onward. With four entries, entry 0
            // becomes the top title and entries 1 to 3 fill the list.
            List<OfficialEssayData> officialEssayDataList2 = officialEssayDataList.subList(1,
                    officialEssayDataList.size());
            CardArticleAdapter cardArticleAdapter = new CardArticleAdapter(R.layout.item_card_content,
                officialEssayDataList2, mContext);
            // The listener gets this holder and the same sublist, so a clicked position indexes
            // the sublist, as onArticleItemClick expects.
            cardArticleAdapter.setOnItemClickListener(new g1_2(this,
                    officialEssayDataList2));

            // A fresh layout manager and adapter are set on every bind, replacing those from the
            // row this view last showed.
            rvArticle.setLayoutManager(new LinearLayoutManager(mContext));
            rvArticle.setAdapter(cardArticleAdapter);
        }
    }


    private void onExecuteClick(String executeUrl,View view) {
        handleExecute(executeUrl);
    }

    /**
     * position counts within the sublist, so position 0 is the card's second entry overall.
     */
    private void onArticleItemClick(List<OfficialEssayData> officialEssayDataList,
                                    BaseQuickAdapter adapter, View view, int position) {
        handleExecute(officialEssayDataList.get(position).openUrl);
    }

    private void onBackgroundClick(String executeUrl,View view) {
        handleExecute(executeUrl);
    }

    /**
     * The static entry points take the holder explicitly, which lets listener objects outside this
     * class reach the private handlers.
     */
    public static void dispatchExecuteClick(CardMessageContentViewHolder holder, String executeUrl, View view) {
        holder.onExecuteClick(executeUrl, view);
    }

    public static void dispatchBackgroundClick(CardMessageContentViewHolder holder, String executeUrl, View view) {
        holder.onBackgroundClick(executeUrl, view);
    }

    public static void dispatchArticleItemClick(CardMessageContentViewHolder holder, List officialEssayDataList,
                                                BaseQuickAdapter adapter, View view, int position) {
        holder.onArticleItemClick(officialEssayDataList, adapter, view, position);
    }

    /**
     * A null or empty URL is ignored. Otherwise the URL is passed to RouteUtils.route with no
     * bundle, and the http branch calls ImManager.getInstance() first.
     */
    private void handleExecute(String executeUrl){
        if(TextUtils.isEmpty(executeUrl))
            return;

        if (executeUrl.toLowerCase(Locale.ENGLISH).startsWith("http")) {
            ImManager.getInstance();
            RouteUtils.route(null, executeUrl, null, null);
        } else {
            RouteUtils.route(null, executeUrl, null, null);
        }
    }

}
