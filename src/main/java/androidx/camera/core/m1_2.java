/*
 * One class serves as several unrelated UI callbacks, each casting the stored target b to the type
 * it expects, so an instance must be built with a target that matches the callback it is used as.
 * Item clicks in a group member list open the add or delete contact screen or route to a member's
 * profile. perform either hides a preview option or opens the album preview, and an Enter key
 * confirms a transfer payment. A selected security question is swapped into its view, a keyboard
 * visibility change toggles an empty view, and a chosen payment frequency is stored and shown.
 */
package androidx.camera.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.a;
import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.checkout.KeyEventTarget;

import app.click.ClickBinder;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.customer.httplib.response.EncryptProblemList;
import com.huawei.digitalpayment.customer.login_module.activation.EncryptedQuestionView;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;
import com.huawei.digitalpayment.customer.viewlib.view.dialog.SelectDialog;
import com.huawei.digitalpayment.paybill.activity.BillDetailsActivity;
import com.huawei.digitalpayment.schedule.activity.CreateAutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.topup.databinding.ActivityBillDetailsBinding;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.module_checkout.p2ptransfer.activity.P2PTransferPayActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

import app.cache.MediaItem;
import album.preview.PreviewPanel;
import app.route.RouteUtils;
import app.listeners.AlbumSelector;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class m1_2 implements ClickBinder.ClickAction, NormalDataSelectDialog.ItemSelectListener, CustomKeyBroadPop.OnVisibilityChangeListener, SelectDialog.OnItemSelectedListener, DataBindingAdapter.StringCallback, KeyEventTarget {
    /**
     * Only perform reads this selector: value 2 picks the preview branch and any other value the
     * album branch.
     */
    public final int a_4;
    /**
     * Target object that every callback casts to its own screen or view type; a mismatched type
     * fails with ClassCastException.
     */
    public final Object b;

    public m1_2(Object obj, int i) {
        this.a_4 = i;
        this.b = obj;
    }

    @Override
    public final void onItemClick(View view, int i, Object obj) {
        final GroupMembersActivity groupMembersActivity = (GroupMembersActivity) this.b;
        GroupUserInfo groupUserInfo = (GroupUserInfo) obj;
        // Type 1 opens the add-contact screen, 2 the delete-contact screen and 0 the member's
        // user-info route; any other type does nothing.
        int type = groupUserInfo.getType();
        if (type == 1) {
            Bundle bundle = new Bundle();
            // Both contact screens get the group id and the full member list, and both are started
            // with request code 0 so their result returns to this activity.
            bundle.putString("openId", groupMembersActivity.groupId);
            bundle.putSerializable("groupUserInfos", groupMembersActivity.allMembers);
            Intent intent = new Intent(groupMembersActivity, AddGroupContactActivity.class);
            intent.putExtras(bundle);
            groupMembersActivity.startActivityForResult(intent, 0);
        } else if (groupUserInfo.getType() == 2) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("openId", groupMembersActivity.groupId);
            bundle2.putSerializable("groupUserInfos", groupMembersActivity.allMembers);
            Intent intent2 = new Intent(groupMembersActivity, DeleteGroupContactActivity.class);
            intent2.putExtras(bundle2);
            groupMembersActivity.startActivityForResult(intent2, 0);
        } else if (groupUserInfo.getType() == 0) {
            // Here openId carries the tapped member's uid rather than the group id.
            Bundle userBundle = a.c("scenario", "scanByQrCode");
            userBundle.putString("openId", groupUserInfo.getCyGroupMember().getUid());
            RouteUtils.route(groupMembersActivity, "/chat/user_info", userBundle, null);
        }
    }

    @Override
    public final void perform() {
        // Case 2 hides the preview's original-size option; every other value opens the album preview.
        switch (this.a_4) {
            case 2:
                PreviewPanel previewPanel = (PreviewPanel) this.b;
                previewPanel.holder.hideOriginalLayout();
                return;
            default:
                AlbumActivity albumActivity = (AlbumActivity) this.b;
                // The selection is copied into a new list before it is shown, and the first
                // selected item is the one opened; an empty selection shows nothing.
                ArrayList selectedItems = AlbumSelector.selected.items;
                if (!selectedItems.isEmpty()) {
                    albumActivity.getPreviewHelper().showPreview(new ArrayList<>(selectedItems), (MediaItem) selectedItems.get(0), true);
                }
                return;
        }
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent keyEvent) {
        P2PTransferPayActivity p2PTransferPayActivity = (P2PTransferPayActivity) this.b;
        // 66 is KeyEvent.KEYCODE_ENTER
        if (keyEvent.getKeyCode() == 66) {
            p2PTransferPayActivity.confirmPay();
        }
    }

    @Override
    public final void onItemSelected(int i) {
        EncryptedQuestionView encryptedQuestionView = (EncryptedQuestionView) this.b;
        // Removing at i shifts later entries down, so i must index the list as it is now; the
        // removed entry becomes the new selection.
        EncryptProblemList.EncryptProblemInfo selectedInfo = encryptedQuestionView.problemInfoList.remove(i);
        // The previously selected question goes back into the list of choices.
        if (encryptedQuestionView.selectedQuestion != null) {
            // On the first pick there is no previous selection, so the list ends one entry
            // shorter; later picks keep its size, with a copy of the old question's input type,
            // code, name and order appended at the end.
            EncryptProblemList.EncryptProblemInfo previousInfo = new EncryptProblemList.EncryptProblemInfo();
            previousInfo.setInputType(encryptedQuestionView.selectedQuestion.getInputType());
            previousInfo.setQuestionCode(encryptedQuestionView.selectedQuestion.getQuestionCode());
            previousInfo.setQuestionName(encryptedQuestionView.selectedQuestion.getQuestionName());
            previousInfo.setOrder(encryptedQuestionView.selectedQuestion.getOrder());
            encryptedQuestionView.problemInfoList.add(previousInfo);
        }
        encryptedQuestionView.selectedQuestion = selectedInfo;
        encryptedQuestionView.questionNameView.setText(selectedInfo.getQuestionName());
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // While the keyboard is visible the binding's empty view is set to VISIBLE (0), otherwise
        // to GONE (8), so it takes layout space only while the keyboard shows.
        DataBindingActivity dataBindingActivity = (BillDetailsActivity) this.b;
        ((ActivityBillDetailsBinding) dataBindingActivity.binding).emptyview.setVisibility(visible ? 0 : 8);
        if (visible) {
            // On showing, a RunnableDispatcher built with the activity and 1 is posted to the UI
            // thread after 350 ms; hiding posts nothing.
            ThreadUtils.runOnUiThreadDelayed(new com.huawei.astp.macle.ui.RunnableDispatcher(dataBindingActivity, 1), 350L);
        }
    }

    @Override
    public final void onItemSelected(Object obj) {
        CreateAutomaticPaymentActivity createAutomaticPaymentActivity = (CreateAutomaticPaymentActivity) this.b;
        PaymentFrequencyInfo paymentFrequencyInfo = (PaymentFrequencyInfo) obj;
        // The dialog is dismissed before the choice is stored, and the input field then shows the
        // frequency's value text.
        createAutomaticPaymentActivity.frequencyDialog.dismiss();
        createAutomaticPaymentActivity.selectedFrequency = paymentFrequencyInfo;
        ((ActivityCreateAutomaticPaymentBinding) createAutomaticPaymentActivity.binding).frequencyInput.getEditText().setText(paymentFrequencyInfo.getValue());
    }
}
