package com.huawei.common.widget.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CycleViewPagerTest {

    private static HomeBannerBean banner(String execute, int seconds) {
        HomeBannerBean bean = new HomeBannerBean();
        bean.setExecute(execute);
        bean.setShowSeconds(seconds);
        return bean;
    }

    @Test
    public void loopedBannerTurnsAfterItsDelayAndATapGivesTheShownItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CycleViewPager pager = new CycleViewPager(activity);
        activity.setContentView(pager);
        List<HomeBannerBean> items = Arrays.asList(banner("/a", 2), banner("/b", 5), banner("/c", 5));
        List<CycleViewPager.BannerItem> clicked = new ArrayList<>();

        pager.setData(items, clicked::add, 0);
        // A copy of the last page stands before the first and of the first after the last.
        assertEquals(5, pager.viewPager.getAdapter().getCount());
        assertEquals(1, pager.viewPager.getCurrentItem());

        // The first banner stays its own 2 seconds, then the second one is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(1, pager.index);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(2, pager.index);

        // Every page's tap goes to the item shown.
        pager.viewPager.getChildAt(0).performClick();
        assertEquals(1, clicked.size());
        assertSame(items.get(1), clicked.get(0));
    }
}
