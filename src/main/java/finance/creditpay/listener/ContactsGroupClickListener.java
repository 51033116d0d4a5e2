/*
 * A child-click handler for the contacts list of one credit pay group. A tap on the child view
 * with id view routes to the contract detail page. It passes the tapped contract, and the group's
 * name as the title.
 */
package finance.creditpay.listener;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayContactsAdapter;
import com.huawei.ethiopia.finance.od.adapter.FinanceCreditPayGroupAdapter;
import com.huawei.ethiopia.finance.resp.CreditPayContractsGroup;
import com.huawei.ethiopia.finance.resp.CreditPayContractsInfo;

import app.route.RouteUtils;

public final class ContactsGroupClickListener implements OnItemChildClickListener {
    public final FinanceCreditPayContactsAdapter contactsAdapter;
    public final CreditPayContractsGroup group;

    public ContactsGroupClickListener(FinanceCreditPayContactsAdapter financeCreditPayContactsAdapter, CreditPayContractsGroup creditPayContractsGroup) {
        this.contactsAdapter = financeCreditPayContactsAdapter;
        this.group = creditPayContractsGroup;
    }

    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int itemType = FinanceCreditPayGroupAdapter.ITEM_TYPE;
        // Clicks on any other child view of the item are ignored.
        if (view.getId() == R.id.view) {
            // The position indexes this listener's own contacts adapter and not the adapter passed
            // in. A position outside its data throws IndexOutOfBoundsException.
            CreditPayContractsInfo contractsInfo = this.contactsAdapter.getData().get(position);
            // A capacity of 2 sizes the bundle for the two entries put below.
            Bundle bundle = new Bundle(2);
            // putSerializable requires the contract info to be Serializable.
            bundle.putSerializable("contractsInfo", contractsInfo);
            bundle.putString("title", this.group.getGroupName());
            RouteUtils.route(null, "/finance/creditContractDetail", bundle, null);
        }
    }
}
