/*
 * Runs each finance flow end to end against the in-process app server. A test opens screens from
 * routes or intents and fills in their inputs. It answers the PIN step by calling onActivityResult
 * with request code 100, RESULT_OK and the pin extra. It then checks the screen that starts next
 * and the customer, wallet and saving data in the server's seed. Before each test the customer
 * signs in, the started activities are drained and deep copies of three seed sections are kept.
 * After each test those sections are put back. await polls with the main looper advancing in 50 ms
 * steps.
 */
package com.huawei.ethiopia.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.ethiopia.finance.constants.TransactionType;
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceResultActivity;
import com.huawei.ethiopia.finance.loan.activity.FinanceServiceConfigActivity;
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity;
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment;
import com.huawei.ethiopia.finance.market.LoanProductsMarketActivity;
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.resp.FinanceDisplayItem;
import com.huawei.ethiopia.finance.resp.FinanceProductInfo;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingActivity;
import com.huawei.ethiopia.finance.saving.activity.SavingFragment;
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;
import com.huawei.ethiopia.finance.saving.dialog.SavingTransactionDetailDialog;
import com.huawei.ethiopia.finance.widget.RepaymentSchedulesDialog;
import com.huawei.module_checkout.launchpin.LaunchPinPayActivity;

import org.junit.After;
import org.junit.Before;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import app.finance.ui.BankInfo;
import appserver.AppServer;
import appserver.AppState;
import testsupport.AppServerSetup;
import testsupport.RouteWait;
import testsupport.SignIn;

