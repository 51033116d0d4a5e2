/*
 * Covers the fuel screens: the vehicle list kept on the local server, the add/edit form's confirm
 * rule, applying for and enabling a fuel QR code, and paying a station's scanned code. The vehicle
 * test plays the add/edit screen by calling onActivityResult directly with a VehicleBean. It then
 * reopens the list each time and polls until the server's copy shows the change. Station payments
 * start from a JSON payload handed to the scan handler, which starts FuelPaymentActivity. Its next
 * button leads to the fuel PIN screen, and the tests read balances and transactions from the
 * server state.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.activity.NewOrEditVehicleActivity;
import com.huawei.digitalpayment.fuel.activity.PayFuelActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.scan2.QrScanHandler;
import appserver.AppServer;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Fuel: the customer's vehicles, the fuel QR code, and a station's code paid with the PIN. */
@RunWith(RobolectricTestRunner.class)
public class FuelTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /**
     * Builds a new list screen on every call, so its data is loaded afresh from the server rather
     * than kept from an earlier screen.
     */
    private static FuelPaymentVehicleManageActivity vehicles() throws Exception {
        return Flow.open("/topUpModule/fuelPaymentVehicle", FuelPaymentVehicleManageActivity.class);
    }

    /** The add/edit screen's answer, as it hands the vehicle back. */
    private static void answer(FuelPaymentVehicleManageActivity screen, int requestCode, VehicleBean vehicle) throws InterruptedException {
        RouteWait.launchGap();
        // Calls onActivityResult directly, as though the add/edit screen had returned RESULT_OK
        // with the vehicle under the vehicle extra. The request code picks how the list treats the
        // answer.
        screen.onActivityResult(requestCode, Activity.RESULT_OK, new Intent().putExtra("vehicle", vehicle));
    }

    private static String plates(FuelPaymentVehicleManageActivity screen) {
        StringBuilder b = new StringBuilder();
        // Joins each row as plate/fuelType with a trailing space, for example 2-Oromia-B77777/2,
        // so one contains check sees the plate and fuel type together.
        for (VehicleBean v : screen.vehicleAdapter.getData()) b.append(v.getPlateNumber()).append('/').append(v.getFuelType()).append(' ');
        return b.toString();
    }

    @Test
    public void vehiclesAreAddedEditedListedAndDeleted() throws Exception {
        Flow.signIn();
        FuelPaymentVehicleManageActivity screen = vehicles();
        // Waits until the list holds at least one vehicle before answering. An empty list keeps
        // the lambda answering null.
        AppServerSetup.await(() -> screen.vehicleAdapter.getData().isEmpty() ? null : true);
        VehicleBean added = new VehicleBean();
        added.setPlateNumber("2-Oromia-B77777");
        added.setFuelType("2");
        // Answered under 1001 with a bean that has no car id yet.
        answer(screen, 1001, added);
        // a saved vehicle goes on to its amount page
        assertEquals("com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity",
                Flow.nextStarted(screen).getComponent().getClassName());

        FuelPaymentVehicleManageActivity again = vehicles();
        // The reopened list is polled until the server's copy shows the new plate with fuel type
        // 2.
        AppServerSetup.await(() -> plates(again).contains("2-Oromia-B77777/2") ? true : null);
        VehicleBean saved = null;
        // The loop keeps the last row with this plate. If none matches, saved stays null and the
        // next line throws NullPointerException rather than failing an assertion.
        for (VehicleBean v : again.vehicleAdapter.getData()) if (v.getPlateNumber().equals("2-Oromia-B77777")) saved = v;
        assertNotNull(saved.getCarId());
        saved.setFuelType("1");
        // The same bean, now with fuel type 1 and the car id the server gave it, is answered under
        // 1002.
        answer(again, 1002, saved);
        // Consumes the screen this answer starts, so it is not returned by a later nextStarted.
        Flow.nextStarted(again);
        FuelPaymentVehicleManageActivity edited = vehicles();
        AppServerSetup.await(() -> plates(edited).contains("2-Oromia-B77777/1") ? true : null);

        // The size is taken before deleting, so the later wait expects exactly one row fewer.
        int before = edited.vehicleAdapter.getData().size();
        // the row's delete icon
        new topup.listener.VehicleDeleteClickListener(edited.vehicleAdapter, saved, 0).onClick(edited.binding.rvVehicle);
        // The delete listener is built by hand with the adapter, the vehicle and position 0, then
        // clicked with the list view. The wait ends once deleteVehicleData holds a non-null value.
        AppServerSetup.await(() -> edited.viewModel.deleteVehicleData.getValue());
        FuelPaymentVehicleManageActivity after = vehicles();
        AppServerSetup.await(() -> after.vehicleAdapter.getData().size() == before - 1 ? true : null);
        // Checking for the bare plate fragment B77777 proves that no row with either fuel type
        // remains.
        assertTrue(!plates(after).contains("B77777"));
    }

    @Test
    public void anUntouchedVehicleFormKeepsConfirmOffUntilItIsValid() throws Exception {
        Flow.signIn();
        FuelPaymentVehicleManageActivity screen = vehicles();
        RouteWait.launchGap();
        screen.binding.tvAddVehicle.performClick();
        NewOrEditVehicleActivity form = Robolectric.buildActivity(NewOrEditVehicleActivity.class, Flow.nextStarted(screen)).setup().get();
        // A fresh form keeps confirm disabled. The plate code, the plate number and a fuel type
        // selection together enable it.
        assertFalse(form.binding.btnConfirm.isEnabled());
        form.binding.inputPlateNumber.getTvCarCode().setText("3");
        form.binding.inputPlateNumber.getEditText().setText("B12345");
        form.binding.inputSelectFuelType.selectRight();
        assertTrue(form.binding.btnConfirm.isEnabled());
    }

    @Test
    public void theFuelQrCodeIsAppliedForAndShown() throws Exception {
        Flow.signIn();
        FuelPaymentQrCodeBean bean = new FuelPaymentQrCodeBean();
        bean.setAmount("300");
        bean.setPlateNumber("3-Addis Ababa-A12345");
        bean.setFuelType("1");
        bean.setBusinessType("FuelPaymentWithoutSubsidy");
        Intent intent = new Intent().putExtra("qrCodeBean", bean);
        // The QR screen is built directly with a prepared bean under the qrCodeBean extra instead
        // of being opened by route.
        FuelPaymentQrCodeActivity screen = Robolectric.buildActivity(FuelPaymentQrCodeActivity.class, intent).setup().get();
        // the code is applied for, then enabled for this amount and vehicle, then drawn
        String code = AppServerSetup.await(() -> screen.qrCodeBean.getQrCode());
        // Waits first for the code, then for the status LiveData, so the seed is searched only
        // after both requests have answered.
        AppServerSetup.await(() -> screen.viewModel.qrCodeStatusData.getValue());
        synchronized (AppServer.localState()) {
            boolean enabled = false;
            for (com.google.gson.JsonElement e : AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("fuelCodes")) {
                JsonObject c = e.getAsJsonObject();
                // Only a seed entry with this code that has an amount counts, and that amount must
                // be exactly 300. A later matching entry overwrites the result of an earlier one.
                if (code.equals(c.get("qrCode").getAsString()) && c.has("amount")) enabled = "300".equals(c.get("amount").getAsString());
            }
            assertTrue(enabled);
        }
    }

    private static FuelPaymentActivity scanStation(String plate) throws Exception {
        // A plain FragmentActivity gives the scan handler an activity to start from.
        FragmentActivity scanner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The plate is spliced into the JSON without escaping. An empty plate leaves plateNumber
        // as an empty string, which is what the refusal test relies on.
        String station = "{\"fuelPaymentQrCode\":\"Kerosene\",\"fuelType\":\"Kerosene\",\"shortCode\":\"700300\","
                + "\"operatorId\":\"1\",\"amount\":\"150\",\"plateNumber\":\"" + plate + "\"}";
        // tryHandle must recognise the payload, or no payment screen would be started.
        assertTrue(QrScanHandler.INSTANCE.tryHandle(scanner, station));
        Intent started = Flow.nextStarted(scanner);
        return Robolectric.buildActivity(FuelPaymentActivity.class, started).setup().get();
    }

    @Test
    public void aStationsCodeIsCheckedOutAndPaidWithThePin() throws Exception {
        Flow.signIn();
        BigDecimal before;
        synchronized (AppServer.localState()) {
            before = AppServer.localState().balance("251911000001");
        }
        FuelPaymentActivity payment = scanStation("3-Addis Ababa-A12345");
        RouteWait.launchGap();
        payment.binding.btnNext.performClick();
        Intent pin = Flow.nextStarted(payment);
        // Next leads straight to the fuel PIN screen, not to the general check stand.
        assertEquals(PayFuelActivity.class.getName(), pin.getComponent().getClassName());
        PayFuelActivity pinScreen = Robolectric.buildActivity(PayFuelActivity.class, pin).setup().get();
        // submitPin is called directly instead of typing digits into a field.
        pinScreen.submitPin(SignIn.ABEBE_PIN);
        Intent result = Flow.nextStarted(pinScreen);
        assertEquals("com.huawei.module_basic_ui.successpage.CommonSuccessActivity", result.getComponent().getClassName());
        synchronized (AppServer.localState()) {
            // A balance of 1000 must read 850 afterwards. The newest transaction names the station
            // as F- followed by its short code.
            assertEquals(before.subtract(new BigDecimal("150")), AppServer.localState().balance("251911000001"));
            com.google.gson.JsonArray all = AppServer.localState().array("transactions");
            JsonObject last = all.get(all.size() - 1).getAsJsonObject();
            assertEquals("F-700300", last.get("to").getAsString());
            assertEquals("150.00", last.get("amount").getAsString());
        }
    }

    @Test
    public void aStationsCodeWithoutAPlateIsRefused() throws Exception {
        Flow.signIn();
        FuelPaymentActivity payment = scanStation("");
        int toasts = ShadowToast.shownToastCount();
        payment.binding.btnNext.performClick();
        // An empty plate is refused by toast when next is pressed, and nothing is started.
        assertEquals("Enter the plate number", Flow.toastAfter(toasts));
        assertEquals(null, shadowOf(payment).getNextStartedActivity());
    }
}
