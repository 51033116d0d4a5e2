/*
 * Sorts data-pack groups by descending order value, computed as second minus first; order 5 sorts
 * before order 2, and a null order throws.
 */
package app.schedule2;

import com.huawei.digitalpayment.topup.bean.DataPackGroupsBean;

import java.util.Comparator;

public final class DataPackGroupsOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((DataPackGroupsBean) obj2).getOrder().intValue() - ((DataPackGroupsBean) obj).getOrder().intValue();
    }
}
