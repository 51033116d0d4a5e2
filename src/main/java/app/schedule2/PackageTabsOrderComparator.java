/*
 * Sorts package tabs by ascending order value, computed as first minus second; order 1 precedes
 * order 3, and a null order throws.
 */
package app.schedule2;

import com.huawei.digitalpayment.topup.bean.PackageTabsBean;

import java.util.Comparator;

public final class PackageTabsOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ((PackageTabsBean) obj).getOrder().intValue() - ((PackageTabsBean) obj2).getOrder().intValue();
    }
}
