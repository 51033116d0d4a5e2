/*
 * Routes to /consumer/pwapay with a target uri and a pawParams JSON string and checks that the
 * route resolves to PwaDispatcherActivity. It then runs that activity with the routed intent and
 * checks that it starts the screen for the uri, passes pawParams through unchanged, and finishes.
 */
package com.huawei.pwamodule.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.RouteWait.nextStarted;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.module_transfer.ui.transfer.P2pTransferConfirmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.RouteWait;

/** A PWA pay link opens through /consumer/pwapay, which hands its uri and pay parameters on and closes. */
@RunWith(RobolectricTestRunner.class)
public class PwaDispatcherActivityTest {

    @Test
    public void payLinkOpensItsScreenWithTheParameters() throws InterruptedException {
        Bundle extras = new Bundle();
        extras.putString("uri", "/transferModule/transferAmount");
        // The key is pawParams both here and on the forwarded intent, where the assertion reads it
        // back.
        extras.putString("pawParams", "{\"amount\":\"10\"}");
        Intent started = RouteWait.route("/consumer/pwapay", extras);
        assertEquals(PwaDispatcherActivity.class.getName(), started.getComponent().getClassName());
        // The routed intent is handed to a new activity by hand, because Robolectric records
        // activity starts without performing them.
        PwaDispatcherActivity dispatcher = Robolectric.buildActivity(PwaDispatcherActivity.class, started).setup().get();

        Intent next = nextStarted();
        assertEquals(P2pTransferConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"amount\":\"10\"}", next.getStringExtra("pawParams"));
        assertTrue(dispatcher.isFinishing());
    }
}
