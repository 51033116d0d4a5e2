/*
 * Tests for check stands reached from four different entry screens: a web order, a start-pay
 * request, a batch transfer from a web page and a bill share. Each one builds its entry screen
 * from intent extras or a bridge message and waits for the check stand that screen starts. It then
 * pays with Abebe's PIN through CheckStand.pay and checks that no toast was shown and the balances
 * moved. Each ends by giving the money back, so later tests start from the same balances.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.bill_share.BillShareConfirmActivity;
import com.huawei.module_checkout.htmlpay.activity.H5PayConfirmActivity;
import com.huawei.module_checkout.startpay.activity.StartPayEnterActivity;
import com.huawei.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import testsupport.RouteWait;
import testsupport.SignIn;

/** The other check stands: a web page's order (H5), a merchant app's start-pay request, a batch transfer, a bill share. */
@RunWith(RobolectricTestRunner.class)
public class CheckStandsTest {
    /**
     * Runs after every test, whether it passed or failed, so the next one starts signed out.
     */
    @After
    public void signOut() throws InterruptedException {
        SignIn.signOut();
    }

    @Test
    public void aWebPagesOrderIsPaidByItsPrepayId() throws Exception {
        CheckStand.signIn();
        BigDecimal shoa = SendMoneyTest.balance("251600200");
        // Only the prepay id, trade type and merchant code are passed in. The 64.50 checked below
        // comes from the order that the prepay id names.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), H5PayConfirmActivity.class)
                .putExtra("prepayId", "PP-600200-0001").putExtra("tradeType", "InApp").putExtra("merchCode", "600200");
        H5PayConfirmActivity confirm = Robolectric.buildActivity(H5PayConfirmActivity.class, order).setup().get();
        RouteWait.launchGap();
        confirm.findViewById(com.huawei.module_checkout.R.id.btn_confirm).performClick();
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(confirm)), SignIn.ABEBE_PIN));
        // The merchant gains exactly 64.50.
        assertEquals(shoa.add(new BigDecimal("64.50")), SendMoneyTest.balance("251600200"));
        // Returns the 64.50 from the merchant to Abebe.
        SendMoneyTest.giveBack("251600200", SendMoneyTest.ABEBE, new BigDecimal("64.50"));
    }

    @Test
    public void aStartPayRequestPaysTheMerchantAndAnswersTheCaller() throws Exception {
        CheckStand.signIn();
        // The request is raw JSON with merchant code 600100, amount 18 and title Espresso. No
        // button is pressed, so building the screen is enough for it to start the check stand.
        Intent request = new Intent(RuntimeEnvironment.getApplication(), StartPayEnterActivity.class)
                .putExtra("rawRequest", "{\"merchCode\":\"600100\",\"amount\":\"18\",\"title\":\"Espresso\"}").putExtra("tradeType", "InApp");
        RouteWait.launchGap();
        StartPayEnterActivity start = Robolectric.buildActivity(StartPayEnterActivity.class, request).setup().get();
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(start)), SignIn.ABEBE_PIN));
        // After paying, the start screen hands RESULT_OK and the TransferResp back to its caller.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(start).getResultCode());
        TransferResp paid = (TransferResp) org.robolectric.Shadows.shadowOf(start).getResultIntent().getSerializableExtra("TransferResp");
        assertEquals("Paid to Tomoca Coffee", paid.getTitle());
        // Returns the 18 from Tomoca to Abebe.
        SendMoneyTest.giveBack(QrPayTest.TOMOCA, SendMoneyTest.ABEBE, new BigDecimal("18"));
    }

    @Test
    public void aWebPagesBatchTransferPaysEachReceiverAndTellsThePage() throws Exception {
        CheckStand.signIn();
        BigDecimal abebe = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        BigDecimal sara = SendMoneyTest.balance(SendMoneyTest.SARA);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        // Posts the message a page's script would send. Both items go to the same number for 5 and
        // 7.25, so 12.25 moves in total.
        page.new JsBridge().postMessage("js_fun_start_batch_transfer", "{\"functionCallBackName\":\"onBatch\",\"rawRequest\":{\"note\":\"Team lunch\","
                + "\"receiverItems\":[{\"msisdn\":\"251911000002\",\"amount\":\"5\"},{\"msisdn\":\"251911000002\",\"amount\":\"7.25\"}]}}");
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(page)), SignIn.ABEBE_PIN));
        // The page is answered by evaluating the callback named in the message, onBatch, with a
        // success result.
        assertEquals("javascript:onBatch('{\"result\":\"success\"}');", org.robolectric.Shadows.shadowOf(page.webView).getLastEvaluatedJavascript());
        assertEquals(abebe.subtract(new BigDecimal("12.25")), SendMoneyTest.balance(SendMoneyTest.ABEBE));
        assertEquals(sara.add(new BigDecimal("12.25")), SendMoneyTest.balance(SendMoneyTest.SARA));
        SendMoneyTest.giveBack(SendMoneyTest.SARA, SendMoneyTest.ABEBE, new BigDecimal("12.25"));
    }

    @Test
    public void aBillShareIsPaidToItsPayee() throws Exception {
        CheckStand.signIn();
        BigDecimal sara = SendMoneyTest.balance(SendMoneyTest.SARA);
        // The payee, record and amount 9 travel as extras, and the confirm button starts the check
        // stand.
        Intent share = new Intent(RuntimeEnvironment.getApplication(), BillShareConfirmActivity.class)
                .putExtra("payeeName", "Sara Tesfaye").putExtra("payeePhone", SendMoneyTest.SARA)
                .putExtra("recordId", "R-1").putExtra("amount", "9");
        BillShareConfirmActivity confirm = Robolectric.buildActivity(BillShareConfirmActivity.class, share).setup().get();
        RouteWait.launchGap();
        confirm.binding.btnConfirm.performClick();
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(confirm)), SignIn.ABEBE_PIN));
        // Sara gains exactly 9, which giveBack then returns to Abebe.
        assertEquals(sara.add(new BigDecimal("9")), SendMoneyTest.balance(SendMoneyTest.SARA));
        SendMoneyTest.giveBack(SendMoneyTest.SARA, SendMoneyTest.ABEBE, new BigDecimal("9"));
    }
}