/**
 * The finance jobs through the app's own screens to the app-server stand-in: the entry (bank
 * services, the market behind its agreement), savings, loans, the overdraft, and the result pages
 * with the repayment through the checkout's PIN pay. The PIN screen is answered as it answers its
 * caller (the typed PIN under "pin"). Each test puts back the finance state, wallets and
 * transactions it changed.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {
    /**
     * This is the customer number that the seed's finance customers and wallet balances are keyed
     * by. customer() and wallet() look it up.
     */
    private static final String ABEBE = "251911000001";
    /**
     * Deep copies of the finance, wallets and transactions sections, taken in signIn and put back
     * in restore.
     */
    private JsonObject saved;

    @Before
    public void signIn() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        // the home screen the sign-in opened is not one of these tests' screens
        ShadowLooper.idleMainLooper();
        // Pulls every started activity off the application shadow, so that later nextStarted and
        // getNextStartedActivity calls see only launches the test itself caused. Idling between
        // pulls lets launches still queued on the looper arrive.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            ShadowLooper.idleMainLooper();
        }
        AppState st = AppServer.localState();
        synchronized (st) {
            saved = new JsonObject();
            // These are deep copies because the tests change the seed's objects in place. A kept
            // reference would change along with them and could restore nothing.
            for (String k : new String[] {"finance", "wallets", "transactions"}) saved.add(k, st.seed.get(k).deepCopy());
        }
    }

    @After
    public void restore() {
        SignIn.signOut();
        AppState st = AppServer.localState();
        synchronized (st) {
            // The saved copies become the live sections, and signIn takes fresh copies before the
            // next test.
            for (String k : new String[] {"finance", "wallets", "transactions"}) st.seed.add(k, saved.get(k));
        }
    }

    @Test
    public void theEntryShowsTheBankServicesAndTheMarketAsksItsAgreementFirst() throws Exception {
        ValroVexGuideActivity guide = start(ValroVexGuideActivity.class, RouteWait.route("/finance/market", null));
        RecyclerView banks = guide.binding.bankRecyclerView;
        // Waits until the bank list holds two banks, then clicks the first through the adapter's
        // own item listener, as a tap on the row would.
        await(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 2 ? true : null);
        BaseQuickAdapter<?, ?> bankAdapter = (BaseQuickAdapter<?, ?>) banks.getAdapter();
        bankAdapter.getOnItemClickListener().onItemClick(bankAdapter, banks, 0);
        // The click starts the bank page, and the test builds it from the captured intent.
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, RouteWait.nextStarted());
        // the bank's menu gives its three services; what is active gives the limits
        TextView overdraft = (TextView) find(page, R.id.overdraft_entry);
        TextView maxLimit = (TextView) find(page, R.id.max_limit_amount);
        // Only the prefix of the limit is checked, so any text after 5000.00 does not matter.
        await(() -> overdraft.isShown() && maxLimit.getText().toString().startsWith("5000.00") ? true : null);

        // Entering the market first opens its agreement page. The page carries the bank code and
        // the agreement URL as extras.
        guide.binding.enterButton.performClick();
        Intent agreement = RouteWait.nextStarted();
        assertEquals(FinanceAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("valroVex", agreement.getStringExtra("bankCode"));
        assertEquals("https://app.wallet.example:38443/customer/finance/agreement.html?service=finance_market&bankCode=valroVex",
                agreement.getStringExtra("protocolUrl"));
        FinanceAgreementActivity agree = start(FinanceAgreementActivity.class, agreement);
        // This delivers what the PIN screen returns to its caller. The agreement completes, the
        // result page opens, and the seed marks the market active.
        agree.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals(FinanceResultActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
        assertTrue(customer(ABEBE).get("marketActive").getAsBoolean());
    }

    @Test
    public void theAppsTabsFinancialServicesOpensTheBankPageWithItsMenu() throws Exception {
        // appsEntry reads the route from the seed's home configuration, so the test follows the
        // same route the Apps tab uses.
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, RouteWait.route(appsEntry("finance"), null));
        TextView overdraft = (TextView) find(page, R.id.overdraft_entry);
        await(() -> overdraft.isShown() ? true : null);
    }

    @Test
    public void theBankPageOpenedAgainForAnotherBankShowsThatBank() throws Exception {
        // The page is built for one bank code, then given a new intent for another. The checks
        // below expect both the shown name and the shared BankInfo.instance to follow the newer
        // intent.
        ActivityController<FinanceServiceConfigActivity> page = Robolectric.buildActivity(FinanceServiceConfigActivity.class, bankPage("CBE")).setup();
        // The %20 in the query decodes to a space, which gives the bank name asserted below.
        page.newIntent(RouteWait.route("/finance/finance?bankCode=Dashen&bankName=Dashen%20Bank", null));
        assertEquals("Dashen Bank", page.get().binding.tvBankName.getText().toString());
        assertEquals("Dashen", BankInfo.instance.bankCode);
    }

    @Test
    public void theAppsTabsSavingsListsTheOpenSavingAccountsOfTheLender() throws Exception {
        SavingActivity savings = start(SavingActivity.class, RouteWait.route(appsEntry("saving"), null));
        await(() -> savings.adapter.getItemCount() == 2 ? true : null);
    }

    @Test
    public void aDepositFromTheAppsTabsSavingsEndsAtTheBankOfItsRoute() throws Exception {
        // Opening another bank's page first makes it the bank shown last. The final assertion
        // shows that the done button still returns to the bank in the Apps route, not to this one.
        start(FinanceServiceConfigActivity.class, bankPage("Dashen")); // the bank page opened last
        SavingActivity savings = start(SavingActivity.class, RouteWait.route(appsEntry("saving"), null));
        // Waits until the list has laid out both cards, then takes the first one.
        View card = await(() -> savings.binding.recyclerView.getChildCount() == 2 ? savings.binding.recyclerView.getChildAt(0) : null);
        card.findViewById(R.id.layout_product).performClick();
        SavingProductDetailActivity product = start(SavingProductDetailActivity.class, RouteWait.nextStarted());
        await(() -> product.binding.depositButton.isEnabled() ? true : null);
        product.binding.depositButton.performClick();
        DepositWithDrawActivity deposit = start(DepositWithDrawActivity.class, RouteWait.nextStarted());
        deposit.binding.amountInput.setText("60");
        deposit.onActivityResult(100, Activity.RESULT_OK, pin());
        FinanceResultActivity result = start(FinanceResultActivity.class, RouteWait.nextStarted());
        // The result page's first display item is the saving account's balance title.
        assertEquals("Sinq current balance", ((List<FinanceDisplayItem>) result.getIntent().getSerializableExtra("displayItems")).get(0).getTitle());
        result.binding.doneButton.performClick();
        // The done button starts the bank page again with the bank code from the Apps route.
        assertEquals("CBE", RouteWait.nextStarted().getStringExtra("bankCode"));
    }

    @Test
    public void aSavingRecordsDetailKeepsItsRecordWhenTheScreenIsMadeAgain() throws Exception {
        SavingActivity savings = start(SavingActivity.class, RouteWait.route(appsEntry("saving"), null));
        View card = await(() -> savings.binding.recyclerView.getChildCount() == 2 ? savings.binding.recyclerView.getChildAt(0) : null);
        card.findViewById(R.id.layout_product).performClick();
        ActivityController<SavingProductDetailActivity> product = Robolectric.buildActivity(SavingProductDetailActivity.class, RouteWait.nextStarted()).setup();
        SavingTransactionAdapter records = product.get().transactionAdapter;
        await(() -> records.getItemCount() == 1 ? true : null);
        // Creates and binds a row holder outside the list, so the first record can be clicked
        // without relying on the list's own layout.
        RecyclerView.ViewHolder record = records.createViewHolder(product.get().binding.transactionList, 0);
        records.bindViewHolder(record, 0);
        record.itemView.performClick();
        // Idles so the detail dialog is added before the activity is recreated.
        ShadowLooper.idleMainLooper();
        // After recreation the restored dialog must still hold the same record, read through its
        // transactionInfo field.
        SavingProductDetailActivity again = product.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals("T0000", ((SavingTransactionDetailDialog) again.getSupportFragmentManager()
                .findFragmentByTag("SavingTransactionDetailDialog")).transactionInfo.getWalletOrderID());
    }

    @Test
    public void theClosedListOfTheLockedSavingsShowsOnlyTheClosedAccounts() throws Exception {
        // Marks the second saving account Closed in the seed, under the state's lock, so exactly
        // one account is closed.
        synchronized (AppServer.localState()) {
            customer(ABEBE).getAsJsonArray("savingAccounts").get(1).getAsJsonObject().addProperty("status", "Closed");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockedClosedSavingActivity.class)
                .putExtra("fundsLenderId", "1001").putExtra("bankCode", "CBE");
        LockedClosedSavingActivity closed = start(LockedClosedSavingActivity.class, intent);
        // The wait ends on any item, and the next line requires exactly one, so an open account
        // showing up in the closed list fails the test.
        await(() -> closed.adapter.getItemCount() > 0 ? true : null);
        assertEquals(1, closed.adapter.getItemCount());
        assertEquals("SA-000002", ((FinanceProductInfo) closed.adapter.getCurrentList().get(0)).getAccountNo());
    }

    @Test
    public void myLoansOnTheLoanMarketOpensTheCustomersLoanContracts() throws Exception {
        // The market screen is opened directly rather than through its agreement, so its active
        // flag is set in the seed first.
        synchronized (AppServer.localState()) {
            customer(ABEBE).addProperty("marketActive", true);
        }
        LoanProductsMarketActivity market = start(LoanProductsMarketActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoanProductsMarketActivity.class));
        market.binding.myLoanButton.performClick();
        // The My loans button starts the contracts screen from the market activity itself, so the
        // started intent is read from that activity's shadow.
        Intent started = await(() -> shadowOf(market).getNextStartedActivity());
        assertEquals(MyTelebirrTelaActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aDepositMovesMoneyFromTheWalletToTheSavingAccountAndEndsOnTheResultPage() throws Exception {
        // The saving account starts at 250.00, so a deposit of 100 should leave 350.00 and take
        // exactly 100 from the wallet.
        BigDecimal wallet = wallet(ABEBE);
        DepositWithDrawActivity deposit = start(DepositWithDrawActivity.class, transaction(TransactionType.DEPOSIT));
        deposit.binding.amountInput.setText("100");
        deposit.onActivityResult(100, Activity.RESULT_OK, pin());
        FinanceResultActivity result = start(FinanceResultActivity.class, RouteWait.nextStarted());
        // The shown amount is checked only by its prefix 100.00.
        assertTrue(result.binding.amountText.getText().toString().startsWith("100.00"));
        assertEquals(wallet.subtract(new BigDecimal("100")), wallet(ABEBE));
        assertEquals("350.00", savingAccount().get("balance").getAsString());
    }

    @Test
    public void aWithdrawalOverTheSavingBalanceOrAnEmptyAmountIsRefused() throws Exception {
        BigDecimal wallet = wallet(ABEBE);
        DepositWithDrawActivity withdraw = start(DepositWithDrawActivity.class, transaction(TransactionType.WITHDRAW));
        withdraw.binding.amountInput.setText("300");
        // A withdrawal of 300 is more than the 250.00 held, so it is refused with a toast that
        // names the balance.
        withdraw.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals("The saving account holds only 250.00 ETB", toast());
        // An empty amount gets its own toast.
        withdraw.binding.amountInput.setText("");
        withdraw.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals("Enter a valid amount", toast());
        // Neither refusal may move money, so the wallet and the saving balance are unchanged.
        assertEquals(wallet, wallet(ABEBE));
        assertEquals("250.00", savingAccount().get("balance").getAsString());
    }

    @Test
    public void aLockedProductCardsDepositOpensADepositIntoThatProduct() throws Exception {
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, bankPage("CBE"));
        // Polls until the savings entry is on screen, then clicks it.
        View savings = await(() -> find(page, R.id.saving_entry).isShown() ? find(page, R.id.saving_entry) : null);
        savings.performClick();
        // Polls the page's fragments for the savings fragment whose locked product list holds
        // exactly one card.
        SavingFragment saving = await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof SavingFragment && ((SavingFragment) f).lockedAdapter.getItemCount() == 1) return (SavingFragment) f;
            }
            return null;
        });
        // the card as the list lays it out on a phone's width
        RecyclerView.ViewHolder card = saving.lockedAdapter.createViewHolder(saving.binding.lockedRecyclerView, saving.lockedAdapter.getItemViewType(0));
        // The card is bound by hand and measured 320 px wide with unbounded height. The deposit
        // action must then get a nonzero measured height at that width.
        saving.lockedAdapter.bindViewHolder(card, 0);
        card.itemView.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View deposit = card.itemView.findViewById(R.id.view_action);
        assertTrue(deposit.getMeasuredHeight() > 0);
        deposit.performClick();
        Intent started = RouteWait.nextStarted();
        assertEquals(DepositWithDrawActivity.class.getName(), started.getComponent().getClassName());
        // The deposit opens for the locked product id, not for an existing account number.
        assertEquals("SV-CBE-6M", started.getStringExtra("productId"));
        DepositWithDrawActivity form = start(DepositWithDrawActivity.class, started);
        form.binding.amountInput.setText("100");
        form.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals(FinanceResultActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
        // A first deposit into the product opens a new saving account, which takes the count from
        // two to three.
        assertEquals(3, customer(ABEBE).getAsJsonArray("savingAccounts").size());
    }

    @Test
    public void aFirstLockedDepositUnderTheMinimumOrOverTheWalletOpensNoAccount() throws Exception {
        Bundle extras = new Bundle();
        extras.putSerializable("transactionType", TransactionType.DEPOSIT);
        extras.putString("productId", "SV-CBE-6M");
        extras.putString("bankCode", "CBE");
        // This is the same form as a first deposit into the locked product, opened straight from
        // its route.
        DepositWithDrawActivity form = start(DepositWithDrawActivity.class, RouteWait.route("/finance/savingTransaction", extras));
        form.binding.amountInput.setText("50");
        // An amount of 50 is under the first-deposit minimum of 100.00.
        form.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals("The first deposit is at least 100.00 ETB", toast());
        // An amount of 5000 is more than the wallet holds. Neither refused amount opens an
        // account, so the count stays at two.
        form.binding.amountInput.setText("5000");
        form.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals("Insufficient balance", toast());
        assertEquals(2, customer(ABEBE).getAsJsonArray("savingAccounts").size());
    }

    @Test
    public void aLoanIsTriedThenAppliedForAndPaidIntoTheWallet() throws Exception {
        BigDecimal wallet = wallet(ABEBE);
        // applyFor opens the bank page and goes to loans. It clicks the first visible apply button
        // and checks the product id that the button passes on.
        ApplyLoanProductActivity apply = applyFor("LN-CBE-30");
        apply.binding.amountInput.setText("1000");
        // The check button runs a trial for the amount. The test waits until the trial's list
        // shows five rows before it answers the PIN step.
        apply.binding.checkButton.performClick();
        await(() -> apply.binding.recyclerView.getAdapter().getItemCount() == 5 ? true : null);
        // Applying pays 1000 into the wallet. The new first contract records a principal of
        // 1000.00 and a fee of 50.00.
        apply.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals(FinanceResultActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
        assertEquals(wallet.add(new BigDecimal("1000")), wallet(ABEBE));
        JsonObject contract = customer(ABEBE).getAsJsonArray("loanContracts").get(0).getAsJsonObject();
        assertEquals("1000.00", contract.get("principal").getAsString());
        assertEquals("50.00", contract.get("fee").getAsString());
    }

    @Test
    public void aLoanTrialsRepaymentScheduleShowsItsInstalmentRows() throws Exception {
        ApplyLoanProductActivity apply = applyFor("LN-CBE-30");
        apply.binding.amountInput.setText("1000");
        apply.binding.checkButton.performClick();
        await(() -> apply.binding.scheduleEntry.isShown() ? true : null);
        apply.binding.scheduleEntry.performClick();
        RecyclerView rows = scheduleRows(apply);
        await(() -> rows.getChildCount() == 1 ? true : null);
        // The single instalment row reads 1050.00, the principal of 1000 plus the fee of 50.
        assertEquals("1050.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void aLoanTrialsRepaymentScheduleKeepsItsRowsWhenTheScreenIsMadeAgain() throws Exception {
        // Starts from the intent applyFor produced, but through a controller so the screen can be
        // recreated.
        ActivityController<ApplyLoanProductActivity> screen = Robolectric.buildActivity(ApplyLoanProductActivity.class, applyFor("LN-CBE-30").getIntent()).setup();
        screen.get().binding.amountInput.setText("1000");
        screen.get().binding.checkButton.performClick();
        await(() -> screen.get().binding.scheduleEntry.isShown() ? true : null);
        screen.get().binding.scheduleEntry.performClick();
        ShadowLooper.idleMainLooper();
        // The schedule dialog shown before recreation is restored with the new activity, and its
        // rows are read from that dialog.
        ApplyLoanProductActivity again = screen.recreate().get();
        RecyclerView rows = scheduleRows(again);
        await(() -> rows.getChildCount() == 1 ? true : null);
        assertEquals("1050.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_value)).getText().toString());
    }

    /** The rows of the repayment schedule dialog that the screen shows. */
    private static RecyclerView scheduleRows(ApplyLoanProductActivity screen) throws InterruptedException {
        // Polls the screen's fragments for the schedule dialog and returns its list. It keeps
        // waiting while the dialog is absent.
        return await(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof RepaymentSchedulesDialog) return ((RepaymentSchedulesDialog) f).binding.rvSchedules;
            }
            return null;
        });
    }

    @Test
    public void aLoanOverTheLimitWithoutTheAgreementOrWithNoAmountIsRefused() throws Exception {
        ApplyLoanProductActivity apply = applyFor("LN-CBE-30");
        // An amount of 5000 is over the available limit of 3000.00, so the check refuses it.
        apply.binding.amountInput.setText("5000");
        apply.binding.checkButton.performClick();
        assertEquals("The amount is over your available limit of 3000.00 ETB", toast());
        apply.binding.amountInput.setText("");
        apply.binding.checkButton.performClick();
        assertEquals("Enter a valid amount", toast());
        // Turning the credit service off in the seed lets the trial for 500 pass, but the final
        // apply is refused and no contract is created.
        synchronized (AppServer.localState()) {
            customer(ABEBE).addProperty("creditActive", false);
        }
        apply.binding.amountInput.setText("500");
        apply.binding.checkButton.performClick();
        await(() -> apply.binding.recyclerView.getAdapter().getItemCount() == 5 ? true : null);
        apply.onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals("Activate the loan service and accept its agreement first", toast());
        assertEquals(0, customer(ABEBE).getAsJsonArray("loanContracts").size());
    }

    @Test
    public void aRepaymentOverWhatIsOwedIsRefused() throws Exception {
        // Copies another customer's first loan contract into this customer's list, which gives a
        // debt of 420.00 under LC-000001.
        synchronized (AppServer.localState()) {
            JsonObject loan = customer("251911000002").getAsJsonArray("loanContracts").get(0).getAsJsonObject().deepCopy();
            customer(ABEBE).getAsJsonArray("loanContracts").add(loan);
        }
        BigDecimal wallet = wallet(ABEBE);
        Bundle extras = new Bundle();
        extras.putString("repaymentAmount", "500");
        extras.putString("statementId", "LC-000001");
        extras.putString("isFullRepayment", "N");
        FinanceLoanRepayActivity repay = start(FinanceLoanRepayActivity.class, RouteWait.route("/finance/repayLoan", extras));
        // repay is given the PIN directly. An amount of 500 is more than the 420.00 owed, so it is
        // refused and the wallet is unchanged.
        repay.repay(SignIn.ABEBE_PIN);
        assertEquals("The amount is more than the 420.00 ETB owed", toast());
        assertEquals(wallet, wallet(ABEBE));
    }

    @Test
    public void myLoansListsTheActiveContractsAgainOnceOneIsRepaid() throws Exception {
        synchronized (AppServer.localState()) {
            // The same copied contract is the one active contract the list should show.
            JsonObject loan = customer("251911000002").getAsJsonArray("loanContracts").get(0).getAsJsonObject().deepCopy();
            customer(ABEBE).getAsJsonArray("loanContracts").add(loan);
        }
        MyTelebirrTelaActivity myLoans = start(MyTelebirrTelaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyTelebirrTelaActivity.class).putExtra("bankCode", "CBE"));
        // The contracts page sits in the fragment container, and its child fragments are searched
        // for the one with status Active. The wait ends once that fragment's response has loaded.
        LoanContractsFragment active = await(() -> {
            Fragment page = myLoans.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (page == null) return null;
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (f instanceof LoanContractsFragment && "Active".equals(((LoanContractsFragment) f).contractStatus)
                        && ((LoanContractsFragment) f).contractsResp != null) return (LoanContractsFragment) f;
            }
            return null;
        });
        assertEquals(1, active.contractsResp.getContracts().size());
        Bundle extras = new Bundle();
        extras.putString("repaymentAmount", "420");
        extras.putString("statementId", "LC-000001");
        extras.putString("isFullRepayment", "Y");
        extras.putString("bankCode", "CBE");
        // Repaying the full 420 closes the contract. The same fragment's response is then polled
        // until it holds no contracts, so the list has to reload after the repayment.
        start(FinanceLoanRepayActivity.class, RouteWait.route("/finance/repayLoan", extras)).repay(SignIn.ABEBE_PIN);
        await(() -> active.contractsResp.getContracts() == null || active.contractsResp.getContracts().isEmpty() ? true : null);
    }

    @Test
    public void theOverdraftIsActivatedBehindItsAgreementAndShowsItsLimit() throws Exception {
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, bankPage("CBE"));
        View overdraft = find(page, R.id.overdraft_entry);
        await(() -> overdraft.isShown() ? true : null);
        overdraft.performClick();
        // The activate button exists only once the overdraft view has loaded, so a null result
        // keeps the wait going.
        View activate = await(() -> {
            View v = find(page, R.id.activate_button);
            return v != null && v.isShown() ? v : null;
        });
        activate.performClick();
        Intent agreement = RouteWait.nextStarted();
        // The agreement opened is the overdraft's, as its id extra shows.
        assertEquals("finance_overdraft", agreement.getStringExtra("id"));
        start(FinanceAgreementActivity.class, agreement).onActivityResult(100, Activity.RESULT_OK, pin());
        assertEquals(FinanceResultActivity.class.getName(), RouteWait.nextStarted().getComponent().getClassName());
        assertTrue(customer(ABEBE).get("odActive").getAsBoolean());
        // A fresh bank page reads the activated state. Its overdraft view then shows an available
        // limit of 1000.00.
        FinanceServiceConfigActivity again = start(FinanceServiceConfigActivity.class, bankPage("CBE"));
        await(() -> find(again, R.id.overdraft_entry).isShown() ? true : null);
        find(again, R.id.overdraft_entry).performClick();
        await(() -> {
            TextView available = (TextView) find(again, R.id.tv_available_limit);
            return available != null && "1000.00".contentEquals(available.getText()) ? true : null;
        });
    }

    @Test
    public void theOverdraftsActiveTabComesBackFromTheClosedTab() throws Exception {
        synchronized (AppServer.localState()) {
            // With the overdraft already active, opening it leads to the fragment whose pager the
            // test waits for.
            customer(ABEBE).addProperty("odActive", true);
        }
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, bankPage("CBE"));
        View overdraft = await(() -> find(page, R.id.overdraft_entry).isShown() ? find(page, R.id.overdraft_entry) : null);
        overdraft.performClick();
        CreditPayHomeFragment od = await(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof CreditPayHomeFragment && ((CreditPayHomeFragment) f).binding.viewPager.getAdapter() != null) return (CreditPayHomeFragment) f;
            }
            return null;
        });
        // The secondary button moves the pager to page 1, and the primary button moves it back to
        // 0.
        od.binding.secondaryButton.performClick();
        assertEquals(1, od.binding.viewPager.getCurrentItem());
        od.binding.primaryButton.performClick();
        assertEquals(0, od.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aRepaymentByContractNumberPaysThroughTheCheckoutPinAndEndsOnTheSuccessPage() throws Exception {
        BigDecimal wallet = wallet(ABEBE);
        FinanceRepaymentActivity form = start(FinanceRepaymentActivity.class, RouteWait.route("/finance/repayment", null));
        // Right loan type and left account type select repayment by contract number for another
        // customer's account. In this mode the amount view's field takes the contract number.
        form.binding.loanTypeView.selectRight();
        form.binding.accountTypeView.selectLeft();
        form.receivingInput.setText(SignIn.SARA);
        form.binding.amountView.getEditText().setText("LC-000001");
        form.binding.btnNext.performClick();
        // The Repay button is searched for in the last window view added, not in the form's own
        // window.
        View repay = await(() -> {
            View v = SignIn.byText(lastWindow(), "Repay");
            return v != null ? v : null;
        });
        repay.performClick();
        FinanceRepaymentConfirmationActivity confirm = start(FinanceRepaymentConfirmationActivity.class, RouteWait.nextStarted());
        confirm.binding.btnConfirm.performClick();
        // The PIN screen pays as soon as the PIN is typed, and no button press follows.
        LaunchPinPayActivity pinPay = start(LaunchPinPayActivity.class, RouteWait.nextStarted());
        pinPay.binding.pinInput.setText(SignIn.ABEBE_PIN);
        assertEquals("com.huawei.module_basic_ui.successpage.CommonSuccessActivity", RouteWait.nextStarted().getComponent().getClassName());
        // 420 leaves the wallet, and the other customer's contract is marked Closed.
        assertEquals(wallet.subtract(new BigDecimal("420")), wallet(ABEBE));
        assertEquals("Closed", customer("251911000002").getAsJsonArray("loanContracts").get(0).getAsJsonObject().get("status").getAsString());
    }

    // ---- helpers

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible with the given
        // intent, then returns the instance.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Waits for the value, letting the screens' clock run (their lists lay out on its frames). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // Each poll first advances the main looper by 50 ms, so delayed posts and frame callbacks
        // run between checks. AppServerSetup.await decides when the waiting stops.
        return AppServerSetup.await(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return value.get();
        });
    }

    private static Intent pin() {
        // The PIN is put in as UTF-8 bytes, not as a String.
        return new Intent().putExtra("pin", SignIn.ABEBE_PIN.getBytes(StandardCharsets.UTF_8));
    }

    /** The route of a function of the Apps tab, as the seed's home configuration gives it. */
    private static String appsEntry(String funcId) {
        // Follows home, functionConfig, functionDefine, the function id and then execute in the
        // seed, under the state's lock.
        synchronized (AppServer.localState()) {
            return AppServer.localState().seed.getAsJsonObject("home").getAsJsonObject("functionConfig")
                    .getAsJsonObject("functionDefine").getAsJsonObject(funcId).get("execute").getAsString();
        }
    }

    private static Intent bankPage(String bankCode) throws Exception {
        // This is the bank page's route for one bank code, and the tests build the page straight
        // from it.
        return RouteWait.route("/finance/finance?bankCode=" + bankCode, null);
    }

    /** The saving account's deposit or withdrawal, as its product page opens it. */
    private static Intent transaction(TransactionType type) throws Exception {
        // The extras always name saving account SA-000001, the same account that savingAccount()
        // reads back.
        Bundle extras = new Bundle();
        extras.putSerializable("transactionType", type);
        extras.putString("productId", "SA-000001");
        extras.putString("bankCode", "CBE");
        return RouteWait.route("/finance/savingTransaction", extras);
    }

    /** The application screen of a product, as the loan page's apply opens it. */
    private static ApplyLoanProductActivity applyFor(String productId) throws Exception {
        FinanceServiceConfigActivity page = start(FinanceServiceConfigActivity.class, bankPage("CBE"));
        View loans = await(() -> find(page, R.id.loan_entry).isShown() ? find(page, R.id.loan_entry) : null);
        loans.performClick();
        View apply = await(() -> {
            // all() may return several apply buttons, and the first one on screen is taken.
            for (View v : all(page.getWindow().getDecorView(), R.id.btn_apply)) {
                if (v.isShown()) return v;
            }
            return null;
        });
        apply.performClick();
        Intent started = RouteWait.nextStarted();
        // Checks that the clicked button belongs to the expected product before the screen is
        // built.
        assertEquals(productId, ((ProductInfo) started.getSerializableExtra("productInfo")).getProductId());
        return start(ApplyLoanProductActivity.class, started);
    }

    private static View find(FragmentActivity a, int id) {
        // Searches the whole window, so views inside fragments are found too. The result is null
        // when the id is absent.
        return a.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Collects every view with this id under v, including v itself, depth-first in child order.
     */
    private static List<View> all(View v, int id) {
        List<View> found = new ArrayList<>();
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(all(((ViewGroup) v).getChildAt(i), id));
        }
        return found;
    }

    private static View lastWindow() {
        // Root views of all windows, with the last one taken as the most recently added.
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** The text of the next toast shown (the app's errors). */
    private static String toast() throws InterruptedException {
        // The toast count is taken before waiting, so only a toast shown after this call ends the
        // wait. An earlier toast with the same text cannot end it.
        int before = ShadowToast.shownToastCount();
        return await(() -> {
            if (ShadowToast.shownToastCount() == before) return null;
            String text = ShadowToast.getTextOfLatestToast();
            Toast t = ShadowToast.getLatestToast();
            // When no text is recorded for the toast, the text is gathered from its view instead.
            if (text == null && t != null && t.getView() != null) text = texts(t.getView());
            return text;
        });
    }

    /**
     * Joins the text of every TextView under v in depth-first order, with no separator between
     * them.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static JsonObject customer(String msisdn) {
        synchronized (AppServer.localState()) {
            // Returns the live object from the seed, not a copy. Changes made through it alter the
            // server's data until restore.
            return AppServer.localState().seed.getAsJsonObject("finance").getAsJsonObject("customers").getAsJsonObject(msisdn);
        }
    }

    private static JsonObject savingAccount() {
        synchronized (AppServer.localState()) {
            // Scans this customer's saving accounts under the lock for SA-000001. The result is
            // null if it is gone.
            for (JsonElement e : customer(ABEBE).getAsJsonArray("savingAccounts")) {
                if ("SA-000001".equals(e.getAsJsonObject().get("accountNo").getAsString())) return e.getAsJsonObject();
            }
            return null;
        }
    }

    private static BigDecimal wallet(String msisdn) {
        // BigDecimal equality in the assertions also compares scale, so a balance of 900 would not
        // equal 900.00.
        return AppServer.localState().balance(msisdn);
    }
}
