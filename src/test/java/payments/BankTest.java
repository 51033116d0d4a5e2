/*
 * Robolectric tests that drive the bank screens against the local app server's state. Linking
 * moves from the account-number screen to the SMS-code screen, and unlinking goes from the detail
 * screen's dialog to the PIN screen's result. The transfer tests go through the shared amount
 * screen and the check stand. Every test signs Abebe in first and is signed out afterwards. The
 * two money transfers put their amount back into Abebe's wallet directly in AppState, so balances
 * read by later tests start from the same figures.
 */
package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.LinkYourBankAccountActivity;
import com.huawei.bank.link.LinkYourBankAccountNextActivity;
import com.huawei.bank.link.dialog.UnLinkBankAccountDialog;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.bank.transfer.activity.TransferToWalletActivity;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.payment.dialog.AddNoteDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.List;

import appserver.AppServer;
import appserver.AppState;
import security.SecurityConfig;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/** Bank accounts: linking one with the bank's SMS code and unlinking it, and a transfer to a bank account. */
@RunWith(RobolectricTestRunner.class)
public class BankTest {
    /**
     * Runs after every test, whether it passed or failed, so the next test starts signed out.
     */
    @After
    public void signOut() throws InterruptedException {
        SignIn.signOut();
    }

    /**
     * Scans the server's bankAccounts array for an entry whose accountNo matches exactly, with no
     * spaces. It returns a deep copy taken while AppState's monitor is held, so the caller gets a
     * snapshot that later writes cannot change. It returns null when no entry matches, as before a
     * correct code is given.
     */
    static JsonObject linked(String accountNo) {
        AppState st = AppServer.localState();
        synchronized (st) {
            for (JsonElement e : st.array("bankAccounts")) {
                if (e.getAsJsonObject().get("accountNo").getAsString().equals(accountNo)) return e.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    @Test
    public void linkWithTheTextedCodeThenUnlink() throws Exception {
        CheckStand.signIn();
        // the screen the bank picker opens (after the PIN) for the chosen bank
        Intent bankChosen = new Intent(RuntimeEnvironment.getApplication(), LinkYourBankAccountActivity.class);
        bankChosen.putExtra("bankShortCode", "CBE");
        bankChosen.putExtra("bankName", "Commercial Bank");
        bankChosen.putExtra("encryptPin", SecurityConfig.encryptPin(SignIn.ABEBE_PIN));
        // The number screen is built straight from the intent the bank picker would send, so the
        // picker and the PIN step before it are skipped.
        LinkYourBankAccountActivity number = Robolectric.buildActivity(LinkYourBankAccountActivity.class, bankChosen).setup().get();
        // The number is typed with spaces, but linked() looks it up as 1000555566667, so the test
        // expects the spaces to be gone from the stored entry.
        number.binding.inputBankAccountNumber.getEditText().setText("1000 5555 6666 7");
        // Called before each click in these tests that makes a screen start another one.
        RouteWait.launchGap();
        number.binding.btnSubmit.performClick();
        // Waits until the number screen, or the application for routes with no activity, has
        // started the code screen.
        LinkYourBankAccountNextActivity code = Robolectric.buildActivity(LinkYourBankAccountNextActivity.class, CheckStand.nextStarted(number)).setup().get();

        // A wrong code first: the server answers with a toast, and no entry for the account may
        // exist yet.
        code.binding.verificationCode.getEditText().setText("000000");
        code.binding.btnSubmit.performClick();
        // await polls until the latest toast text is non-null and returns that text.
        assertEquals("The verification code is not right", AppServerSetup.await(() -> ShadowToast.getTextOfLatestToast()));
        assertNull(linked("1000555566667"));

        code.binding.verificationCode.getEditText().setText("531642");
        RouteWait.launchGap();
        code.binding.btnSubmit.performClick();
        // The right code opens the account's detail. The bankCardId it carries must be the one now
        // stored for the account.
        Intent detailIntent = CheckStand.nextStarted(code);
        String bankCardId = detailIntent.getStringExtra("bankCardId");
        assertTrue(linked("1000555566667").get("linked").getAsBoolean());
        assertEquals(bankCardId, linked("1000555566667").get("bankCardId").getAsString());

        // unlink: the detail's dialog, then the PIN screen's result
        BankAccountDetailActivity detail = Robolectric.buildActivity(BankAccountDetailActivity.class, detailIntent).setup().get();
        // The options menu is only used once the detail has loaded its bankCard, which arrives
        // asynchronously.
        AppServerSetup.await(() -> detail.bankCard);
        detail.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.huawei.bank.R.id.item_more));
        // The dialog is added as a fragment after the menu click, so the fragment list is polled
        // until it shows up.
        UnLinkBankAccountDialog shown = AppServerSetup.await(() -> (UnLinkBankAccountDialog) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UnLinkBankAccountDialog).findFirst().orElse(null));
        RouteWait.launchGap();
        shown.binding.tvUnlink.performClick();
        Intent pinIntent = CheckStand.nextStarted(detail);
        // Stands in for the PIN screen returning RESULT_OK with the PIN as UTF-8 bytes, which the
        // detail then uses to unlink.
        shadowOf(detail).receiveResult(pinIntent, Activity.RESULT_OK,
                new Intent().putExtra("pin", SignIn.ABEBE_PIN.getBytes(StandardCharsets.UTF_8)));
        // The detail finishes once the unlink is done. The entry stays in bankAccounts with linked
        // set to false rather than being removed.
        AppServerSetup.await(() -> detail.isFinishing() ? true : null);
        assertFalse(linked("1000555566667").get("linked").getAsBoolean());
    }

