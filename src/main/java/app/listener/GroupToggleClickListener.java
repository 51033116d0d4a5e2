/*
 * Makes function groups behave like an accordion. Every other open group is collapsed and
 * refreshed with the "show" payload, then the clicked group flips its own state.
 */
package app.listener;

import android.view.View;

import com.huawei.digitalpayment.customer.homev6.adapter.PayRecyclerAdapter;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;

public final class GroupToggleClickListener implements View.OnClickListener {
    public final PayRecyclerAdapter adapter;
    public final FunctionGroup group;
    public final int position;

    public GroupToggleClickListener(PayRecyclerAdapter adapter, FunctionGroup group, int position) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // The previous value is read before the loop, and the loop skips position, so the clicked
        // group changes only once, at the end.
        boolean oldValue = group.isShow();
        for (int i = 0; i < adapter.groups.size(); i++) {
            FunctionGroup group = adapter.groups.get(i);
            if (group.isShow() && i != position) {
                group.setShow(false);
                adapter.notifyItemChanged(i, "show");
            }
        }
        group.setShow(!oldValue);
        adapter.notifyItemChanged(position, "show");
    }
}
