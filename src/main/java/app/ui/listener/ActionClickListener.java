/*
 * Routes list-click and RxJava mapping callbacks to the screen or repository held in target. The
 * BaseQuickAdapter click handler switches on type: 0 opens a tapped mini app through its route, 1
 * picks a biometric payment way, and any other value opens the detail screen of a transaction
 * record. The other overridden methods ignore type and cast target to one fixed class. A listener
 * must therefore be built with a target whose class matches the callback that will be invoked, or
 * the cast fails at run time.
 */
package app.ui.listener;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.bank.transfer.activity.OnItemClickDispatcher;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppSearchActivity;
import com.huawei.digitalpayment.customer.httplib.bean.TransRecordBean;
import com.huawei.digitalpayment.customer.login_module.biometric.BiometricPaySwitchActivity;
import com.huawei.digitalpayment.customer.login_module.login.BiometricPayWay;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.groupChat.AddAdminActivity;
import com.huawei.kbz.chat.groupChat.model.GroupUserInfo;
import com.huawei.kbz.chat.pop.ChatAdminPopWindow;
import com.huawei.module_history.RecordActivity;
import com.huawei.payment.mvvm.DataBindingAdapter;

import chat.keyboard.OnKeyboardFinishListener;
import chat.list.popups.AtMemberPopWindow;
import io.reactivex.rxjava3.functions.Function;
import app.route.RouteUtils;
import app.common2.ConfigStore;

import java.util.ArrayList;

public final class ActionClickListener implements OnItemClickListener, Function<Object, Object>, DataBindingAdapter.StringCallback, AtMemberPopWindow.AtSelectListener, OnKeyboardFinishListener {
    /**
     * Selects the branch of the adapter click handler; values other than 0 and 1 fall to the
     * record-detail branch.
     */
    private final int type;
    /**
     * Receiver of every callback; its runtime class must match the branch or method being invoked.
     */
    public final Object target;

    public ActionClickListener(Object obj, int i10) {
        this.type = i10;
        this.target = obj;
    }

    @Override
    public void onItemClick(View view, int i10, Object obj) {
        // Shows a drop-down with a single admin action for the tapped member, unless that member
        // is the group creator, in which case nothing is shown.
        AddAdminActivity addAdminActivity = (AddAdminActivity) this.target;
        GroupUserInfo groupUserInfo = (GroupUserInfo) obj;
        addAdminActivity.getClass();
        ArrayList arrayList = new ArrayList();
        String string = addAdminActivity.getResources().getString(R.string.add_admin);
        // Member type 2 is treated as an existing admin, so the action label switches from add to
        // remove.
        if (groupUserInfo.getCyGroupMember().getType() == 2) {
            string = addAdminActivity.getResources().getString(R.string.remove_admin);
        }
        ChatAdminPopWindow.PopItemBean popItemBean = new ChatAdminPopWindow.PopItemBean("admin", string);
        // The creator's uid (createId) never gets the action, which leaves the list empty and
        // returns before any popup is built.
        if (!TextUtils.equals(addAdminActivity.createId, groupUserInfo.getCyGroupMember().getUid())) {
            arrayList.add(popItemBean);
        }
        if (arrayList.size() == 0) {
            return;
        }
        new ChatAdminPopWindow(addAdminActivity, arrayList, new OnItemClickDispatcher(addAdminActivity, groupUserInfo)).showAsDropDown(view, -SizeUtils.dp2px(30.0f), 0, 8388613);
    }

    @Override
    public Object apply(Object obj) {
        // Used as an RxJava map step: the raw JsonObject is handed to the repository's
        // parseResponse, and whatever that returns flows downstream.
        return BaseRepository.parseResponse((BaseRepository) this.target, (JsonObject) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i10) {
        int i11 = this.type;
        Object obj = this.target;
        switch (i11) {
            case 0:
                GarsarexMiniAppSearchActivity garsarexMiniAppSearchActivity = (GarsarexMiniAppSearchActivity) obj;
                garsarexMiniAppSearchActivity.getClass();
                // The tapped app is passed as JSON under "garsarexInfo" and opened through its own
                // execute route.
                GarsarexAppInfo garsarexAppInfo = (GarsarexAppInfo) baseQuickAdapter.getItem(i10);
                Bundle bundle = new Bundle(1);
                bundle.putString("garsarexInfo", new Gson().toJson(garsarexAppInfo));
                RouteUtils.route(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), garsarexAppInfo.getExecute(), bundle, null);
                return;
            case 1:
                BiometricPaySwitchActivity biometricPaySwitchActivity = (BiometricPaySwitchActivity) obj;
                // Reads the tapped way from the activity's own adapter, not from the adapter
                // passed in.
                BiometricPayWay biometricPayWay = (BiometricPayWay) biometricPaySwitchActivity.adapter.getData().get(i10);
                String string2 = ConfigStore.getDefaultStore().getString("recent_login_phone_number");
                // The stored id is kept per account, keyed by the most recently logged-in phone
                // number, and defaults to 0. Tapping the way that is already stored does nothing,
                // so selectWay runs only on a real change.
                if (biometricPayWay.getId() != ConfigStore.getInstance("Biometric").getInt("key_biometric_pay_id_" + string2, 0)) {
                    biometricPaySwitchActivity.selectWay(biometricPayWay);
                    return;
                }
                return;
            default:
                RecordActivity recordActivity = (RecordActivity) obj;
                recordActivity.getClass();
                ARouter.getInstance().getClass();
                // Navigates to the history detail route, passing the order id of the record at the
                // tapped position in the activity's records list.
                ARouter.getInstance().build("/historyModule/historyDetails").withString("orderId", ((TransRecordBean) recordActivity.records.get(i10)).getOrderId()).navigation();
                return;
        }
    }
}
