package androidx.room;

import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

/**
 * One adapter for several listener interfaces: b is the target, a the case number, one case per
 * use.
 */
public final class o0_2 implements OnItemClickListener, PopupWindow.OnDismissListener {
    public final int a;
    public final Object b;

    public o0_2(Object target, int caseNo) {
        this.b = target;
        this.a = caseNo;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // case 1, the mini-app list: the tapped app opens
        ((GarsarexMiniAppActivity) b).launchMiniApp((GarsarexAppInfo) adapter.getItem(position));
    }

    @Override
    public final void onDismiss() {
        // case 2, the fuel amount keypad closed: the confirm button follows the amount entered
        FuelPaymentAmountActivity.updateConfirmButtonState((FuelPaymentAmountActivity) b);
    }
}
