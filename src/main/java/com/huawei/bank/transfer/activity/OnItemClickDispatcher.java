/*
 * Serves three unrelated listeners from one class, and each one reads host and payload as a
 * different pair of types. They handle a bank chosen in SelectBankDialog for the transfer-to-bank
 * screen, an entry in the chat input panel's bottom menu, and an admin toggle on the group admin
 * screen. Which interface method is called decides which casts apply. Each instance must therefore
 * be built with the host and payload that match the listener it is registered as.
 */
package com.huawei.bank.transfer.activity;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import app.im.ImManager;
import app.route.RouteUtils;
import callback.OfficialButtonCallback;
import com.huawei.bank.databinding.ActivityTransferToBankBinding;
import com.huawei.bank.model.TransferBankAccount;
import com.huawei.bank.transfer.dialog.SelectBankDialog;
import com.huawei.bank.transfer.viewmodel.TransferToBankViewModel;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.pop.ChatAdminPopWindow;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYGroupMember;

import app.group.AddAdminCallback;
import app.group.RemoveAdminCallback;

import java.util.List;

public final class OnItemClickDispatcher implements DataBindingAdapter.StringCallback, ChatAdminPopWindow.AdminPopListener, OnItemClickListener {
    public final Object payload;
    /**
     * Screen or view that owns the listener; only its KeyEvent.Callback type is fixed here, and
     * each method casts it further.
     */
    public final KeyEvent.Callback host;

    public OnItemClickDispatcher(KeyEvent.Callback host, Object payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override // com.huawei.payment.mvvm.DataBindingAdapter.StringCallback
    public final void onItemClick(View view, int i, Object obj) {
        // Picking a bank stores it as selectedBank in the view model, empties the account number
        // field and closes the dialog.
        TransferToBankActivity transferToBankActivity = (TransferToBankActivity) this.host;
        SelectBankDialog selectBankDialog = (SelectBankDialog) this.payload;
        TransferBankAccount transferBankAccount = (TransferBankAccount) obj;
        ((TransferToBankViewModel) transferToBankActivity.viewModel).selectedBank.setValue(transferBankAccount);
        ((ActivityTransferToBankBinding) transferToBankActivity.binding).etAccountNumber.getEditText().setText("");
        selectBankDialog.dismiss();
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ConversationInputPanel conversationInputPanel = (ConversationInputPanel) this.host;
        List list = (List) this.payload;
        // A null list or a null entry at the clicked position returns before anything is sent and
        // before the dialog is dismissed.
        if (list == null || list.get(i) == null) {
            return;
        }
        BottomMenuBean.SubMenu subMenu = (BottomMenuBean.SubMenu) list.get(i);
        if (subMenu != null) {
            int type = subMenu.type;
            // Type 1 sends the entry's time, status and id through clickOfficialButton, and type 3
            // routes to the entry's action path. Type 2 and any other type only call
            // ImManager.getInstance. The bottom menu dialog is then closed in every case.
            if (type == 1) {
                ImManager.getInstance();
                long time = subMenu.time;
                int status = subMenu.status;
                int id = subMenu.id;
                CYClient.getInstance().clickOfficialButton(time, status, id, new OfficialButtonCallback());
            } else if (type == 2) {
                ImManager.getInstance();
            } else if (type == 3) {
                ImManager.getInstance();
                RouteUtils.route(null, subMenu.action, null, null);
            }
            Dialog dialog = conversationInputPanel.bottomMenuDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
    @Override // com.huawei.kbz.chat.pop.ChatAdminPopWindow.AdminPopListener
    public final void onAdminItemClick(ChatAdminPopWindow.PopItemBean item) {
        // Here host is the AddAdminActivity and payload the member whose pop menu was opened. An
        // admin (member type 2) is removed as admin, any other member is made one.
        AddAdminActivity activity = (AddAdminActivity) this.host;
        CYGroupMember member = ((GroupUserInfo) this.payload).getCyGroupMember();
        if (member.getType() == 2) {
            // Both branches use the activity's groupId and pass a callback that holds the
            // activity.
            CYClient.getInstance().removeGroupAdmin(activity.groupId, member, new RemoveAdminCallback(activity));
        } else {
            CYClient.getInstance().addGroupAdmin(activity.groupId, member, new AddAdminCallback(activity));
        }
    }
}
