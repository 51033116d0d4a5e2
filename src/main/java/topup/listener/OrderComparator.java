/*
 * Sorts DataPackItemBean items by order value, highest first. For example, with orders 3 and 5,
 * compare returns 5 - 3 = 2, so the item with order 5 comes first.
 */
package topup.listener;

import com.huawei.digitalpayment.topup.adapter.BuyPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        int unselected = BuyPackageGroupAdapter.UNSELECTED;

        DataPackItemBean item1 = (DataPackItemBean) o1;
        DataPackItemBean item2 = (DataPackItemBean) o2;
        return item2.getOrder() - item1.getOrder();
    }
}
