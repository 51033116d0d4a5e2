package androidx.camera.camera2.interop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.bank.link.BankAccountListActivity;
import com.huawei.kbz.chat.groupChat.AddGroupContactActivity;
import com.huawei.kbz.chat.groupChat.DeleteGroupContactActivity;
import com.huawei.kbz.chat.groupChat.GroupChatInfoActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.payment.mvvm.DataBindingAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.route.RouteUtils;
import bankcard.BankCardsPresenter;

/**
 * The app's shrunk pull-to-refresh listener and list-item callback: constructor (target, case
 * number), one case per use.
 */
public final class d_2 implements OnRefreshListener, DataBindingAdapter.StringCallback {
    public final int a;
    public final Object b;

    public d_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        switch (a) {
            case 2:
                // BankAccountListActivity: pulling the list reloads the linked accounts without the
                // page's loading view; onBankCardsLoaded ends the refresh
                ((BankCardsPresenter) ((BankAccountListActivity) b).presenter).loadBankCards(false);
                return;
            default:
                throw new IllegalStateException("case " + a);
        }
    }
    @Override
    public final void onItemClick(View view, int position, Object item) {
        // case 6, GroupChatInfoActivity's member grid: the add and delete tiles open the member
        // pickers with request code 0 (the members are reloaded on RESULT_OK), a member opens
        // its user info
        GroupChatInfoActivity activity = (GroupChatInfoActivity) b;
        GroupUserInfo info = (GroupUserInfo) item;
        if (info.getType() == 1 || info.getType() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("openId", activity.openId);
            bundle.putSerializable("groupUserInfos", activity.members);
            Intent intent = new Intent(activity, info.getType() == 1 ? AddGroupContactActivity.class : DeleteGroupContactActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 0);
        } else if (info.getType() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("scenario", "scanByQrCode");
            bundle.putString("openId", info.getCyGroupMember().getUid());
            RouteUtils.route(activity, "/chat/user_info", bundle, null);
        }
    }
}
