/*
 * One adapter object serves as key-event target, delete listener, LiveData function and
 * contact-filter listener, and each callback casts the shared target to the type it needs. An
 * instance therefore works only for the callback that matches the target it was built with; any
 * other callback fails with ClassCastException. The kind value is stored next to the target, but
 * these callbacks do not branch on it.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.ConcatHelper;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.checkout.KeyEventTarget;

import app.storage.PayBillDatabaseHolder;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.huawei.bank.transfer.activity.TransferToBankAndWalletInputAmountActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.adapter.TransactionAdapter;
import com.huawei.digitalpayment.db.PayBillDatabase;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.kbz.chat.contact.ContactFriendActivity;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskDispatcher implements KeyEventTarget, TransactionAdapter.OnDeleteListener, Function, ContactAdapter.OnFilterResultListener {
    public final int kind;
    public final Object target;

    public MultiTaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Forwards every key event unchanged to the transfer amount screen's static handler, with the
     * activity as the first argument.
     */
    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        TransferToBankAndWalletInputAmountActivity.handleKeyEvent((TransferToBankAndWalletInputAmountActivity) this.target, keyEvent);
    }

    /**
     * The side bar is hidden first, so an empty result leaves it hidden while the section index,
     * the title decoration and the adapter keep their previous data.
     */
    @Override
    public final void onFilterResultsPublished(List list) {
        ContactFriendActivity contactFriendActivity = (ContactFriendActivity) this.target;
        contactFriendActivity.binding.sideBar.setVisibility(View.GONE);
        if (list.size() != 0) {
            contactFriendActivity.buildSectionIndex(list);
            contactFriendActivity.titleDecoration.contacts = list;
            contactFriendActivity.adapter.notifyDataSetChanged();
            // With results present, the side bar comes back only when the phone number field is
            // empty; while a search text is entered it stays hidden.
            if (TextUtils.isEmpty(contactFriendActivity.binding.editPhoneNumber.getText().toString())) {
                contactFriendActivity.binding.sideBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chooses which bills LiveData to expose: a LiveData holding null when clearing is enabled,
     * recent bills when the search input is empty or null, and otherwise a search whose pattern is
     * the keyword placed between two "%" strings. The input argument is ignored; every branch
     * reads the view model's state at call time.
     */
    @Override
    public final Object apply(Object input) {
        LiveData liveData;
        PayBillViewModel payBillViewModel = (PayBillViewModel) this.target;
        // getValue() is unboxed directly, so clearEnabled must already hold a value before this
        // runs.
        if (payBillViewModel.clearEnabled.getValue().booleanValue()) {
            liveData = new MutableLiveData<>(null);
        } else {
            LiveData keyword = payBillViewModel.searchInput;
            if (TextUtils.isEmpty((CharSequence) keyword.getValue())) {
                liveData = PayBillDatabaseHolder.database.payBillHistoryDao().findRecentBills();
            } else {
                String value = (String) keyword.getValue();
                PayBillDatabase database = PayBillDatabaseHolder.database;
                String pattern = ConcatHelper.concat("%", value, "%");
                liveData = PayBillDatabaseHolder.database.payBillHistoryDao().searchRecentBills(pattern);
            }
        }
        return liveData;
    }
}
