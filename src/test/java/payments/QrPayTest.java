/*
 * Pays by QR through the scanner screen: scanPicture turns a text into a QR PNG, registers it
 * under a content URI and hands that URI to the scanner's ScanFragment as an album result. From
 * the scanner the tests follow each started intent into the next screen (merchant, order, request
 * or verify) and through the check stand, whose pay helper returns null on success or the
 * refusal's text. Balances and seeded requests are read or changed in the in-process server state
 * under its monitor, and each test that moves money sends it back with giveBack so later tests
 * start from the seeded balances.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.astp.garsarex.ui.SingleProcessBaseActivity;
import com.huawei.customer.digitalpayment.miniapp.garsarex.GarsarexDispatcherActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.digitalpayment.payformerchant.activity.PayCNetActivity;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.transfer2merchant.activity.Transfer2MerchantActivity;
import com.huawei.qrcode.scan.ScanAndPayActivity;
import com.huawei.qrcode.scan.fragment.ScanFragment;
import com.huawei.qrcode.verify.VerifyPaymentActivity;
import com.huawei.qrcode.verify.VerifyPaymentResp;
import com.huawei.requestmoney.RequestMoneyConfirmActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import app.launch.AppIdEncoder;
import appserver.AppServer;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/**
 * Paying a merchant by QR: the scanner decodes a picture picked from the album (a QR image the
 * test makes, as the album would hand it back), the server says whose code it is, and the
 * merchant's screen pays through the check stand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrPayTest {
    /**
     * Wallet number of the merchant that the MQR-600100 code pays, as the balance checks expect;
     * other test classes in the package use it too.
     */
    static final String TOMOCA = "251600100";

    @After
    public void signOut() throws InterruptedException {
        SignIn.signOut();
    }

    /** The scanner screen, given back a picked picture of a QR code of the text. */
    public static ScanAndPayActivity scanPicture(String text) throws Exception {
        // Encodes the text as a 240 by 240 matrix and copies it pixel by pixel, set cells opaque
        // black and the rest opaque white, since the scanner needs an image and not a BitMatrix.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        // PNG keeps every pixel exact, so the scanner decodes the same modules the writer
        // produced.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI is derived from the text's hash so that different texts usually get different
        // URIs.
        Uri picked = Uri.parse("content://media/external/images/media/" + Math.abs(text.hashCode()));
        // Registers the PNG bytes with the shadow content resolver, so opening the URI yields this
        // image as an album pick would.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        ScanAndPayActivity scanner = Robolectric.buildActivity(ScanAndPayActivity.class).setup().get();
        // Waits until the scanner has added its ScanFragment, which is the one that receives the
        // album result.
        Fragment page = AppServerSetup.await(() -> scanner.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScanFragment).findFirst().orElse(null));
        RouteWait.launchGap();
        // Delivers the picked URI straight to the fragment as a successful result with request
        // code 2; the returned scanner is where callers look for the next started intent.
        page.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(picked));
        return scanner;
    }

    @Test
    public void aMerchantsCodePaysTheMerchant() throws Exception {
        CheckStand.signIn();
        BigDecimal abebe = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        BigDecimal tomoca = SendMoneyTest.balance(TOMOCA);
        // A code the server knows as this merchant's opens the merchant screen, which shows the
        // name with the merchant code in brackets.
        ScanAndPayActivity scanner = scanPicture("MQR-600100");
        Transfer2MerchantActivity merchant = Robolectric.buildActivity(Transfer2MerchantActivity.class, CheckStand.nextStarted(scanner)).setup().get();
        assertEquals("Tomoca Coffee (600100)", merchant.tvMerchant.getText().toString());

        merchant.etAmount.setText("35");
        RouteWait.launchGap();
        merchant.findViewById(R.id.btn_pay).performClick();
        // Pay returns null when the PIN is accepted and the payment made; the result screen's
        // intent then carries the TransferResp.
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(merchant)), SignIn.ABEBE_PIN));
        TransferResp paid = (TransferResp) RouteWait.nextStarted().getSerializableExtra("TransferResp");
        assertEquals("Paid to Tomoca Coffee", paid.getTitle());
        // Both sides move by the 35 typed: a payer balance B becomes B - 35 and a merchant balance
        // T becomes T + 35.
        assertEquals(abebe.subtract(new BigDecimal("35")), SendMoneyTest.balance(SendMoneyTest.ABEBE));
        assertEquals(tomoca.add(new BigDecimal("35")), SendMoneyTest.balance(TOMOCA));
        // Moves the 35 back so both balances return to their values before the test.
        SendMoneyTest.giveBack(TOMOCA, SendMoneyTest.ABEBE, new BigDecimal("35"));
    }

    @Test
    public void aCNetOrdersCodeShowsItsRowsAndIsPaidToTheMerchant() throws Exception {
        CheckStand.signIn();
        BigDecimal abebe = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        ScanAndPayActivity scanner = scanPicture("CNET-600200-0001");
        PayCNetActivity cnet = Robolectric.buildActivity(PayCNetActivity.class, CheckStand.nextStarted(scanner)).setup().get();
        // The order screen lists one row per order field, and this seeded order is expected to
        // have 3.
        assertEquals(3, cnet.binding.llFieldList.getChildCount());
        RouteWait.launchGap();
        cnet.binding.btnConfirm.performClick();
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(cnet)), SignIn.ABEBE_PIN));
        // The amount comes from the order rather than from typing; 120.00 leaves the payer and is
        // returned from the order's merchant wallet.
        assertEquals(abebe.subtract(new BigDecimal("120.00")), SendMoneyTest.balance(SendMoneyTest.ABEBE));
        SendMoneyTest.giveBack("251600200", SendMoneyTest.ABEBE, new BigDecimal("120.00"));
    }

    /** A request of the amount from Sara to Abebe, whose QR (its id) Sara's phone shows; it is the request's state. */
    private static JsonObject requestFromSara(String id, String amount) {
        // Builds the request with nothing paid and a pending status, then appends it to the seed's
        // bill requests under the state's monitor, so that a lookup by its id finds it.
        JsonObject r = new JsonObject();
        r.addProperty("requestMoneyOrderId", id);
        r.addProperty("requester", SendMoneyTest.SARA);
        r.addProperty("payer", SendMoneyTest.ABEBE);
        r.addProperty("amount", amount);
        r.addProperty("paid", "0.00");
        r.addProperty("note", "Taxi");
        r.addProperty("status", "pending");
        synchronized (AppServer.localState()) {
            AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("requests").add(r);
        }
        // Returns the same object the server holds, so later reads of its status see what the
        // server wrote, as the paid and cancel tests rely on.
        return r;
    }

    /** Scans the request's QR, confirms it and checks it out: the check stand's sheet, ready to pay. */
    private static com.huawei.module_checkout.checkstand.fragment.CheckStandFragment checkOutRequest(String id, String amount) throws Exception {
        ScanAndPayActivity scanner = scanPicture(id);
        RequestMoneyConfirmActivity confirm = Robolectric.buildActivity(RequestMoneyConfirmActivity.class, CheckStand.nextStarted(scanner)).setup().get();
        // The confirm screen must show the requested amount and the requester's number before Next
        // opens the check stand.
        assertEquals(amount, confirm.binding.tvCurrency.getText().toString());
        assertEquals(SendMoneyTest.SARA, confirm.binding.tvReceiveNum.getText().toString());
        RouteWait.launchGap();
        confirm.binding.btnNext.performClick();
        return CheckStand.open(CheckStand.nextStarted(confirm));
    }

    @Test
    public void aRequestsCodePaysTheRequest() throws Exception {
        CheckStand.signIn();
        JsonObject request = requestFromSara("RM-T-QR1", "17.35");
        BigDecimal sara = SendMoneyTest.balance(SendMoneyTest.SARA);
        assertNull(CheckStand.pay(checkOutRequest("RM-T-QR1", "17.35"), SignIn.ABEBE_PIN));
        assertNotNull(RouteWait.nextStarted().getSerializableExtra("TransferResp"));
        assertEquals(sara.add(new BigDecimal("17.35")), SendMoneyTest.balance(SendMoneyTest.SARA));
        synchronized (AppServer.localState()) {
            // Paying the request set its status to paid on the very object appended to the seed.
            assertEquals("paid", request.get("status").getAsString());
        }
        SendMoneyTest.giveBack(SendMoneyTest.SARA, SendMoneyTest.ABEBE, new BigDecimal("17.35"));
    }

    @Test
    public void aRequestClosedAfterItsCheckoutIsNotPaid() throws Exception {
        CheckStand.signIn();
        JsonObject request = requestFromSara("RM-T-QR2", "18.40");
        BigDecimal abebe = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        com.huawei.module_checkout.checkstand.fragment.CheckStandFragment sheet = checkOutRequest("RM-T-QR2", "18.40");
        // Cancelling after the check stand is already open checks that the status is tested when
        // paying, not only when the code is read.
        synchronized (AppServer.localState()) {
            request.addProperty("status", "cancel");
        }
        // The refusal text comes back and the payer's balance stays as it was, so no giveBack is
        // needed.
        assertEquals("This request is cancel", CheckStand.pay(sheet, SignIn.ABEBE_PIN));
        assertEquals(abebe, SendMoneyTest.balance(SendMoneyTest.ABEBE));
    }

    @Test
    public void eachVerifyAsksForTheReceiptNumberTyped() throws Exception {
        CheckStand.signIn();
        // Opens the verify screen through its route path, with no extras.
        VerifyPaymentActivity verify = Robolectric.buildActivity(VerifyPaymentActivity.class, RouteWait.route("/qrCodeModule/verifyPayment", null)).setup().get();
        verify.binding.inputTransactionId.getEditText().setText("T9999");
        verify.binding.btnVerify.performClick();
        // An unknown receipt number ends in a toast naming it; the lambda yields null until that
        // exact text is the latest toast.
        AppServerSetup.await(() -> "No payment with the receipt number T9999".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // The second verify must use the newly typed T0001, so the result's subtitle is that id
        // and not the earlier one.
        verify.binding.inputTransactionId.getEditText().setText("T0001");
        verify.binding.btnVerify.performClick();
        assertEquals("T0001", ((VerifyPaymentResp) CheckStand.nextStarted(verify).getSerializableExtra("verifyPaymentResp")).getSubTitle());
    }

    @Test
    public void theTransactionIdsScanIconFillsTheFieldWithTheScannedIdAndVerifiesIt() throws Exception {
        CheckStand.signIn();
        VerifyPaymentActivity verify = Robolectric.buildActivity(VerifyPaymentActivity.class, RouteWait.route("/qrCodeModule/verifyPayment", null)).setup().get();
        assertTrue(verify.binding.inputTransactionId.getIvIcon().isShown());
        // The field's scan icon starts the scanner; a separate scanner then reads the T0001 code,
        // and the test waits until the verify field holds that text.
        verify.binding.inputTransactionId.getIvIcon().performClick();
        assertEquals(ScanAndPayActivity.class.getName(), CheckStand.nextStarted(verify).getComponent().getClassName());
        scanPicture("T0001");
        AppServerSetup.await(() -> "T0001".contentEquals(verify.binding.inputTransactionId.getEditText().getText()) ? true : null);
        verify.binding.btnVerify.performClick();
        assertEquals("T0001", ((VerifyPaymentResp) CheckStand.nextStarted(verify).getSerializableExtra("verifyPaymentResp")).getSubTitle());
    }

    @Test
    public void aCodeThatIsNoMerchantsOrCustomersIsRefused() throws Exception {
        CheckStand.signIn();
        // A plain web address is neither a merchant's nor a customer's code, so the scanner shows
        // the refusal toast.
        ScanAndPayActivity scanner = scanPicture("https://example.org/menu");
        assertEquals("This QR code is not a merchant's or a customer's payment code",
                AppServerSetup.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("This QR") ? ShadowToast.getTextOfLatestToast() : null));
        // No intent was started from the scanner, so the refusal ends the flow there.
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }

    /** A mini app's trial code goes down the handler chain the modules registered, to the trial version its sign opens. */
    @Test
    public void aTrialCodeOpensTheTrialVersion() throws Exception {
        CheckStand.signIn();
        // The scanned JSON names the trial method with an app id, a version and a sign; the
        // dispatcher intent it yields must have trialApp set.
        Intent dispatch = CheckStand.nextStarted(scanPicture(
                "{\"method\":\"trial\",\"data\":{\"app_id\":\"2025000000000101\",\"version\":\"1.1.0\",\"sign\":\"trial-8841\"}}"));
        assertTrue(dispatch.getBooleanExtra("trialApp", false));
        // Building the dispatcher must start the first single-process host activity, and a
        // directory <id>/<version>/app must then exist under AppIdEncoder's root.
        Robolectric.buildActivity(GarsarexDispatcherActivity.class, dispatch).setup();
        assertEquals(SingleProcessBaseActivity.SingleProcessActivity0.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
        assertTrue(AppIdEncoder.rootDir().resolve("2025000000000101/1.1.0/app").toFile().isDirectory());
    }
}
