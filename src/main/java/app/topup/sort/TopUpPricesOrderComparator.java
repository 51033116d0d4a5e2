/*
 * Sorts top-up prices by ascending order, parsed from its string form. For example, "1" against
 * "10" gives -9; a null or non-numeric order throws NumberFormatException.
 */
package app.topup.sort;

import com.huawei.digitalpayment.topup.bean.TopUpPricesBean;

import java.util.Comparator;

public final class TopUpPricesOrderComparator implements Comparator<TopUpPricesBean> {

    @Override
    public final int compare(TopUpPricesBean left, TopUpPricesBean right) {
        int orderL = Integer.parseInt(left.getOrder());
        int orderR = Integer.parseInt(right.getOrder());
        int diff = orderL - orderR;
        return diff;
    }
}