    @Test
    public void transferToARecentBankAccountThenClearTheRecents() throws Exception {
        CheckStand.signIn();
        BigDecimal before = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        TransferToBankActivity start = Robolectric.buildActivity(TransferToBankActivity.class).setup().get();
        // Polls the view model's LiveData until the bank list has been delivered, then takes its
        // data.
        List<TransferBankAccount> banks = AppServerSetup.await(() -> start.viewModel.bankList.getValue() != null ? start.viewModel.bankList.getValue().data : null);
        assertEquals("Commercial Bank", banks.get(0).getBankName());
        // The recent accounts arrive separately from the bank list and are polled the same way.
        List<TransferBankAccount> recents = AppServerSetup.await(() -> start.accountList);
        assertEquals("Hana Girma", recents.get(0).getHolderName());

        start.onAccountSelected(recents.get(0));
        // The title ends with the last four digits of the recent account's number.
        assertEquals("Paid to Hana Girma, Commercial Bank **** 3579", payOnTheAmountScreen("120").getTitle());
        // The balance falls by exactly the amount paid, 120, so no fee is expected on this
        // transfer.
        assertEquals(before.subtract(new BigDecimal("120")), SendMoneyTest.balance(SendMoneyTest.ABEBE));

        // the clear-history dialog's confirm deletes the recents
        start.viewModel.loadData();
        // Waits until the delete has come back as a success.
        AppServerSetup.await(() -> start.viewModel.deleteResult.getValue() != null && start.viewModel.deleteResult.getValue().isSuccess() ? true : null);
        start.viewModel.loadRecentTransfers();
        // Reloading the recents after the delete must give an empty but successful list.
        assertTrue(AppServerSetup.await(() -> start.viewModel.recentTransfers.getValue().isSuccess() ? start.viewModel.recentTransfers.getValue().data : null).isEmpty());

        AppState st = AppServer.localState();
        synchronized (st) {
            // Puts the 120 back as a deposit with no sender and clears the hidden-recents flag, so
            // later tests see Abebe's balance and recents as before.
            st.transfer(null, SendMoneyTest.ABEBE, "120", "DEPOSIT_FROM_BANK", "test: back");
            st.settings(SendMoneyTest.ABEBE).remove("recentBankTransfersHidden");
        }
    }

