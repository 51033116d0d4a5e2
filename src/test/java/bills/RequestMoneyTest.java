/*
 * Drives the request-money screens with the signed-in customer and a second seeded customer. The
 * second customer's side is simulated by writing requests straight into the seed's requests array.
 * Each flow builds a screen from the Intent the previous one started. PIN and partial-amount
 * screens return to their caller through receiveResult, and payments go through the
 * payments.CheckStand helper. Assertions read the seed back through requests(). Tests that add
 * seed rows give them ids of their own, and the blocking test removes its relation in a finally
 * block so later tests are not refused.
 */
package bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.requestmoney.AddBlackOrFavorActivity;
import com.huawei.requestmoney.BlackOrFavorListActivity;
import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.EditRequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.RequestMoneyDetailActivity;
import com.huawei.requestmoney.RequestMoneyFinishSuccessActivity;
import com.huawei.requestmoney.RequestMoneyInputPinActivity;
import com.huawei.requestmoney.RequestMoneyPartialAmountActivity;
import com.huawei.requestmoney.RequestMoneySettingActivity;
import com.huawei.requestmoney.bean.BlackOrFavResp;
import com.huawei.requestmoney.fragment.CreateRequestMoneyFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import appserver.AppServer;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Money requests between the seeded customers: made, listed, paid in full or in part, declined, cancelled; the block and favourite lists. */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyTest {
    @After
    public void signOut() {
        SignIn.signOut();
    }

    /**
     * Returns the first request whose field, read as a string, equals value, or null when there is
     * none. A request lacking the field throws NullPointerException. The object returned is the
     * live seed entry, not a copy made here.
     */
    private static JsonObject requests(String field, String value) {
        synchronized (AppServer.localState()) {
            for (JsonElement e : AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("requests")) {
                if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A request from Sara (her own screens being another phone) that Abebe has to answer. */
    private static String requestFromSara(String id, String amount) {
        // Appends a pending request with 251911000002 as requester, the signed-in number as payer
        // and 0.00 paid so far. The caller picks the id, and reusing an id leaves two rows, of
        // which requests() finds the first.
        synchronized (AppServer.localState()) {
            JsonObject r = new JsonObject();
            r.addProperty("requestMoneyOrderId", id);
            r.addProperty("requester", "251911000002");
            r.addProperty("payer", "251911000001");
            r.addProperty("amount", amount);
            r.addProperty("paid", "0.00");
            r.addProperty("note", "Dinner");
            r.addProperty("status", "pending");
            r.addProperty("time", System.currentTimeMillis());
            AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("requests").add(r);
        }
        return id;
    }

    /** Fills the person tab of the create screen, sends it and types the PIN; returns the create screen. */
    private static CreateRequestMoneyActivity create(String phone, String amount) throws Exception {
        // Creating starts from the list screen's create button, as a user would.
        RequestMoneyActivity list = Flow.open("/requestMoneyModule/requestMoney", RequestMoneyActivity.class);
        RouteWait.launchGap();
        list.binding.btnCreate.performClick();
        CreateRequestMoneyActivity screen = Robolectric.buildActivity(CreateRequestMoneyActivity.class, Flow.nextStarted(list)).setup().get();
        // Waits until the person fragment's binding is set, because its fields can only be filled
        // after that.
        CreateRequestMoneyFragment person = AppServerSetup.await(() -> screen.selfFragment.binding != null ? screen.selfFragment : null);
        person.binding.phoneInput.getEditText().setText(phone);
        person.binding.amountInput.getEditText().setText(amount);
        person.binding.noteInput.getEditText().setText("Taxi");
        RouteWait.launchGap();
        screen.binding.btnSubmit.performClick();
        // Submitting opens the PIN screen. Its result is passed back by hand below, and only then
        // does the create screen go on.
        Intent pin = Flow.nextStarted(screen);
        ActivityController<RequestMoneyInputPinActivity> pinScreen = Robolectric.buildActivity(RequestMoneyInputPinActivity.class, pin).setup();
        pinScreen.get().binding.pinInput.setText(SignIn.ABEBE_PIN);
        // The PIN screen's result code and Intent reach the create screen under the Intent it
        // started, as if the PIN screen had closed.
        shadowOf(screen).receiveResult(pin, shadowOf(pinScreen.get()).getResultCode(), shadowOf(pinScreen.get()).getResultIntent());
        return screen;
    }

    @Test
    public void aRequestToAnotherCustomerIsMadeWithThePin() throws Exception {
        Flow.signIn();
        // The number is typed in local form. The server is expected to store the payer as
        // 251911000002 and the amount as 37.00.
        CreateRequestMoneyActivity screen = create("911000002", "37");
        Intent done = Flow.nextStarted(screen);
        assertEquals(RequestMoneyFinishSuccessActivity.class.getName(), done.getComponent().getClassName());
        // The amount alone could match another request in the seed, so the wait also demands the
        // signed-in number as requester.
        JsonObject made = AppServerSetup.await(() -> {
            JsonObject r = requests("amount", "37.00");
            return r != null && "251911000001".equals(r.get("requester").getAsString()) ? r : null;
        });
        assertEquals("251911000002", made.get("payer").getAsString());
        assertEquals("pending", made.get("status").getAsString());
    }

    @Test
    public void aSentRequestTappedInTheListIsEditedAndSentAgain() throws Exception {
        Flow.signIn();
        // The new request's success screen is checked and consumed before the list is opened.
        assertEquals(RequestMoneyFinishSuccessActivity.class.getName(), Flow.nextStarted(create("911000002", "26")).getComponent().getClassName());
        RequestMoneyActivity list = Flow.open("/requestMoneyModule/requestMoney", RequestMoneyActivity.class);
        // fragments[0] is the sent tab. Its rows are searched for the 26.00 request, and the wait
        // ends with that row's index.
        com.huawei.requestmoney.fragment.RequestMoneyFragment sent = list.fragments[0];
        int row = AppServerSetup.await(() -> {
            for (int i = 0; i < sent.adapter.getData().size(); i++) {
                if ("26.00".equals(sent.adapter.getData().get(i).getAmount())) return i;
            }
            return null;
        });
        RouteWait.launchGap();
        // The row click is fired through the adapter's own listener with the found position, as a
        // tap on that row would.
        sent.adapter.getOnItemClickListener().onItemClick(sent.adapter, sent.requireView(), row);
        Intent editIntent = Flow.nextStarted(list);
        assertEquals(EditRequestMoneyActivity.class.getName(), editIntent.getComponent().getClassName());
        EditRequestMoneyActivity edit = Robolectric.buildActivity(EditRequestMoneyActivity.class, editIntent).setup().get();
        // The edit screen shows the payer in local form and the amount with two decimals.
        assertEquals("911000002", edit.binding.phoneInput.getText());
        assertEquals("26.00", edit.binding.amountInput.getText());
        edit.binding.amountInput.getEditText().setText("31");
        RouteWait.launchGap();
        edit.binding.btnConfirm.performClick();
        Intent pin = Flow.nextStarted(edit);
        ActivityController<RequestMoneyInputPinActivity> pinScreen = Robolectric.buildActivity(RequestMoneyInputPinActivity.class, pin).setup();
        pinScreen.get().binding.pinInput.setText(SignIn.ABEBE_PIN);
        shadowOf(edit).receiveResult(pin, shadowOf(pinScreen.get()).getResultCode(), shadowOf(pinScreen.get()).getResultIntent());
        // The resent request is found by its new amount, 31.00, and must keep the same requester
        // and payer.
        JsonObject again = AppServerSetup.await(() -> requests("amount", "31.00"));
        assertEquals("251911000001", again.get("requester").getAsString());
        assertEquals("251911000002", again.get("payer").getAsString());
        // The result screen is read through RouteWait.nextStarted rather than from the edit
        // screen. Its first display item holds the payer's number.
        TransferResp done = (TransferResp) RouteWait.nextStarted().getSerializableExtra("TransferResp");
        assertEquals("251911000002", done.getDisplayItems().get(0).getValue());
    }

    @Test
    public void aRequestToOneselfOrToACustomerWhoBlocksTheRequesterIsRefused() throws Exception {
        Flow.signIn();
        int toasts = ShadowToast.shownToastCount();
        // A request to one's own number is refused by toast and starts nothing.
        CreateRequestMoneyActivity self = create("911000001", "12");
        assertEquals("You can't request money from yourself", Flow.toastAfter(toasts));
        assertNull(shadowOf(self).getNextStartedActivity());

        // A BLACK relation owned by the second customer, with the signed-in number as
        // relateIdentifier, makes the server refuse this customer's requests to them.
        synchronized (AppServer.localState()) {
            JsonObject block = new JsonObject();
            block.addProperty("msisdn", "251911000002");
            block.addProperty("relateIdentifier", "251911000001");
            block.addProperty("relateIdentityType", "1000");
            block.addProperty("relateType", "BLACK");
            AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("relations").add(block);
        }
        // The finally block removes the last relation, expecting it to still be the one just
        // added. This way a failed assertion does not leave the block for later tests.
        try {
            toasts = ShadowToast.shownToastCount();
            create("911000002", "13");
            assertEquals("This customer does not take money requests from you", Flow.toastAfter(toasts));
        } finally {
            synchronized (AppServer.localState()) {
                com.google.gson.JsonArray relations = AppServer.localState().seed.getAsJsonObject("bills").getAsJsonArray("relations");
                relations.remove(relations.size() - 1);
            }
        }
    }

    /**
     * Opens the detail screen by route with the order id and the type (received or sent) as
     * extras. It returns only once orderInfo has been loaded.
     */
    private static RequestMoneyDetailActivity detail(String id, String type) throws Exception {
        Bundle extras = new Bundle();
        extras.putString("requestMoneyOrderId", id);
        extras.putString("type", type);
        RouteWait.launchGap();
        RequestMoneyDetailActivity screen = Robolectric.buildActivity(RequestMoneyDetailActivity.class,
                RouteWait.route("/requestMoneyModule/requestMoneyDetail", extras)).setup().get();
        AppServerSetup.await(() -> screen.orderInfo);
        return screen;
    }

    @Test
    public void aReceivedRequestIsListedAndPaidInPartAtTheCheckStand() throws Exception {
        Flow.signIn();
        String id = requestFromSara("RM-T-PART", "30.00");
        RequestMoneyActivity list = Flow.open("/requestMoneyModule/requestMoney", RequestMoneyActivity.class);
        // Index 1 is the received tab. Passing false switches to it at once, without a smooth
        // scroll.
        list.binding.viewPager.setCurrentItem(1, false);
        AppServerSetup.await(() -> {
            // Rows are cast to the order-info bean to read their ids. The wait ends once the
            // seeded id appears.
            for (Object r : list.fragments[1].adapter.getData()) {
                if (id.equals(((com.huawei.requestmoney.bean.RequestMoneyResp.RequestMoneyOrderInfosBean) r).getRequestMoneyOrderId())) return true;
            }
            return null;
        });

        RequestMoneyDetailActivity screen = detail(id, "received");
        assertEquals("Sara Tesfaye", screen.orderInfo.getPayeeName());
        RouteWait.launchGap();
        screen.findViewById(com.huawei.requestmoney.R.id.btn_pay).performClick();
        Intent partialIntent = Flow.nextStarted(screen);
        ActivityController<RequestMoneyPartialAmountActivity> partial = Robolectric.buildActivity(RequestMoneyPartialAmountActivity.class, partialIntent).setup();
        // The full-amount layout is chosen first. Typing 50 then leaves the field empty because it
        // exceeds the 30.00 asked.
        partial.get().binding.layoutFull.performClick();
        // the amount can't go over what is asked
        partial.get().binding.etAmount.setText("50");
        assertEquals("", partial.get().binding.etAmount.getText().toString());
        // 10 lies within the 30.00 asked, so confirming returns a partial amount.
        partial.get().binding.etAmount.setText("10");
        partial.get().binding.btnConfirm.performClick();
        RouteWait.launchGap();
        // The partial screen's result goes back to the detail screen, which then starts the check
        // stand.
        shadowOf(screen).receiveResult(partialIntent, shadowOf(partial.get()).getResultCode(), shadowOf(partial.get()).getResultIntent());

        Intent stand = Flow.nextStarted(screen);
        assertEquals(PaySceneEnum.REQUEST_MONEY, stand.getSerializableExtra("paySceneEnum"));
        Map<?, ?> order = (Map<?, ?>) stand.getSerializableExtra("params");
        assertEquals(id, order.get("requestMoneyOrderId"));
        // The amount reaches the order exactly as typed, 10, without decimals.
        assertEquals("10", order.get("amount"));

        // paid at the check stand: Sara gets the part, and the request stays open for the rest
        java.math.BigDecimal before = AppServer.localState().balance("251911000002");
        // The test expects null from CheckStand.pay after a payment it accepts. The payee must
        // then be up by exactly 10.00, and the request must show 10.00 of 30.00 paid while staying
        // pending.
        assertNull(payments.CheckStand.pay(payments.CheckStand.open(stand), SignIn.ABEBE_PIN));
        assertEquals("10.00", AppServer.localState().balance("251911000002").subtract(before).toPlainString());
        assertEquals("10.00", requests("requestMoneyOrderId", id).get("paid").getAsString());
        assertEquals("pending", requests("requestMoneyOrderId", id).get("status").getAsString());
    }

    @Test
    public void aReceivedRequestPaidWholeEndsOnTheResultPage() throws Exception {
        Flow.signIn();
        RequestMoneyDetailActivity screen = detail(requestFromSara("RM-T-WHOLE", "12.00"), "received");
        RouteWait.launchGap();
        screen.findViewById(com.huawei.requestmoney.R.id.btn_pay).performClick();
        Intent partialIntent = Flow.nextStarted(screen);
        ActivityController<RequestMoneyPartialAmountActivity> partial = Robolectric.buildActivity(RequestMoneyPartialAmountActivity.class, partialIntent).setup();
        // Confirming without touching the amount pays the whole 12.00.
        partial.get().binding.btnConfirm.performClick();
        RouteWait.launchGap();
        shadowOf(screen).receiveResult(partialIntent, shadowOf(partial.get()).getResultCode(), shadowOf(partial.get()).getResultIntent());
        assertNull(payments.CheckStand.pay(payments.CheckStand.open(Flow.nextStarted(screen)), SignIn.ABEBE_PIN));

        // The result page started after paying in full is read through RouteWait.nextStarted, and
        // its actual amount must show 12.00.
        Intent result = RouteWait.nextStarted();
        assertEquals("com.huawei.module_basic_ui.successpage.CommonSuccessActivity", result.getComponent().getClassName());
        assertEquals("12.00", ((com.huawei.digitalpayment.customer.httplib.response.TransferResp) result.getSerializableExtra("TransferResp")).getActualAmountDisplay());
    }

    @Test
    public void aReceivedRequestIsDeclinedAndAnOwnOneCancelled() throws Exception {
        Flow.signIn();
        RequestMoneyDetailActivity received = detail(requestFromSara("RM-T-DECLINE", "20.00"), "received");
        // Declining asks for confirmation, which Flow.tap answers by the confirm text. The screen
        // finishing marks that the decline went through.
        received.findViewById(com.huawei.requestmoney.R.id.btn_reject).performClick();
        Flow.tap(received.getString(com.huawei.requestmoney.R.string.confirm));
        AppServerSetup.await(() -> received.isFinishing() ? true : null);
        // A declined request is stored with status rejected.
        assertEquals("rejected", requests("requestMoneyOrderId", "RM-T-DECLINE").get("status").getAsString());

        synchronized (AppServer.localState()) {
            // requestFromSaraTo adds a request as usual, and then requester and payer are swapped
            // so the signed-in customer owns RM-T-CANCEL. The helpers take the same lock again
            // inside this block, which Java monitors allow because they are reentrant.
            JsonObject own = requestFromSaraTo("RM-T-CANCEL");
            own.addProperty("requester", "251911000001");
            own.addProperty("payer", "251911000002");
        }
        RequestMoneyDetailActivity sent = detail("RM-T-CANCEL", "sent");
        sent.findViewById(com.huawei.requestmoney.R.id.btn_cancel).performClick();
        Flow.tap(sent.getString(com.huawei.requestmoney.R.string.confirm));
        AppServerSetup.await(() -> sent.isFinishing() ? true : null);
        // A cancelled own request is stored with status cancel.
        assertEquals("cancel", requests("requestMoneyOrderId", "RM-T-CANCEL").get("status").getAsString());
    }

    /**
     * Adds a 15.00 request under the id and returns the live seed object, so changes to it change
     * the stored request.
     */
    private static JsonObject requestFromSaraTo(String id) {
        requestFromSara(id, "15.00");
        return requests("requestMoneyOrderId", id);
    }

    /**
     * True when any row's relateIdentifier equals who. Identifiers are stored in the 251-prefixed
     * form, not the typed local form.
     */
    private static boolean listed(BlackOrFavorListActivity screen, String who) {
        for (BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean b : screen.listAdapter.getData()) {
            if (who.equals(b.getRelateIdentifier())) return true;
        }
        return false;
    }

    @Test
    public void aCustomerIsBlockedFromTheSettingsAndUnblocked() throws Exception {
        Flow.signIn();
        RequestMoneySettingActivity settings = Flow.open("/requestMoneyModule/settingRequestMoney", RequestMoneySettingActivity.class);
        // The settings entry is tapped by its blocked text, which opens the block list.
        Flow.tap(settings.getString(com.huawei.requestmoney.R.string.blocked));
        BlackOrFavorListActivity blocked = Robolectric.buildActivity(BlackOrFavorListActivity.class, Flow.nextStarted(settings)).setup().get();
        RouteWait.launchGap();
        blocked.binding.tvAddOptions.performClick();
        Intent addIntent = Flow.nextStarted(blocked);
        ActivityController<AddBlackOrFavorActivity> add = Robolectric.buildActivity(AddBlackOrFavorActivity.class, addIntent).setup();
        // a customer's number (the first option, already checked)
        add.get().binding.inputMobileNumber.getEditText().setText("911000002");
        // The number is typed in local form with the first option already checked. Confirming
        // finishes the add screen, and its result is then passed to the list so the list reloads.
        add.get().binding.btnConfirm.performClick();
        AppServerSetup.await(() -> add.get().isFinishing() ? true : null);
        shadowOf(blocked).receiveResult(addIntent, shadowOf(add.get()).getResultCode(), shadowOf(add.get()).getResultIntent());
        // The new block appears under the stored number 251911000002.
        AppServerSetup.await(() -> listed(blocked, "251911000002") ? true : null);

        // Unblock is tapped by its text and then confirmed. The wait below ends when the number is
        // gone from the list.
        Flow.tap(blocked.getString(com.huawei.requestmoney.R.string.unblock));
        Flow.tap(blocked.getString(com.huawei.requestmoney.R.string.confirm));
        AppServerSetup.await(() -> listed(blocked, "251911000002") ? null : true);
        // Either an empty list or a list without the number passes.
        assertTrue(blocked.listAdapter.getData().isEmpty() || !listed(blocked, "251911000002"));
    }

    @Test
    public void theUssdResultPageShowsThePaymentsAmount() throws Exception {
        Flow.signIn();
        // The route carries the payment order id and the async flag as query parameters. The page
        // is expected to show the payee's name and 50.00 ETB for payment T0001.
        RequestMoneyFinishSuccessActivity page = Flow.open("/requestMoneyModule/requestMoneySuccess?paymentOrderId=T0001&isAsyncTransaction=true",
                RequestMoneyFinishSuccessActivity.class);
        // Text is found by walking the decor view. The name is awaited first, so the amount check
        // runs after the content is filled in.
        AppServerSetup.await(() -> SignIn.byText(page.getWindow().getDecorView(), "Sara Tesfaye"));
        assertNotNull(SignIn.byText(page.getWindow().getDecorView(), "50.00 ETB"));
    }
}
