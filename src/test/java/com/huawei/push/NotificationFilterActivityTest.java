/*
 * Opens the notification filter with an "execute" extra naming a route, as a tapped push delivers
 * it. The test checks that the filter starts the route's screen, P2pTransferConfirmActivity, and
 * finishes itself.
 */
package com.huawei.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationFilterActivityTest {

    @Test
    public void tappedPushOpensItsRouteAndCloses() {
        Intent push = new Intent().putExtra("execute", "/transferModule/transferAmount");
        NotificationFilterActivity filter = Robolectric.buildActivity(NotificationFilterActivity.class, push).setup().get();

        // Robolectric only records started intents, so the started screen is read back from the
        // shadow rather than run.
        Intent started = shadowOf(filter).getNextStartedActivity();
        assertEquals(P2pTransferConfirmActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(filter.isFinishing());
    }
}
