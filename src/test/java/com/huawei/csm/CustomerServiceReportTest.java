/*
 * Tracks an event through ReportTracker while the local app server runs, then polls the server's
 * seed until a report with that event id appears. The checks then cover the report's site id and
 * that the event's second argument landed in dimension COLUMN1.
 */
package com.huawei.csm;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.report.ReportTracker;
import appserver.AppServer;
import testsupport.AppServerSetup;

/** A tracked event goes to the csm service with the token the app server's signature got it. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceReportTest {
    /**
     * Scans the seed's miniApps reports for this event id. It returns null until the report
     * arrives, so AppServerSetup.await keeps polling. The scan holds the lock of the shared state
     * object.
     */
    private static JsonObject kept(String eventId) {
        synchronized (AppServer.localState()) {
            for (JsonElement e : AppServer.localState().seed.getAsJsonObject("miniApps").getAsJsonArray("reports")) {
                if (e.getAsJsonObject().get("eventId").getAsString().equals(eventId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void anEventIsSignedForThenKeptByTheReportService() throws Exception {
        AppServerSetup.start();
        Robolectric.buildActivity(Activity.class).setup();
        // The nanoTime suffix makes the id unique, so a report left by an earlier run cannot end
        // the wait.
        String eventId = "click_Lv1HomePg_scan_" + System.nanoTime();
        ReportTracker.InstanceHolder.INSTANCE.trackEventArgs(eventId, "home");
        JsonObject report = AppServerSetup.await(() -> kept(eventId));
        assertEquals("wallet-customer-site", report.get("siteId").getAsString());
        assertEquals("home", report.getAsJsonObject("dimensions").get("COLUMN1").getAsString());
    }
}