    @Test
    public void transferToAnotherWallet() throws Exception {
        CheckStand.signIn();
        BigDecimal before = SendMoneyTest.balance(SendMoneyTest.ABEBE);
        TransferToWalletActivity start = Robolectric.buildActivity(TransferToWalletActivity.class).setup().get();
        List<TransferBankAccount> wallets = AppServerSetup.await(() -> start.accountList);
        assertEquals("M-Pesa", wallets.get(0).getBankName());
        // The wallet provider is set on the view model directly instead of being picked on screen.
        start.viewModel.selectedBank.setValue(wallets.get(0));
        start.binding.inputAccount.getEditText().setText("251700123456");
        start.binding.btnConfirm.performClick();
        // The title carries the last four digits of the typed account number, 251700123456.
        assertEquals("Paid to Hana Girma, M-Pesa **** 3456", payOnTheAmountScreen("60").getTitle());
        assertEquals(before.subtract(new BigDecimal("60")), SendMoneyTest.balance(SendMoneyTest.ABEBE));
        AppState st = AppServer.localState();
        synchronized (st) {
            // Returns the 60 to Abebe as a deposit with no sender.
            st.transfer(null, SendMoneyTest.ABEBE, "60", "DEPOSIT_FROM_BANK", "test: back");
        }
    }

    @Test
    public void theNoteDialogKeepsItsTitleAndNoteWhenTheAmountScreenIsMadeAgain() throws Exception {
        CheckStand.signIn();
        TransferToBankActivity start = Robolectric.buildActivity(TransferToBankActivity.class).setup().get();
        // The first recent account opens the amount screen as a new started intent.
        start.onAccountSelected(AppServerSetup.await(() -> start.accountList).get(0));
        ActivityController<TransferToBankAndWalletInputAmountActivity> amount = Robolectric.buildActivity(
                TransferToBankAndWalletInputAmountActivity.class, RouteWait.nextStarted()).setup();
        amount.get().viewModel.note.setValue("Rent");
        // the note line's "edit" opens the note dialog
        Spanned line = (Spanned) amount.get().binding.tvNote.getText();
        // The note line's first clickable span is the edit link. Calling its onClick opens the
        // note dialog.
        line.getSpans(0, line.length(), ClickableSpan.class)[0].onClick(amount.get().binding.tvNote);
        // Idling the main looper commits the dialog fragment before the activity is recreated.
        ShadowLooper.idleMainLooper();
        // Recreating the activity is what a configuration change does. The second idle lets the
        // restored fragment attach before the fragment list is searched.
        TransferToBankAndWalletInputAmountActivity again = amount.recreate().get();
        ShadowLooper.idleMainLooper();
        AddNoteDialog note = (AddNoteDialog) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddNoteDialog).findFirst().orElse(null);
        assertEquals(again.getString(com.huawei.bank.R.string.add_notes), note.binding.tvTitle.getText().toString());
        assertEquals("Rent", note.binding.etNote.getText().toString());
    }

    /** The amount screen the account's choice opened: the amount typed, Enter, paid at the check stand with the PIN; the result. */
    private static TransferResp payOnTheAmountScreen(String value) throws Exception {
        // Builds the amount screen from the intent that choosing the account started.
        TransferToBankAndWalletInputAmountActivity amount = Robolectric.buildActivity(TransferToBankAndWalletInputAmountActivity.class,
                RouteWait.nextStarted()).setup().get();
        amount.binding.etAmount.setText(value);
        RouteWait.launchGap();
        // The amount is submitted through the screen's static key handler with an Enter key-down
        // event, not with a button.
        TransferToBankAndWalletInputAmountActivity.handleKeyEvent(amount, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A null return means no toast appeared while paying, which these tests take as success.
        assertNull(CheckStand.pay(CheckStand.open(CheckStand.nextStarted(amount)), SignIn.ABEBE_PIN));
        // The result screen's intent carries the transfer's response, whose title the callers
        // check.
        return (TransferResp) RouteWait.nextStarted().getSerializableExtra("TransferResp");
    }
}
