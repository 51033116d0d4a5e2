/*
 * One listener class serves four unrelated screens, and each callback casts the stored target to a
 * different type. The types are RequestMoneyActivity for the sent count, ContactFriendActivity for
 * contact clicks, DepositCashAgentActivity for Enter key presses, and CouponDialog for tab titles.
 * A callback invoked on an instance whose target is of another type throws ClassCastException.
 * Each instance must therefore be registered only for the interface that matches its target.
 */
package com.huawei.kbz.chat.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.common.widget.dialog.SetAmountPop;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.module_cash.deposit.activity.DepositCashAgentActivity;
import com.huawei.module_cash.deposit.viewmodel.DepositCashAgentViewModel;
import com.huawei.module_checkout.coupon.CouponDialog;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;
import com.huawei.requestmoney.fragment.RequestMoneyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.im.ImManager;
import app.checkout.KeyEventTarget;
import app.route.RouteUtils;

public final class MultiPageListener implements ContactAdapter.OnContactClickListener,
        KeyEventTarget, TabLayoutMediator.TabConfigurationStrategy, RequestMoneyFragment.OnSentCountListener {

    public final Object target;

    public MultiPageListener(Object target) {
        this.target = target;
    }

    @Override
    public void onSentCountChanged(String amount) {
        // Shows the sent label followed by the amount in brackets: with amount "3" the text reads
        // as the label then "(3)".
        RequestMoneyActivity activity = (RequestMoneyActivity) target;
        ((ActivityRequestMoneyBinding) activity.binding).tvSent.setText(
                String.format("%s(%s)", activity.getString(R.string.sent), amount));
    }

    @Override
    public void onContactClick(ContactFriendInfo contactFriendInfo) {
        ContactFriendActivity activity = (ContactFriendActivity) target;
        // When opened from the home float button, a click goes straight to the chat room, passing
        // the contact's id, its name and the Single type as route params. From anywhere else it
        // opens the user info page in viewFriend mode for that openId.
        if (TextUtils.equals(activity.fromPage, "HomeFloatButton")) {
            Map<String, Object> params = new HashMap<>();
            params.put("ChatId", contactFriendInfo.getOpenId());
            params.put("ChatType", "Single");
            params.put("ChatName", contactFriendInfo.getUserName());
            ImManager.getInstance();
            RouteUtils.route(null, "/chat/chat_room", null, params);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "viewFriend");
            bundle.putString("openId", contactFriendInfo.getOpenId());
            RouteUtils.route(null, "/chat/user_info", bundle, null);
        }
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        DepositCashAgentActivity activity = (DepositCashAgentActivity) target;
        // Only the Enter key is handled; every other key is ignored.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            String amount = activity.amountPop.getAmount();
            DepositCashAgentViewModel viewModel = activity.viewModel;
            // The English locale keeps the decimal separator a dot, so "12.5" becomes "12.50". An
            // amount that does not parse as a double is ignored.
            String valueSet;
            try {
                valueSet = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount));
            } catch (NumberFormatException e) {
                return;
            }
            viewModel.amount.setValue(valueSet);
            SetAmountPop setAmountPop = activity.amountPop;
            if (setAmountPop.isShowing()) {
                setAmountPop.dismiss();
            }
            // QR codes are requested only after the formatted amount is in the view model and the
            // popup is closed, so the request sees the new amount.
            activity.viewModel.requestQrCodes();
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String tabText;
        CouponDialog dialog = (CouponDialog) target;
        // Position 0 is the available tab and 1 the unavailable tab, each titled with its list
        // size; for example, three available coupons give "Available Coupon(3)". A null list or
        // any other position returns without setting text, so the tab stays untitled.
        switch (position) {
            case 0:
                ArrayList avlCouponList = dialog.availableCoupons;
                if (avlCouponList == null) {
                    return;
                }
                tabText = "Available Coupon(" + avlCouponList.size() + ")";
                break;
            case 1:
                if (dialog.unavailableCoupons == null) {
                    return;
                }
                tabText = "Unavailable Coupon(" + dialog.unavailableCoupons.size() + ")";
                break;
            default:
                return;
        }
        tab.setText(tabText);
    }
}
