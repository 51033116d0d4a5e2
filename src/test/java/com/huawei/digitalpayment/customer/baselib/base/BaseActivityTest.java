/*
 * Checks that BaseActivity drops a second startActivity that follows the first at once. A minimal
 * subclass is enough for setup to complete.
 */
package com.huawei.digitalpayment.customer.baselib.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * This is the smallest concrete BaseActivity: its binding is null and its init hooks do
     * nothing.
     */
    public static class Screen extends BaseActivity {
        @Override
        public void initData() {
        }

        @Override
        public ViewBinding inflateBinding() {
            return null;
        }

        @Override
        public void initView() {
        }
    }

    @Test
    public void aSecondLaunchWithinHalfASecondIsDropped() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        // Zeroing the shared last-click time puts the first launch outside the throttle window,
        // whatever ran before it. The second launch comes immediately after and is dropped, so
        // only one intent is recorded.
        LaunchThrottle.lastClickTime = 0;
        screen.startActivity(new Intent(screen, Screen.class));
        screen.startActivity(new Intent(screen, Screen.class));
        assertNotNull(shadowOf(screen).getNextStartedActivity());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
