/*
 * Drives the scheduled-payment screens against the local app server. Each test signs in, opens the
 * schedule list by its route, and works the screens through taps and view bindings. The two
 * creation tests reach the same CreateAutomaticPaymentActivity by different paths: the bill path
 * goes through the biller picker, and the package path goes through the package page. Both then
 * hand the form to confirmAndList, which fills the form, answers the PIN screen with a result and
 * checks the reopened list. The delete test puts a schedule straight into the server state before
 * the list first loads.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huawei.digitalpayment.schedule.activity.AutomaticBuyPackageSelectPageActivity;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.dialog.ScheduleDatePickerDialog;
import com.huawei.digitalpayment.topup.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import testsupport.RouteWait;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** A scheduled payment made on its form, confirmed with the PIN, then listed. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {
    @After
    public void signOut() {
        // This runs after every test, whether it passed or failed, so one test's sign-in does not
        // carry into the next.
        SignIn.signOut();
    }

    @Test
    public void aScheduledBillPaymentIsCreatedAndListed() throws Exception {
        Flow.signIn();
        AutomaticPaymentActivity list = Flow.open("/topUpModule/ScheduledPayment", AutomaticPaymentActivity.class);
        // launchGap comes before each tap or click in this class that starts another screen.
        RouteWait.launchGap();
        Flow.tap(list.getString(R.string.pay_bill));
        // The form is built from the intent the list started, so it gets the extras the list put
        // on it. setup takes the form through create, start and resume.
        CreateAutomaticPaymentActivity form = Robolectric.buildActivity(CreateAutomaticPaymentActivity.class, Flow.nextStarted(list)).setup().get();

        form.binding.inputReminderName.getEditText().setText("Phone bill");
        // the biller picker loads the billers on the first tap and shows them on the next
        form.binding.selectBiller.performClick();
        // await is given a supplier that returns null until the data is ready. It retries the
        // supplier and returns the first non-null value, so the second click finds the billers
        // loaded.
        AppServerSetup.await(() -> form.billerList);
        form.binding.selectBiller.performClick();
        Flow.tap("Ethio telecom postpaid");
        form.binding.phoneInput.getEditText().setText("911000001");
        // The amount typed here comes back in the list as "150 ETB".
        form.binding.amountInput.getEditText().setText("150");
        confirmAndList(form, "Phone bill", "Pay bill", "150 ETB");
    }

    @Test
    public void aScheduledPackagePurchaseIsCreatedFromThePickedPackageAndListed() throws Exception {
        Flow.signIn();
        AutomaticPaymentActivity list = Flow.open("/topUpModule/ScheduledPayment", AutomaticPaymentActivity.class);
        RouteWait.launchGap();
        // Nothing on this path sets the amount. It comes from the package picked next.
        Flow.tap(list.getString(R.string.buy_package));
        AutomaticBuyPackageSelectPageActivity packages = Robolectric.buildActivity(AutomaticBuyPackageSelectPageActivity.class, Flow.nextStarted(list)).setup().get();
        // The price of this package is shown later as "45 ETB", although no amount is ever typed.
        Flow.tap("3 GB, 1 day");
        RouteWait.launchGap();
        packages.binding.btnConfirm.performClick();
        // The form is built from the intent the package page started. That intent is the only way
        // the picked package reaches it.
        CreateAutomaticPaymentActivity form = Robolectric.buildActivity(CreateAutomaticPaymentActivity.class, Flow.nextStarted(packages)).setup().get();

        form.binding.inputReminderName.getEditText().setText("Sara data");
        form.binding.phoneInput.getEditText().setText("911000002");
        confirmAndList(form, "Sara data", "Buy package", "45 ETB");
    }

    @Test
    public void aScheduleDeletedFromTheListIsGone() throws Exception {
        Flow.signIn();
        // a schedule of Abebe's, as the form leaves it on the server
        appserver.AppState st = appserver.AppServer.localState();
        // The seed's schedules array is changed while holding the state's lock. This keeps the
        // change from interleaving with other code that locks the same object.
        synchronized (st) {
            st.seed.getAsJsonObject("bills").getAsJsonArray("schedules").add(com.google.gson.JsonParser.parseString(
                    "{\"scheduleId\":\"S-OLD\",\"msisdn\":\"251911000001\",\"scheduleType\":\"BUY_AIRTIME\",\"scheduleName\":\"Old airtime\","
                    + "\"startDate\":\"1700000000000\",\"frequency\":\"5\",\"receiverMsisdn\":\"251911000002\",\"amount\":\"50\"}"));
        }
        // The list is opened only after the seed, so its first load already holds "Old airtime".
        AutomaticPaymentActivity list = Flow.open("/topUpModule/ScheduledPayment", AutomaticPaymentActivity.class);
        android.view.View decor = list.getWindow().getDecorView();
        // Each try scrolls, lets 20 ms of frames pass and looks for the name. It returns the
        // ivDelete found next to that name, or null so that await tries again.
        android.view.View delete = AppServerSetup.await(() -> {
            // A RecyclerView has views only for the rows it has laid out. Scrolling toward the end
            // brings a row that is off screen into the layout.
            list.binding.recyclerView.scrollToPosition(list.adapter.getData().size());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            android.view.View name = SignIn.byText(decor, "Old airtime");
            return name == null ? null : ((android.view.View) name.getParent()).findViewById(R.id.ivDelete);
        });
        // the row's delete shows, with a size a finger can press; Yes in its confirm deletes the schedule
        assertTrue(delete.isShown() && delete.getHeight() > 0);
        delete.performClick();
        // Tapping Yes in the delete's confirm is what sends the deletion.
        Flow.tap(list.getString(R.string.yes));
        // the success page, in place of the list
        assertEquals("com.huawei.module_cash.deposit.activity.ApplyDepositVoucherSuccessActivity", Flow.nextStarted(list).getComponent().getClassName());
        // The list closes itself once the success page is started.
        assertTrue(list.isFinishing());

        // A new list instance loads the schedules from the server again.
        AutomaticPaymentActivity after = Flow.open("/topUpModule/ScheduledPayment", AutomaticPaymentActivity.class);
        // This waits for a successful result, so an adapter that is still empty is not mistaken
        // for a finished deletion.
        AppServerSetup.await(() -> after.viewModel.listLiveData.getValue() != null && after.viewModel.listLiveData.getValue().isSuccess() ? true : null);
        // Each schedule left is checked by name. If the list came back empty, the loop passes.
        for (com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp shown : after.adapter.getData()) {
            assertTrue(!"Old airtime".equals(shown.getScheduleName()));
        }
    }

    /** The form's start date, frequency and reminder days, then Next and the PIN; the list then shows the schedule. */
    private static void confirmAndList(CreateAutomaticPaymentActivity form, String name, String... shownItems) throws Exception {
        form.binding.startDateInput.getEditText().performClick();
        // The picker is a fragment, so the form's fragments are scanned until the date dialog is
        // attached.
        ScheduleDatePickerDialog date = AppServerSetup.await(() -> {
            for (Fragment f : form.getSupportFragmentManager().getFragments()) if (f instanceof ScheduleDatePickerDialog) return (ScheduleDatePickerDialog) f;
            return null;
        });
        // Confirm is pressed without picking a day, so the picker's preset date is kept.
        date.requireView().findViewById(R.id.btn_confirm).performClick();
        form.binding.inputSelectPaymentFrequency.getEditText().performClick();
        // This choice is why "Monthly" is checked in the list afterward.
        Flow.tap(form.getString(R.string.monthly));
        form.binding.frequencyInput.getEditText().performClick();
        Flow.tap("2");
        RouteWait.launchGap();
        form.binding.btnNext.performClick();
        // the PIN screen checks the PIN and answers with it
        Intent pin = Flow.nextStarted(form);
        assertEquals("com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity", pin.getComponent().getClassName());
        // The PIN goes back as UTF-8 bytes under "pin" with RESULT_OK, in place of the PIN
        // screen's own answer.
        shadowOf(form).receiveResult(pin, Activity.RESULT_OK, new Intent().putExtra("pin", SignIn.ABEBE_PIN.getBytes(StandardCharsets.UTF_8)));
        // The form finishes once the server accepts the schedule, so the list opened next holds
        // it.
        AppServerSetup.await(() -> form.isFinishing() ? true : null);

        AutomaticPaymentActivity after = Flow.open("/topUpModule/ScheduledPayment", AutomaticPaymentActivity.class);
        // the list shows it (scrolled to, below the kinds of schedule): its name, its frequency and its items
        android.view.View decor = after.getWindow().getDecorView();
        AppServerSetup.await(() -> {
            after.binding.recyclerView.scrollToPosition(after.adapter.getData().size());
            // Without idling, the scroll would not be laid out and the name could not be found.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); // a frame: the list is laid out
            return SignIn.byText(decor, name);
        });
        assertTrue("Monthly", SignIn.byText(decor, "Monthly") != null);
        for (String shown : shownItems) assertTrue(shown, SignIn.byText(decor, shown) != null);
        // the type in words, not the schedule type's name
        for (String raw : new String[] {"PAY_BILL", "BUY_PACKAGE"}) assertNull(raw, SignIn.byText(decor, raw));
    }
}
