/*
 * Checks two finance entry points: routing the market path resolves to the guide activity, whose
 * amount gauge is then laid out and drawn off-screen, and the app channel the finance utilities
 * report is the last-login phone number kept in the config store.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;
import com.huawei.ethiopia.finance.widget.LoanAmountLimitView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common2.ConfigStore;
import app.finance.ui.FinanceUtils;
import testsupport.RouteWait;

@RunWith(RobolectricTestRunner.class)
public class FinanceRoutesTest {

    @Test
    public void marketRouteOpensTheGuideAndItsGaugeDraws() throws Exception {
        Intent started = RouteWait.route("/finance/market", null);
        assertEquals(ValroVexGuideActivity.class.getName(), started.getComponent().getClassName());
        // Building from the routed intent gives the activity the extras the router produced, and
        // setup takes it through creation to resume so its binding exists.
        ValroVexGuideActivity screen = Robolectric.buildActivity(ValroVexGuideActivity.class, started).setup().get();
        LoanAmountLimitView gauge = screen.binding.amountLimitView;
        // Layout first gives the gauge a 300 by 300 size to draw in; the test passes as long as
        // drawing throws nothing.
        gauge.layout(0, 0, 300, 300);
        gauge.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void financeRequestsNameTheLastLoggedInPhone() throws Exception {
        ConfigStore.getDefaultStore().putString("recent_login_phone_number", "251911000001", true);
        assertEquals("251911000001", FinanceUtils.getAppChannel());
    }
}
