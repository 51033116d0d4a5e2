/*
 * Item-click listener for the login help list. It keeps only the outer help adapter; the child
 * adapter passed to the constructor is not stored.
 */
package login.help;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.login_module.widget.helpdialog.HelpChildRecyclerAdapter;
import com.huawei.digitalpayment.customer.login_module.widget.helpdialog.HelpRecyclerAdapter;

public final class HelpItemClickListener implements OnItemClickListener {
    public final HelpRecyclerAdapter adapter;

    public HelpItemClickListener(HelpRecyclerAdapter adapter, HelpChildRecyclerAdapter childAdapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int defaultValue = HelpRecyclerAdapter.DEFAULT_VALUE;
        // The parameter named adapter shadows the field, so the field is reached through this.
        // getClass throws NullPointerException if the stored adapter is null.
        this.adapter.getClass();
    }
}
