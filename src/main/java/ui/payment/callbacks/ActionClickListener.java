/*
 * One click listener shared by five unrelated screens. kind picks the branch, and target and
 * payload are cast to the types that branch expects, so a mismatched kind and argument pair throws
 * ClassCastException at click time. Branch 0 opens the common checkout for a merchant payment, 1
 * passes a chosen savings product to the adapter's secondary listener, and 2 opens an avatar
 * preview. Branch 3 routes to an official-account chat and closes a share dialog, and any other
 * value puts a trimmed string into the account search box.
 */
package ui.payment.callbacks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.route.RouteUtils;
import app.share.ShareHelper;

import checkout.launcher.CheckoutNavigator;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantConfirmActivity;
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct;
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter;
import com.huawei.kbz.chat.chat_room.ChatActivity;
import com.huawei.kbz.common.ChatImagePreviewActivity;
import com.huawei.kbz.official_account_search.AccountSearchActivity;
import com.huawei.kbz.official_account_search.OfficialAccountsListFragment;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Serializable payload;
    /**
     * Selects the branch in onClick; negative values and values above 3 all fall to the
     * search-text branch.
     */
    public final int kind;

    public ActionClickListener(Object target, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        Object obj = payload;
        Object obj2 = target;
        switch (kind) {
            case 0:
                PayForMerchantConfirmActivity activity = (PayForMerchantConfirmActivity) obj2;
                CheckoutResp checkoutResp = (CheckoutResp) obj;
                int requestCode = PayForMerchantConfirmActivity.INITIAL_VALUE;
                activity.getClass();
                CheckoutNavigator instance = CheckoutNavigator.SingletonHolder.INSTANCE;
                PaySceneEnum paySceneEnum = PaySceneEnum.PAY_FOR_MERCHANT;
                PayForMerchantConfirmActivity.TransferCallback transferCallback = new PayForMerchantConfirmActivity.TransferCallback(activity);
                // paySceneEnum is a constant here, so only a null checkoutResp skips routing. The
                // TransferCallback is set on the navigator singleton before routing, replacing any
                // earlier callback.
                if (paySceneEnum != null && checkoutResp != null) {
                    instance.callback = transferCallback;
                    Bundle bundle = new Bundle(2);
                    bundle.putSerializable("paySceneEnum", paySceneEnum);
                    bundle.putSerializable("checkoutResp", checkoutResp);
                    RouteUtils.route(activity, "/checkoutModule/commonCheckOut", bundle, null);
                }
                break;
            case 1:
                LockedSavingProductAdapter adapter = (LockedSavingProductAdapter) obj2;
                SavingActivatableProduct product = (SavingActivatableProduct) obj;
                LockedSavingProductAdapter.ProductSelectListener secondarySelectListener = adapter.secondarySelectListener;
                // When no secondary listener is set, the click is ignored.
                if (secondarySelectListener != null) {
                    secondarySelectListener.onProductSelected(product);
                }
                break;
            case 2:
                ChatActivity chatActivity = (ChatActivity) obj2;
                String obj3 = (String) obj;
                int requestCode2 = ChatActivity.DEFAULT_VALUE;
                chatActivity.getClass();
                // The preview is started from the chat activity's host activity, with the payload
                // string passed under the avatar extra.
                Intent intent = new Intent(chatActivity.hostActivity, ChatImagePreviewActivity.class);
                intent.putExtra("avatar", obj3);
                chatActivity.hostActivity.startActivity(intent);
                break;
            case 3:
                ShareHelper shareHelper = (ShareHelper) obj2;
                String obj4 = (String) obj;
                int requestCode3 = ShareHelper.DEFAULT_VALUE;
                shareHelper.getClass();
                // The map carries the conversation id and the fixed chat type Official as route
                // parameters; no context or bundle is passed. The share dialog is dismissed after
                // routing.
                HashMap hashMap = new HashMap(1);
                hashMap.put("ConversationId", obj4);
                hashMap.put("ChatType", "Official");
                RouteUtils.route(null, "/chat/official_account", null, hashMap);
                shareHelper.dialog.dismissByTag();
                break;
            default:
                OfficialAccountsListFragment.ListObserver listObserver = (OfficialAccountsListFragment.ListObserver) obj2;
                String obj5 = (String) obj;
                // Assumes the fragment is hosted in an AccountSearchActivity.
                AccountSearchActivity accountSearchActivity = (AccountSearchActivity) listObserver.fragment.getActivity();
                // The trimmed text goes into the search field and the cursor moves to its end. For
                // example, payload " news " becomes "news" with the selection at 4. A null payload
                // throws here.
                String trim = obj5.trim();
                accountSearchActivity.binding.etSearchContent.setText(trim);
                accountSearchActivity.binding.etSearchContent.setSelection(trim.length());
                break;
        }
    }
}
