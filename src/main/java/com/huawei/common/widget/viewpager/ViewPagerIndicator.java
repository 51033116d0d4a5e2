/*
 * Shows one RoundImageView dot for each ViewPager page in a centred horizontal row, drawing the
 * current page with the select drawable and the others with the unselect drawable. Sizes and
 * drawables are read from XML attributes once, at construction. setViewPager attaches a page
 * listener, and each selected page then makes buildIndicators throw away and recreate every dot.
 */
package com.huawei.common.widget.viewpager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.R;
import com.huawei.common.widget.round.RoundImageView;

public class ViewPagerIndicator extends LinearLayout {

    /**
     * Either drawable may be null when its attribute is absent, and those dots then have no image.
     */
    public Drawable selectDrawable;
    public Drawable unselectDrawable;

    /**
     * These are sizes in pixels, and each falls back to 5dp when its attribute is missing.
     */
    public int indicatorWidth;
    public int indicatorHeight;
    public int indicatorMargin;

    public ViewPager viewPager;

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        indicatorWidth = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_width, SizeUtils.dp2px(5));
        indicatorHeight = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_height, SizeUtils.dp2px(5));
        indicatorMargin = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicator_margin, SizeUtils.dp2px(5));

        selectDrawable = a.getDrawable(R.styleable.ViewPagerIndicator_indicator_select_drawable);
        unselectDrawable = a.getDrawable(R.styleable.ViewPagerIndicator_indicator_unselect_drawable);

        // Recycling hands the TypedArray back, so it must not be read after this line.
        a.recycle();
    }

    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // With a missing or empty adapter the existing dots are left as they are and nothing
            // is rebuilt.
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 0) {
                buildIndicators();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public final void setViewPager(ViewPager vp) {
        // Detaching from the previous pager stops its page changes from rebuilding these dots.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = vp;
        // With no adapter the pager is stored but no listener is attached, so the adapter has to
        // be set before this call.
        if (viewPager != null && viewPager.getAdapter() != null) {
            // Removing the listener first means it stays registered only once when the same pager
            // is set again.
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.addOnPageChangeListener(pageChangeListener);
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            buildIndicators();
        }
    }

    public final void buildIndicators() {
        // Clearing first means repeated calls replace the dots instead of adding to them, and with
        // no pager or no pages the row ends up empty.
        removeAllViews();
        if (viewPager != null) {
            int cnt, i;
            int curIndex = viewPager.getCurrentItem();
            PagerAdapter mAdapter = viewPager.getAdapter();
            if (mAdapter != null && (cnt = mAdapter.getCount()) > 0) {
                for (i = 0; i < cnt; i++) {
                    RoundImageView iv = new RoundImageView(getContext());
                    LinearLayout.LayoutParams lp =
                            new LinearLayout.LayoutParams(indicatorWidth, indicatorHeight);
                    // Half the margin goes on each side, so neighbouring dots end up a full margin
                    // apart: a 10px margin gives 5px per side, while an odd 5px margin gives 2px
                    // per side through integer division.
                    lp.setMargins(indicatorMargin / 2, 0, indicatorMargin / 2, 0);
                    iv.setLayoutParams(lp);
                    iv.getBaseFilletView().setCornerRadius(indicatorHeight);
                    iv.setImageDrawable(curIndex == i ? selectDrawable : unselectDrawable);
                    addView(iv);
                }
            }
        }
    }

}
