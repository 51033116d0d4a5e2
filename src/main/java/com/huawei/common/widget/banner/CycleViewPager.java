/*
 * Auto-scrolling banner built in code. setData copies the items, installs a BannerAdapter that
 * reads them back through this view, and sets the start position. Each page selection updates
 * index, redraws the dots and reschedules turnPage on a main-thread Handler. The shared fields
 * pages, looped and index link the adapter, the page listener and the timer, and pageOf converts
 * any pager position to an item index. Attaching to a window restarts the timer and detaching
 * cancels it.
 */
package com.huawei.common.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.huawei.common.R;

import album.preview.ClickDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: a ViewPager (id cycle_view_pager) of image pages with a row of dots under it. With more
 * than one page it loops (a copy of the last page before the first and of the first after the
 * last) and turns on by itself, each page staying its item's delay time in seconds.
 */
public class CycleViewPager extends FrameLayout {

    /** One page of the banner. */
    public interface BannerItem {
        String getImageUrl();

        String getContent();

        /** Seconds the page stays before the next one; empty or not a number means the default. */
        String getDelayTime();
    }

    public interface BannerClickListener {
        void onBannerClicked(BannerItem bannerItem);
    }

    /**
     * Used when an item's delay is empty, not a number, or not positive.
     */
    private static final int DEFAULT_DELAY_MS = 3000;

    public final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Bound to the main looper, so turnPage and the page changes it makes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public List<BannerItem> pages = new ArrayList<>();
    /**
     * True only with at least two pages; it switches on the end copies, the dots and the timer.
     */
    public boolean looped;
    /** The ViewPager position shown; in looped mode page i sits at position i + 1. */
    public int index;
    public BannerClickListener pageListener;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            if (looped) {
                // Moves one position forward with animation; from the last real page this lands on
                // the copy of the first, which the idle handler then swaps for the real one.
                viewPager.setCurrentItem(index + 1, true);
            }
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(R.id.cycle_view_pager);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(140)));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        lp.bottomMargin = SizeUtils.dp2px(8);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Must be stored before the next two calls, since both read index to find the
                // current item.
                index = position;
                showIndicator();
                scheduleNext();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // At rest on a copy, jump without animation to the page it copies.
                if (state == ViewPager.SCROLL_STATE_IDLE && looped) {
                    if (index == 0) {
                        // Example with three pages: resting at position 0, the copy of page 2,
                        // jumps to position 3, the real page 2.
                        viewPager.setCurrentItem(pages.size(), false);
                    } else if (index == pages.size() + 1) {
                        // Resting at position 4, the copy of page 0, jumps to position 1; both
                        // show the same item, so the swap is not visible.
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * Shows the items, starting at page startIndex; a tap on a page hands its item to the listener.
     */
    public void setData(List<? extends BannerItem> items, BannerClickListener listener, int startIndex) {
        // Cancels any pending turn so an old delay cannot fire against the new pages.
        handler.removeCallbacks(turnPage);
        pages = new ArrayList<>(items);
        pageListener = listener;
        looped = pages.size() > 1;
        viewPager.setAdapter(new BannerAdapter(this));
        // Example: three items and startIndex 0 give position 1; a single item gives position 0
        // with no copies.
        index = looped ? startIndex + 1 : startIndex;
        viewPager.setCurrentItem(index, false);
        showIndicator();
        scheduleNext();
    }

    private int pageOf(int position) {
        if (!looped) {
            return position;
        }
        int n = pages.size();
        // Adding n before the last modulo keeps the result non-negative: with n = 3, position 0
        // gives 2, 1 gives 0, and 4 gives 0.
        return ((position - 1) % n + n) % n;
    }

    private void showIndicator() {
        indicatorLayout.removeAllViews();
        if (!looped) {
            return;
        }
        int current = pageOf(index);
        int size = SizeUtils.dp2px(6);
        // One dot per real page; the two copies get no dot of their own.
        for (int i = 0; i < pages.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The current page's dot is opaque white, the others white at half alpha.
            shape.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            indicatorLayout.addView(dot, lp);
        }
    }

    private void scheduleNext() {
        // Removing first keeps at most one turn queued, however often the selection changes.
        handler.removeCallbacks(turnPage);
        if (!looped) {
            return;
        }
        int delay = DEFAULT_DELAY_MS;
        String seconds = pages.get(pageOf(index)).getDelayTime();
        try {
            // Example: "5" gives 5000 ms; "0", "-2" or "abc" keep 3000 ms.
            if (!TextUtils.isEmpty(seconds) && Integer.parseInt(seconds) > 0) {
                delay = Integer.parseInt(seconds) * 1000;
            }
        } catch (NumberFormatException ignored) {
            // keeps the default delay
        }
        handler.postDelayed(turnPage, delay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    /** Pages of the banner: an image with the item's content text over it. */
    public static class BannerAdapter extends PagerAdapter {
        /**
         * The banner whose pages, looped flag and pageOf the adapter reads on every call.
         */
        public final CycleViewPager this$0;

        public BannerAdapter(CycleViewPager owner) {
            this.this$0 = owner;
        }

        @Override
        public int getCount() {
            return this$0.looped ? this$0.pages.size() + 2 : this$0.pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so identity is the test.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Copies at the ends resolve to the item they copy, so they render the same image and
            // text.
            BannerItem item = this$0.pages.get(this$0.pageOf(position));
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(image).load(item.getImageUrl()).into(image);
            }
            if (!TextUtils.isEmpty(item.getContent())) {
                TextView text = new TextView(context);
                text.setText(item.getContent());
                page.addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
            }
            page.setOnClickListener(new ClickDispatcher(this, 2));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
