/*
 * Handles two kinds of list clicks, and what target holds depends on which one is wired. An item
 * click casts target to a list of home functions and dispatches the tapped entry. A child click
 * casts it to the automatic payment screen and asks for confirmation before a schedule is deleted,
 * so a target of the wrong kind throws ClassCastException.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.g_2;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.common.widget.dialog.TipsDialog;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.schedule.activity.AutomaticPaymentActivity;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentResp;
import com.huawei.digitalpayment.topup.R;
import app.home.helper.HomeFunctionHelper;

import java.util.List;

public final class AdapterItemListener implements OnItemClickListener, OnItemChildClickListener {
    public final Object target;

    public AdapterItemListener(Object target) {
        this.target = target;
    }

    /**
     * Index i is applied directly to target, so the list has to be in the same order as the
     * adapter's rows.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        //target为HomeFunction列表
        HomeFunctionHelper.dispatchFunction(((List<HomeFunction>) target).get(i));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //AutomaticPaymentActivity Item中的删除按钮点击事件
        AutomaticPaymentActivity act = (AutomaticPaymentActivity) target;
        int id = view.getId();
        // Only the delete icon reacts; other child views are ignored.
        if (id == R.id.ivDelete) {
            // The item is fetched before the dialog opens and handed to the confirm listener
            // together with the activity.
            AutomaticPaymentResp item = act.adapter.getItem(position);
            TipsDialog.Builder builder = new TipsDialog.Builder();
            builder.content = act.getString(R.string.are_you_sure_you_want_to_delete_the_schedule_payment);
            builder.negativeText = act.getString(R.string.no);
            builder.positiveText = act.getString(R.string.yes);
            builder.confirmListener = new g_2(act, item, 3);
            TipsDialog tipsDialog = builder.build();
            tipsDialog.show(act.getSupportFragmentManager(), "");
        }
    }
}
