/*
 * Compares items in one of three ways, chosen by the mode fixed at construction. Mode 0 orders
 * SortableItem by name, mode 1 orders HomeItem by its order string, and any other mode orders
 * DataPackItemBean by its integer order.
 */
package app.init;

import android.text.TextUtils;

import com.huawei.digitalpayment.topup.adapter.DataPackageGroupAdapter;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;

import java.util.Comparator;

import media.SortableItem;

public final class MultiComparator implements Comparator {
    public final int mode ;

    public MultiComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode){
            case 0:{
                // Each branch casts both arguments, so passing the wrong item type for the mode
                // throws ClassCastException.
                SortableItem o11 = (SortableItem) o1;
                SortableItem o22 = (SortableItem) o2;
                return o11.name.compareTo(o22.name);
            }
            case 1:{
                com.huawei.digitalpayment.customer.homev6.model.HomeItem o11 = (com.huawei.digitalpayment.customer.homev6.model.HomeItem) o1;
                com.huawei.digitalpayment.customer.homev6.model.HomeItem o22 = (com.huawei.digitalpayment.customer.homev6.model.HomeItem) o2;
                // If either order string is null or empty, the pair compares equal. Otherwise the
                // comparison is lexical, so "10" sorts before "9".
                return !TextUtils.isEmpty(o11.getOrder()) && !TextUtils.isEmpty(o22.getOrder()) ? o11.getOrder().compareTo(o22.getOrder()) : 0;
            }
            default:{
                com.huawei.digitalpayment.topup.bean.DataPackItemBean o11 = (com.huawei.digitalpayment.topup.bean.DataPackItemBean) o1;
                com.huawei.digitalpayment.topup.bean.DataPackItemBean o22 = (com.huawei.digitalpayment.topup.bean.DataPackItemBean) o2;
                int unselected = DataPackageGroupAdapter.UNSELECTED;
                // Orders 3 and 5 give −2, so the lower order comes first. Values far apart can
                // overflow int.
                return o11.getOrder() - o22.getOrder();
            }
        }
    }
}
