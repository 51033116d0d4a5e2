package androidx.navigation.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_holder.NormalMessageContentViewHolder;

import app.route.RouteUtils;

/**
 * Click listener whose case number picks the action; target and argument must be the types that
 * case expects.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int caseNo;

    public b_2(Object target, Object argument, int caseNo) {
        this.target = target;
        this.argument = argument;
        this.caseNo = caseNo;
    }

    @Override
    public void onClick(View view) {
        switch (caseNo) {
            case 2: {
                // AccountActiveActivity's forgot PIN: the forget-PIN route opens for the number
                // being activated.
                Bundle bundle = new Bundle();
                bundle.putString("initiatorMsisdn", (String) argument);
                RouteUtils.route((Activity) target, "/loginModule/forgetPin", bundle, null);
                return;
            }
            case 3:
                // Delete for everyone: revokes the message on both sides.
                NormalMessageContentViewHolder.revokeMessage((NormalMessageContentViewHolder) target, (UiMessage) argument, view);
                return;
        }
    }
}
