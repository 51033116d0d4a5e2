/*
 * Starts bank screens from intents made by routing a path through RouteWait, builds them with
 * Robolectric, and checks one behavior on each screen.
 */
package com.huawei.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.bank.transfer.activity.TransferToBankActivity;
import com.huawei.common.widget.dialog.DialogManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.RouteWait;

@RunWith(RobolectricTestRunner.class)
public class BankRoutesTest {

    /**
     * Routes with no extras bundle.
     */
    private static Intent routed(String path) throws InterruptedException {
        return RouteWait.route(path, null);
    }

    @Test
    public void bankAccountListOpensAndShowsLoadingWhileItAsks() throws Exception {
        Intent started = routed("/bankModule/bankAccount");
        BankAccountListActivity screen = Robolectric.buildActivity(BankAccountListActivity.class, started).setup().get();
        // showMessage with "queryBankCards" is what brings up the loading dialog, which the test
        // then finds by DialogManager.LOADING_TAG.
        screen.showMessage("queryBankCards");

        DialogFragment loading = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(DialogManager.LOADING_TAG);
        assertTrue(loading.getDialog().isShowing());
    }

    @Test
    public void typedAccountNumberFiltersTheRecentAccounts() throws Exception {
        Intent started = routed("/bankModule/transferToBank");
        TransferToBankActivity screen = Robolectric.buildActivity(TransferToBankActivity.class, started).setup().get();
        // Typing into the account number field must update accountFilter's keyword right away,
        // with no wait.
        screen.binding.etAccountNumber.getEditText().setText("1000");

        assertEquals("1000", screen.accountFilter.keyword);
    }
}
