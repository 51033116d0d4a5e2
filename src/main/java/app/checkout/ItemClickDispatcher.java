/*
 * Routes item clicks from list adapters to one of two handlers chosen by type. Type 0 turns a tap
 * on a custom keyboard key into an edit of the popup's text field, or into an Enter key event. Any
 * other value turns a tap on a payment method into a selection change on a check stand fragment.
 * Target and data are cast per type, so type 0 needs the keyboard popup and its key list, and
 * other types need the fragment and the checkout response.
 */
package app.checkout;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.common.widget.keyboard.KeyBroadItemEntry;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.module_checkout.checkstand.adapter.PaymentMethodSelectAdapter;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

import analytics.AnalyticsUtils;

import java.util.List;

public final class ItemClickDispatcher implements OnItemClickListener {
    public final Object data;
    public final Object target;
    public final int type;

    public ItemClickDispatcher(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object object = this.data;
        Object object3 = this.target;
        switch (this.type) {
            case 0: {
                // Key press on the custom keyboard.
                CustomKeyBroadPop popup = (CustomKeyBroadPop) object3;
                List keys = (List) object;
                // Position indexes the key list given as data, so that list must be in the same
                // order as the adapter's items.
                KeyBroadItemEntry entry = (KeyBroadItemEntry) keys.get(position);
                int keyCode = entry.getKeyCode();
                // A key code of -1 marks a key that does nothing.
                if (keyCode == -1) {
                    return;
                }
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Enter is not written into the field; a single ACTION_DOWN event goes to the
                    // popup's listener, if one is set.
                    KeyEventTarget keyEventTarget = popup.keyListener;
                    if (keyEventTarget != null) {
                        keyEventTarget.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                    }
                    return;
                }
                // A disabled field takes no edits, though Enter above still fires.
                if (!popup.editText.isEnabled()) {
                    return;
                }
                Editable text = popup.editText.getText();
                int selectionStart = popup.editText.getSelectionStart();
                // Every key other than Delete inserts its value at the cursor; for example "5"
                // with the cursor at 2 in "12" gives "125".
                if (keyCode != KeyEvent.KEYCODE_DEL) {
                    text.insert(selectionStart, entry.getValue());
                } else {
                    // Delete removes the character before the cursor, and does nothing at the
                    // start of the field or on empty text.
                    if (text == null || text.length() <= 0 || selectionStart <= 0) return;
                    text.delete(selectionStart - 1, selectionStart);
                }
                return;
            }
            default: {
                // Payment method picked in the check stand.
                CheckStandFragment fragment = (CheckStandFragment) object3;
                CheckoutResp resp = (CheckoutResp) object;
                // The clicked item comes from the fragment's adapter, not from data; data holds
                // the checkout response, used to look up other funds sources.
                FundsSourceInfoDisplay display = (FundsSourceInfoDisplay) fragment.paymentMethodAdapter.getData().get(position);
                ChatLogger.logDebugWithTag("CheckStandFragment", "\u5f53\u524d\u70b9\u51fb: " + display.getName());
                // selectedMethod must hold a value here, because getName() is called on it.
                FundsSourceInfoDisplay selected = fragment.viewModel.selectedMethod.getValue();
                ChatLogger.logDebugWithTag("CheckStandFragment", "\u5f53\u524d\u9009\u62e9: " + selected.getName());
                if (display.equals(selected)) {
                    return;
                }
                // A click on the default account does nothing if a default account is already
                // selected; if the selection is OD combined, the response's OD source is chosen
                // instead, but only when present and available.
                if (display.isDefaultAccount()) {
                    if (selected.isDefaultAccount()) {
                        return;
                    }
                    if (!selected.isOdFundsSource()) {
                        if (selected.isOdCombinedFundsSource()) {
                            FundsSourceInfoDisplay odDisplay = CheckStandFragment.findFundsSource("OD", resp.getFundsSourceInfoDisplay());
                            if (odDisplay == null || !odDisplay.isAvailable()) {
                                return;
                            }
                            fragment.selectPaymentMethod(odDisplay);
                            return;
                        }
                        if (display.isDefault() && display.isAvailable()) {
                            fragment.selectPaymentMethod(display);
                            return;
                        }
                    }
                    // Reached when the current selection is OD, or the clicked account is not both
                    // default and available; the view model and the adapter's highlight are
                    // updated directly instead of through selectPaymentMethod.
                    fragment.viewModel.selectMethod(display);
                    PaymentMethodSelectAdapter adapter = fragment.paymentMethodAdapter;
                    adapter.selected = display;
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (display.isOdCombinedFundsSource()) {
                    String needUpgradeLevel = (String) BasicConfig.getInstance().getReferenceData().get("needUpgradeLevel");
                    // When the reference data flag needUpgradeLevel is the string "true", the
                    // upgrade dialog is shown instead of selecting.
                    if (!TextUtils.isEmpty(needUpgradeLevel) && needUpgradeLevel.equals("true")) {
                        fragment.showUpgradeLevelDialog();
                        return;
                    }
                    // Moving from one OD combined source to another switches to the response's
                    // default account; if that account is not both default and available, it is
                    // only marked selected.
                    if (selected.isOdCombinedFundsSource()) {
                        display = resp.getDefaultAccountDisplay();
                        if (!display.isDefault() || !display.isAvailable()) {
                            fragment.viewModel.selectMethod(display);
                            PaymentMethodSelectAdapter adapter = fragment.paymentMethodAdapter;
                            adapter.selected = display;
                            adapter.notifyDataSetChanged();
                            return;
                        }
                    }
                    fragment.selectPaymentMethod(display);
                    return;
                }
                if (display.isOdFundsSource()) {
                    AnalyticsUtils.logEvent("payment_method_credit_pay_v1");
                    String needUpgradeLevel = (String) BasicConfig.getInstance().getReferenceData().get("needUpgradeLevel");
                    if (!TextUtils.isEmpty(needUpgradeLevel) && needUpgradeLevel.equals("true")) {
                        fragment.showUpgradeLevelDialog();
                        return;
                    }
                    // An OD source that is not signed yet shows the sign guide instead of being
                    // selected.
                    if (!display.isSignOD()) {
                        fragment.showOdSignGuide();
                        return;
                    }
                    fragment.selectPaymentMethod(display);
                    return;
                }
                fragment.selectPaymentMethod(display);
                return;
            }
        }
    }
}
