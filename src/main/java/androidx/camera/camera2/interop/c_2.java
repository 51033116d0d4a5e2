package androidx.camera.camera2.interop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.route.RouteUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.bank.link.BankAccountDetailActivity;
import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.digitalpayment.topup.adapter.DataPackageGroupAdapter;
import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;
import com.huawei.kbz.chat.contact.ChatNickNameSetActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;

import dialog.ConfirmDialogListener;

/**
 * One adapter for several listener interfaces: b is the target, a the case number, one case per
 * use. Case 0 only carries its DataPackFragment (b), which the package row's click reads.
 */
public final class c_2 implements OnItemClickListener, ConfirmDialogListener, View.OnClickListener,
        DataPackageGroupAdapter.OnPackageSelectListener {
    public final int a;
    public final Object b;

    public c_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // case 3, BankAccountListActivity: a linked account opens its detail page
        BankAccountListActivity activity = (BankAccountListActivity) b;
        BankCardsResp.BankCardBean card = activity.bankCardList.get(position);
        Intent intent = new Intent(activity, BankAccountDetailActivity.class);
        intent.putExtra("bankCardBean", card);
        intent.putExtra("bankCardId", card.getBankCardId());
        activity.startActivity(intent);
    }

    @Override
    public final void onRightClick(String content) {
        // case 7, ChatNickNameSetActivity's unsaved-change dialog: "save" saves the nickname
        ((ChatNickNameSetActivity) b).saveNickName();
    }

    @Override
    public final void onClick(View view) {
        // case 14, GroupChatInfoActivity: the group name row opens the name editor for this group
        GroupChatInfoActivity activity = (GroupChatInfoActivity) b;
        Bundle bundle = new Bundle();
        bundle.putString("openId", activity.openId);
        RouteUtils.route(activity, "/chat/editGroupName", bundle, null);
    }
}
