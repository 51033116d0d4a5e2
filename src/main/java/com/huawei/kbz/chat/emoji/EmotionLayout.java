/*
 * Builds the emoji keyboard in code as a vertical stack of a swipeable pager, a row of page dots
 * and a bottom bar. The constructor makes every emoji page once, each a seven-column grid starting
 * twenty entries after the previous one, and keeps them in a list that the pager adapter hands
 * out. Grid taps go to selectedListener; the add and setting buttons and the page listener receive
 * this layout, and the static updateIndicator and scrollToTop take the layout as an argument.
 */
package com.huawei.kbz.chat.emoji;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.emoji.EmojiGridAdapter;
import app.emoji.EmojiRegistry;
import app.emoji.EmotionActionListener;
import app.emoji.EmotionFirstClickListener;
import app.emoji.EmotionPageListener;
import app.emoji.EmotionSecondClickListener;
import app.emoji.ResourceCallback;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.kbz.chat.R;

import java.util.ArrayList;

/**
 * Emoji picker: a pager of emoji pages (20 emoji and a delete cell each), a dot indicator, and a
 * bar with the add and setting buttons. A picked emoji goes to onFailure as its code ("/DEL" for
 * delete).
 */
public class EmotionLayout extends LinearLayout {
    public EmotionActionListener actionListener;
    public ResourceCallback selectedListener;
    public final ViewPagerFixed viewPager;
    public final LinearLayout indicator;
    public final ImageView addView;
    public final ImageView settingView;
    private final ArrayList<View> pages = new ArrayList<>();

    public EmotionLayout(Context context) {
        this(context, null);
    }

    public EmotionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The full screen width and a fixed 250 dp height go to every EmojiGridAdapter; the pager
        // gets 250 − 70 = 180 dp, and the dots (20 dp) and the bar (50 dp) take the remaining 70
        // dp.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = SizeUtils.dp2px(250.0f);
        viewPager = new ViewPagerFixed(context);
        addView(viewPager, new LayoutParams(-1, height - SizeUtils.dp2px(70.0f)));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(-1, SizeUtils.dp2px(20.0f)));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        addView(bar, new LayoutParams(-1, SizeUtils.dp2px(50.0f)));
        addView = new ImageView(context);
        addView.setImageResource(android.R.drawable.ic_input_add);
        addView.setOnClickListener(new EmotionFirstClickListener(this));
        bar.addView(addView, new LayoutParams(SizeUtils.dp2px(50.0f), -1));
        ImageView emojiTab = new ImageView(context);
        emojiTab.setImageResource(R.drawable.ic_tab_emoji);
        // Width 0 with weight 1 makes the emoji tab take all bar width left between the two 50 dp
        // buttons; hiding a button with GONE widens it.
        bar.addView(emojiTab, new LayoutParams(0, -1, 1.0f));
        settingView = new ImageView(context);
        settingView.setImageResource(android.R.drawable.ic_menu_preferences);
        settingView.setOnClickListener(new EmotionSecondClickListener(this));
        bar.addView(settingView, new LayoutParams(SizeUtils.dp2px(50.0f), -1));

        // One page per 20 entries below getLastIndex: with 45, pages start at 0, 20 and 40, giving
        // three pages; with 0 there are no pages and no dots.
        for (int start = 0; start < EmojiRegistry.getLastIndex(); start += 20) {
            GridView grid = newGrid(context, 7);
            EmojiGridAdapter adapter = new EmojiGridAdapter(context, width, height, start);
            grid.setAdapter(adapter);
            grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Until setEmotionSelectedListener is called, taps are dropped.
                    if (selectedListener == null) {
                        return;
                    }
                    // Position 20 is the 21st cell, the last of three seven-wide rows, and is the
                    // delete cell; an id equal to getLastIndex also counts as delete, and any
                    // other id at or past it sends nothing.
                    if (position == 20 || id == EmojiRegistry.getLastIndex()) {
                        selectedListener.onFailure("/DEL");
                    } else if (id < EmojiRegistry.getLastIndex()) {
                        selectedListener.onFailure(EmojiRegistry.entries.get((int) id).code);
                    }
                }
            });
            pages.add(grid);
        }
        // One dot per page, in page order, so dot i matches pager position i.
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xFF888888);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(SizeUtils.dp2px(6.0f), SizeUtils.dp2px(6.0f));
            params.leftMargin = params.rightMargin = SizeUtils.dp2px(3.0f);
            indicator.addView(dot, params);
        }
        // The pages list is built once and reused: instantiateItem adds the stored view, and
        // destroyItem must take it off again, since a view that still has a parent cannot be added
        // a second time.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new EmotionPageListener(this));
        // Highlights the first dot at start, matching the pager's initial position 0.
        updateIndicator(this, 0);
    }

    private static GridView newGrid(Context context, int columns) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        grid.setGravity(Gravity.CENTER);
        return grid;
    }

    /**
     * Marks the dot of the given page and dims the others.
     */
    public static void updateIndicator(EmotionLayout layout, int position) {
        // An out-of-range position, such as −1, leaves every dot at 0.3 alpha.
        for (int i = 0; i < layout.indicator.getChildCount(); i++) {
            layout.indicator.getChildAt(i).setAlpha(i == position ? 1.0f : 0.3f);
        }
    }

    /**
     * Goes back to the first page.
     */
    public static void scrollToTop(EmotionLayout layout) {
        // Passing false jumps without the scroll animation.
        layout.viewPager.setCurrentItem(0, false);
    }

    /**
     * GONE rather than INVISIBLE, so the button stops taking its 50 dp in the bar.
     */
    public void setEmotionAddVisiable(boolean visible) {
        addView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSettingVisiable(boolean visible) {
        settingView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEmotionSelectedListener(ResourceCallback listener) {
        selectedListener = listener;
    }

    public void setEmotionExtClickListener(EmotionActionListener listener) {
        actionListener = listener;
    }
}
