/*
 * Sends money between two seeded wallets through the send-money screens and the check stand, then
 * checks the result page and both balances in the in-process server state. amountScreen walks from
 * the number screen to the amount screen and checkStandFor goes on to the check stand, while
 * balance and giveBack, also used by the other test classes, read or move money under the state's
 * monitor. Each test that completes a payment ends with giveBack so later tests see the seeded
 * balances, and each refused payment must leave the payer's balance unchanged.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

import static org.robolectric.Shadows.shadowOf;

/** Sending money to another wallet: number, amount and note, the check stand with the PIN, the result page. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {
    /**
     * Wallet numbers of the payer and the receiver, the keys the server state's balances are read
     * by; other test classes use them too.
     */
    static final String ABEBE = "251911000001";
    static final String SARA = "251911000002";

    @After
    public void signOut() throws InterruptedException {
        SignIn.signOut();
    }

    /** The amount screen of a transfer to the number typed on the first send-money screen. */
    static P2PTransferPayActivity amountScreen(String number) throws Exception {
        // Types the number, taps Next, and builds the amount screen from the intent that Next
        // started.
        SendMoneyInputPhoneActivity input = Robolectric.buildActivity(SendMoneyInputPhoneActivity.class).setup().get();
        input.binding.phoneInput.getEditText().setText(number);
        RouteWait.launchGap();
        input.binding.btnNext.performClick();
        return Robolectric.buildActivity(P2PTransferPayActivity.class, RouteWait.nextStarted()).setup().get();
    }

    static BigDecimal balance(String msisdn) {
        AppState st = AppServer.localState();
        synchronized (st) {
            // Reads while holding the state's monitor, the same one giveBack and the other
            // classes' direct state edits hold.
            return st.balance(msisdn);
        }
    }

    /** Gives money back through the server's one way of moving it, so that other tests see the seeded balances. */
    static void giveBack(String from, String to, BigDecimal amount) {
        AppState st = AppServer.localState();
        synchronized (st) {
            // Moves the amount as a P2P transfer with a test note, from the wallet that received
            // it back to the one that paid.
            st.transfer(from, to, amount.toPlainString(), "P2P", "test: back");
        }
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picker's photo decoded as on a phone
    public void aContactPickedFromThePhoneFillsTheNumber() throws Exception {
        CheckStand.signIn();
        // Installs the phone's contacts and grants READ_CONTACTS so that the picked contact's
        // number can be read.
        host.PhoneContacts.install(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        SendMoneyInputPhoneActivity input = Robolectric.buildActivity(SendMoneyInputPhoneActivity.class).setup().get();
        // the number's contact icon shows; a tap opens the phone's contact picker, where the first contact is picked
        assertTrue(input.binding.phoneInput.getIvIcon().isShown());
        input.binding.phoneInput.getIvIcon().performClick();
        // The tap starts an activity for result whose intent must be a pick; the reply hands back
        // the Phone content URI of row 1, and the field must then show that contact's number.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(input).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));
        assertEquals("0911000007", input.binding.phoneInput.getText());
    }

    @Test
    public void sendMoneyMovesBothBalancesAndShowsTheResult() throws Exception {
        CheckStand.signIn();
        BigDecimal abebe = balance(ABEBE);
        BigDecimal sara = balance(SARA);
        P2PTransferPayActivity pay = amountScreen(SignIn.SARA);
        // The amount screen shows the receiver's name looked up from the typed number.
        assertEquals("Sara Tesfaye", ((android.widget.TextView) pay.findViewById(R.id.tv_receiver_name)).getText().toString());
        pay.etAmount.setText("25");
        pay.etNote.setText("Lunch");

        RouteWait.launchGap();
        pay.findViewById(R.id.btn_pay).performClick();
        CheckStandFragment sheet = CheckStand.open(CheckStand.nextStarted(pay));
        // The check stand shows the typed 25 to two decimals with the currency, "25.00 ETB".
        assertEquals("25.00 ETB", sheet.binding.amountView.getText().toString());

        assertNull(CheckStand.pay(sheet, SignIn.ABEBE_PIN));
        Intent result = RouteWait.nextStarted();
        TransferResp paid = (TransferResp) result.getSerializableExtra("TransferResp");
        assertEquals("25.00", paid.getActualAmountDisplay());
        // The result page's first display item must name the receiver.
        assertTrue(paid.getDisplayItems().get(0).getValue().contains("Sara Tesfaye"));
        // A payer balance B becomes B - 25 and a receiver balance S becomes S + 25.
        assertEquals(abebe.subtract(new BigDecimal("25")), balance(ABEBE));
        assertEquals(sara.add(new BigDecimal("25")), balance(SARA));
        giveBack(SARA, ABEBE, new BigDecimal("25"));
    }

    /** The check stand of a transfer of the amount to Sara, opened from the amount screen. */
    static CheckStandFragment checkStandFor(String amount) throws Exception {
        P2PTransferPayActivity pay = amountScreen(SignIn.SARA);
        pay.etAmount.setText(amount);
        RouteWait.launchGap();
        pay.findViewById(R.id.btn_pay).performClick();
        return CheckStand.open(CheckStand.nextStarted(pay));
    }

    @Test
    public void aShortBalanceOrAWrongPinIsRefusedAndMovesNoMoney() throws Exception {
        CheckStand.signIn();
        BigDecimal abebe = balance(ABEBE);

        CheckStandFragment tooMuch = checkStandFor("99999");
        // 99999 is more than the payer holds, so the payment is refused and the balance stays the
        // same.
        assertEquals("Insufficient balance", CheckStand.pay(tooMuch, SignIn.ABEBE_PIN));
        assertEquals(abebe, balance(ABEBE));

        CheckStandFragment sheet = checkStandFor("10");
        // 000000 is a wrong PIN: the message counts the tries left and no money moves.
        assertEquals("Incorrect PIN. 2 tries left.", CheckStand.pay(sheet, "000000"));
        assertEquals(abebe, balance(ABEBE));
        // the sheet stays, and the right PIN still pays (and starts the count of tries again)
        assertNull(CheckStand.pay(sheet, SignIn.ABEBE_PIN));
        assertEquals(abebe.subtract(BigDecimal.TEN), balance(ABEBE));
        // pinTries is 0 after the right PIN, so the earlier wrong try no longer counts.
        assertEquals(0, AppServer.localState().customer(ABEBE).get("pinTries").getAsInt());
        giveBack(SARA, ABEBE, BigDecimal.TEN);
    }

    @Test
    public void anUnknownReceiverOrAnEmptyAmountGoesNoFurther() throws Exception {
        CheckStand.signIn();
        SendMoneyInputPhoneActivity input = Robolectric.buildActivity(SendMoneyInputPhoneActivity.class).setup().get();
        // The number is typed without the 251 prefix; the toast shows it with the prefix, and no
        // screen starts.
        input.binding.phoneInput.getEditText().setText("911999999");
        input.binding.btnNext.performClick();
        assertEquals("The number 251911999999 has no wallet account",
                AppServerSetup.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("251911999999") ? ShadowToast.getTextOfLatestToast() : null));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        P2PTransferPayActivity pay = amountScreen(SignIn.SARA);
        RouteWait.launchGap();
        pay.findViewById(R.id.btn_pay).performClick();
        // With no amount typed, pay is refused with the module's please-input-amount text and no
        // check stand starts.
        assertEquals(pay.getString(R.string.designstandard_please_input_amount), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
