/*
 * Popup menu whose list holds PopItemBean rows with an emoji row as its header. The constructor
 * picks the left or right triangle view from sender and binds the emoji layout by hand. It wires
 * emoji taps, the more-emoji toggle and menu clicks to their listeners, then measures the widest
 * title and sizes the popup. applyPopupLayout derives the width from that measured text width and
 * the height from the item count, and runs again before each show. The toggle keeps its secondary
 * window in dropDownPopup, and emojis picked there reach listener.sendSmileMessage.
 */
package com.huawei.kbz.chat.pop;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBindings;

import com.blankj.utilcode.util.h;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatContentPopLayoutBinding;
import com.huawei.kbz.chat.databinding.EmojiPopLayoutBinding;

import app.chat.listener.PopItemClickCallback;

import chat.list.popups.ContextMenuClickListener;
import chat.list.popups.EmojiItemClickListener;

import density.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ChatContentPopWindow extends PopupWindow {
    /**
     * Resolved through toFragmentActivity. The constructor dereferences it to inflate the emoji
     * layout, so it must not end up null.
     */
    public final FragmentActivity activity;

    /**
     * Declared as PopItemListener but assigned a PopItemClickCallback, which therefore implements
     * it; ContentPopListener calls sendSmileMessage on it.
     */
    public final PopItemListener listener;
    public final List<PopItemBean> items;
    /**
     * Pixel width of the widest title at a 14dp text size, measured once at construction.
     */
    public final int maxTextWidth;
    /**
     * Null until the emoji toggle is first clicked; EmojiToggleClickListener stores a new window
     * here each time it opens one.
     */
    public MoreEmojiPopWindow dropDownPopup;
    /**
     * Height last set by applyPopupLayout: the item rows plus an extra 50dp.
     */
    public int popupHeight;


    public ChatContentPopWindow(FragmentActivity activity, ArrayList<PopItemBean> items, int sender,
                                PopItemClickCallback listener) {
        this.activity = toFragmentActivity(activity);
        this.listener = listener;
        this.items = items;
        ChatContentPopLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.chat_content_pop_layout, null, false);
        setContentView(binding.getRoot());
        // A sender of 0 shows the left triangle; any other value shows the right one.
        if (sender == 0) {
            binding.viewTriangleRight.setVisibility(View.GONE);
            binding.viewTriangleLeft.setVisibility(View.VISIBLE);
        } else {
            binding.viewTriangleRight.setVisibility(View.VISIBLE);
            binding.viewTriangleLeft.setVisibility(View.GONE);
        }
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(activity);
        binding.rvRecyclerView.setLayoutManager(linearLayoutManager);
        PopItemAdapter adapter = new PopItemAdapter(R.layout.item_chat_pop_layout, items);
        // The emoji layout's two required children are looked up by hand. missingId tracks which
        // lookup is running, so the exception below can name the absent view.
        View emojiPopLayoutView = this.activity.getLayoutInflater().inflate(R.layout.emoji_pop_layout, null, false);
        int missingId = R.id.ivMoreEmoji;
        ImageView ivMoreEmoji = ViewBindings.findChildViewById(emojiPopLayoutView, missingId);
        if (ivMoreEmoji != null) {
            missingId = R.id.rvRecyclerViewEmoji;
            RoundRecyclerView rvRecyclerViewEmoji = ViewBindings.findChildViewById(emojiPopLayoutView, missingId);
            if (rvRecyclerViewEmoji != null) {
                ConstraintLayout emojiRoot = (ConstraintLayout) emojiPopLayoutView;
                EmojiPopLayoutBinding emojiPopLayoutBinding =
                        new EmojiPopLayoutBinding(emojiRoot, ivMoreEmoji, rvRecyclerViewEmoji);
                PopEmojiAdapter popEmojiAdapter = new PopEmojiAdapter();
                // Emoji indices 0 to 3, each turned into a drawable by PopEmojiAdapter through
                // EmojiUtils.
                ArrayList<Integer> integers = new ArrayList<>();
                integers.add(0);
                integers.add(1);
                integers.add(2);
                integers.add(3);
                popEmojiAdapter.setNewInstance(integers);
                rvRecyclerViewEmoji.setAdapter(popEmojiAdapter);
                ivMoreEmoji.setOnClickListener(new EmojiToggleClickListener(this, emojiPopLayoutBinding));
                popEmojiAdapter.setOnItemClickListener(new EmojiItemClickListener(this, listener));
                // Added as the header of the menu adapter, so the emoji row sits above the menu
                // items in the same list.
                adapter.addHeaderView(emojiRoot);
                adapter.setOnItemClickListener(new ContextMenuClickListener(this, adapter, listener));
                binding.rvRecyclerView.setAdapter(adapter);
                int maxValue = 0;
                // Example: titles measuring 60 px and 100 px give a maxTextWidth of 100. Every
                // title must be non-null, because its length is read.
                for (PopItemBean item : items) {
                    String str = item.getTitle();
                    Rect bound = new Rect();
                    Paint mPaint = new Paint();
                    mPaint.setTextSize(DensityUtil.dpToPx(this.activity, 14));
                    mPaint.getTextBounds(str, 0, str.length(), bound);
                    int stringWidth = (int) Math.ceil(bound.width());
                    maxValue = Math.max(maxValue, stringWidth);
                }
                // Assigned just before the only return, so the final field is set on the one path
                // that completes; the other path throws.
                this.maxTextWidth = maxValue;
                applyPopupLayout();
                return;
            }
        }
        // Reached only when one of the two views is absent; the message carries that view's
        // resource name.
        String resourceName = emojiPopLayoutView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same unwrapping as in ChatAdminPopWindow: FragmentActivity is tested before ContextWrapper
     * because an activity is also a wrapper.
     */
    public static FragmentActivity toFragmentActivity(Context context) {
        if (context == null) return null;
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            Context baseContext = contextWrapper.getBaseContext();
            return toFragmentActivity(baseContext);
        }
        return null;
    }

    public void applyPopupLayout() {
        // Example: a widest title of 100 px gives width 100 + SizeUtils.dp2px(80). Four items give height 4
        // * SizeUtils.dp2px(47) + SizeUtils.dp2px(50).
        int width = maxTextWidth + SizeUtils.dp2px(80);
        int itemHeight = SizeUtils.dp2px(47);
        int height = items.size() * itemHeight;
        // items.size() counts only the menu rows, not the header; the extra 50dp is added on top
        // and the sum is stored in popupHeight.
        popupHeight = height + SizeUtils.dp2px(50);
        setWidth(width);
        setHeight(popupHeight);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);

        // Skipped when no FragmentActivity was found. Otherwise it flags the host window with
        // FLAG_DIM_BEHIND and sets that window's alpha to 1.
        if (activity != null) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();

            params.alpha = 1f;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setAttributes(params);
        }
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * The height is recomputed before showing, while the width keeps the title width measured at
     * construction.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        applyPopupLayout();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor) {
        applyPopupLayout();
        super.showAsDropDown(anchor);
    }


    /**
     * Receives the name of a picked emoji; ContentPopListener calls it from the more-emoji popup.
     */
    public interface PopItemListener {
        void sendSmileMessage(String emojiName);
    }


    /**
     * Same row binding as the admin menu: the title goes into tv_menu_title, and the icon is
     * handed to h.m with the row's ImageView.
     */
    public static final class PopItemAdapter extends BaseQuickAdapter<PopItemBean, BaseViewHolder> {


        public PopItemAdapter(int layoutResId, ArrayList<PopItemBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, PopItemBean data) {
            holder.setText(R.id.tv_menu_title, data.getTitle());

            ImageView imageView = holder.getView(R.id.imageView);
            h.m(-1, imageView, data.getIcon());
        }
    }

    public static class PopItemBean implements Serializable {
        private String tag;//定义功能ID
        private String title;//标题
        private String icon;

        public PopItemBean(String tag, String title) {
            this.tag = tag;
            this.title = title;
        }

        public PopItemBean(String tag, String title, String icon) {
            this.tag = tag;
            this.title = title;
            this.icon = icon;
        }

        public String getIcon() {
            return icon;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
