/*
 * Passes each scroll position of a ViewPager to EmotionLayout.updateIndicator for its layout.
 * Scroll-state and page-selected events are ignored.
 */
package app.emoji;

import androidx.viewpager.widget.ViewPager;

import com.huawei.kbz.chat.emoji.EmotionLayout;

public final class EmotionPageListener implements ViewPager.OnPageChangeListener {

    public final EmotionLayout layout;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // onPageScrolled fires repeatedly during a drag, so updateIndicator can receive the same
        // position many times.
        EmotionLayout.updateIndicator(layout, position);
    }

    @Override
    public final void onPageSelected(int position) {
    }

    public EmotionPageListener(EmotionLayout layout) {
        this.layout = layout;
    }
}
