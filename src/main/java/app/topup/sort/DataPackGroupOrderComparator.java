/*
 * Sorts data pack groups by ascending order. For example, orders 2 and 5 give 2 - 5 = -3, which
 * puts order 2 first; equal orders give 0.
 */
package app.topup.sort;

import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;

import java.util.Comparator;

public final class DataPackGroupOrderComparator implements Comparator<DataPackGroupsBean> {

    @Override
    public final int compare(DataPackGroupsBean left, DataPackGroupsBean right) {
        int orderL = left.getOrder();
        int orderR = right.getOrder();
        int diff = orderL - orderR;
        return diff;
    }
}
