/*
 * Opens top-up screens from router paths or hand-built intents and checks what they show or start.
 * The scheduled payments header for airtime starts the create screen with BUY_AIRTIME. The fuel
 * amount page shows the vehicle passed in and starts with no subsidy. The fuel vehicle list shows
 * its add button. RouteWait.route gives the intent a route starts, the screen is built from it,
 * and nextStarted gives the intent started after it.
 */
package com.huawei.digitalpayment.topup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.RouteWait;

@RunWith(RobolectricTestRunner.class)
public class TopUpScreensTest {

    @Test
    public void scheduledPaymentsHeaderStartsAnAirtimeSchedule() throws Exception {
        Intent started = RouteWait.route("/topUpModule/ScheduledPayment", null);
        AutomaticPaymentActivity screen = Robolectric.buildActivity(AutomaticPaymentActivity.class, started).setup().get();

        // The header is found by its visible text. The click is sent to the title's grandparent,
        // the row that holds it.
        View title = withText(screen.getWindow().getDecorView(), "Buy airtime");
        ((View) title.getParent().getParent()).performClick();

        Intent next = RouteWait.nextStarted();
        assertEquals(CreateAutomaticPaymentActivity.class.getName(), next.getComponent().getClassName());
        // The enum extra is compared through String.valueOf, so its constant name must stay
        // BUY_AIRTIME.
        assertEquals("BUY_AIRTIME", String.valueOf(next.getSerializableExtra("createAutomaticEnum")));
    }

    @Test
    public void fuelAmountShowsTheVehicleAndStartsWithoutSubsidy() throws Exception {
        VehicleBean vehicle = new VehicleBean();
        vehicle.setPlateNumber("3-AA-12345");
        // The screen turns the type code into a label, and the assertion below expects code 1 to
        // read Benzene.
        vehicle.setFuelType("1");
        Intent intent = new Intent().putExtra("vehicleBean", vehicle);
        FuelPaymentAmountActivity screen = Robolectric.buildActivity(FuelPaymentAmountActivity.class, intent).setup().get();

        assertEquals("3-AA-12345", screen.binding.tvPlateNumber.getText().toString());
        assertEquals("Benzene", screen.binding.tvFuelType.getText().toString());
        assertEquals("Without subsidy", screen.binding.inputSelectFuelType.getSelectItem().getTitle());
    }

    @Test
    public void fuelVehicleListOpensByItsRoute() throws Exception {
        Intent started = RouteWait.route("/topUpModule/fuelPaymentVehicle", null);
        FuelPaymentVehicleManageActivity screen = Robolectric.buildActivity(FuelPaymentVehicleManageActivity.class, started).setup().get();

        assertEquals(View.VISIBLE, screen.binding.tvAddVehicle.getVisibility());
    }

    /**
     * Depth-first search from v for the first TextView whose text equals text exactly. Children
     * are visited in index order, and the result is null when nothing matches.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
