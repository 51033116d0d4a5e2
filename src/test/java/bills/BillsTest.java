/*
 * Drives the bill-payment and merchant-payment screens under Robolectric against the local app
 * server state, checking which screen each step starts and what order map reaches checkout. Each
 * test signs in, opens its screen by route through Flow, clicks next and reads the started Intent,
 * and signOut runs after every test. The bill test compares the screen's total with the seed's
 * open amounts for the signed-in number. The refusal tests check the toast shown and that nothing
 * was started.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.paybill.activity.PayBillActivity;
import com.huawei.digitalpayment.topup.R;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Map;

import appserver.AppServer;
import testsupport.RouteWait;
import testsupport.SignIn;

/** A bill looked up and taken to checkout, and a merchant checked and taken to checkout. */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /** What Abebe's number owes now, as the biller holds it. */
    private static BigDecimal owed() {
        // BigDecimal keeps the openAmount strings exact: 120.50 plus 30.25 gives 150.75 with no
        // rounding. With no matching bill the result stays zero.
        BigDecimal total = BigDecimal.ZERO;
        // Holds the state object's monitor for the whole walk, as the other seed reads in these
        // tests do.
        synchronized (AppServer.localState()) {
            for (JsonElement e : AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("etBills")) {
                JsonObject b = e.getAsJsonObject();
                // Only rows whose msisdn is exactly 251911000001 count. openAmount is parsed from
                // its string, so a non-numeric value throws NumberFormatException.
                if ("251911000001".equals(b.get("msisdn").getAsString())) total = total.add(new BigDecimal(b.get("openAmount").getAsString()));
            }
        }
        return total;
    }

    @Test
    public void theOwnBillIsLookedUpAndItsTotalGoesToCheckout() throws Exception {
        Flow.signIn();
        PayBillActivity screen = Flow.open("/topUpModule/PayBill", PayBillActivity.class);
        RouteWait.launchGap();
        // The other-number box is left untouched and no phone is typed, so next looks up the
        // signed-in customer's own bills.
        screen.binding.nextButton.performClick();
        Intent details = Flow.nextStarted(screen);
        BillDetailsActivity bill = Robolectric.buildActivity(BillDetailsActivity.class, details).setup().get();
        // The seed is expected to hold two open bills for this number.
        assertEquals(2, bill.billDetail.billList.size());
        // compareTo is used because BigDecimal.equals also compares scale, so 150.75 and 150.750
        // would count as different.
        assertEquals(0, owed().compareTo(new BigDecimal(bill.billDetail.getTotalMoney())));

        RouteWait.launchGap();
        bill.binding.btnNext.performClick();
        Intent stand = Flow.nextStarted(bill);
        // The check stand learns what it is paying from the paySceneEnum extra and gets the order
        // as a serializable map under params.
        assertEquals(PaySceneEnum.PAY_ET_BILL, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        // The amount sent is the same total string the details screen showed, and msisdn carries
        // the number whose bills are paid.
        assertEquals(bill.billDetail.getTotalMoney(), order.get("amount"));
        assertEquals(bill.msisdn, order.get("msisdn"));
    }

    @Test
    public void aNumberWithNoOpenBillIsToldSo() throws Exception {
        Flow.signIn();
        PayBillActivity screen = Flow.open("/topUpModule/PayBill", PayBillActivity.class);
        // Ticking the other-number box makes the typed phone the one looked up. 911000009 has no
        // open bill in the seed.
        screen.binding.otherCheckbox.performClick();
        screen.binding.phoneInput.getEditText().setText("911000009");
        // The count is taken before the click, so toastAfter only accepts a toast raised after
        // this point.
        int toasts = ShadowToast.shownToastCount();
        screen.binding.nextButton.performClick();
        assertEquals(screen.getString(R.string.dear_customer_you_have_no_bill_arrears_for_the_past_six_months), Flow.toastAfter(toasts));
        // A refused lookup must start no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anotherNumberTooShortLeavesNextOff() throws Exception {
        Flow.signIn();
        PayBillActivity screen = Flow.open("/topUpModule/PayBill", PayBillActivity.class);
        screen.binding.otherCheckbox.performClick();
        // Five digits keep next disabled and the nine-digit number enables it. setText alone
        // changes the state, so the check runs on text change without any click.
        screen.binding.phoneInput.getEditText().setText("91100");
        assertFalse(screen.binding.nextButton.isEnabled());
        screen.binding.phoneInput.getEditText().setText("911000009");
        assertTrue(screen.binding.nextButton.isEnabled());
    }

    @Test
    public void aMerchantIsCheckedAndPaidInCheckout() throws Exception {
        Flow.signIn();
        PayForMerchantActivity screen = Flow.open("/topUpModule/payForMerchant", PayForMerchantActivity.class);
        // 600100 is a short code the seed knows. The typed 40 is expected back formatted with two
        // decimals as 40.00.
        screen.binding.inputMerchantId.getEditText().setText("600100");
        screen.binding.inputSetAmount.getEditText().setText("40");
        RouteWait.launchGap();
        screen.binding.btnNext.performClick();
        Intent stand = Flow.nextStarted(screen);
        assertEquals(PaySceneEnum.PAY_FOR_MERCHANT, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        // The merchant goes out as receiverShortCode, while the cash-out check stand in CashTest
        // uses shortCode.
        assertEquals("600100", order.get("receiverShortCode"));
        assertEquals("40.00", order.get("amount"));
    }

    @Test
    public void anUnknownMerchantIsRefused() throws Exception {
        Flow.signIn();
        PayForMerchantActivity screen = Flow.open("/topUpModule/payForMerchant", PayForMerchantActivity.class);
        screen.binding.inputMerchantId.getEditText().setText("999999");
        screen.binding.inputSetAmount.getEditText().setText("40");
        int toasts = ShadowToast.shownToastCount();
        screen.binding.btnNext.performClick();
        // 999999 has no merchant in the seed, so the screen shows this text and stays put.
        assertEquals("No merchant has the short code 999999", Flow.toastAfter(toasts));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
