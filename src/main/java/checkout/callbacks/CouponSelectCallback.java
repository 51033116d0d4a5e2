/*
 * Coupon item-select listener bound to one CheckStandFragment, which it keeps in its fragment
 * field for use on selection.
 */
package checkout.callbacks;

import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.kbz.dialog.recyclerdialog.BaseRecyclerDialog;
import com.huawei.module_checkout.checkstand.fragment.CheckStandFragment;

public final class CouponSelectCallback implements BaseRecyclerDialog.ItemSelectListener<CouponBean> {
    public final CheckStandFragment fragment;

    public CouponSelectCallback(CheckStandFragment checkStandFragment) {
        this.fragment = checkStandFragment;
    }
}
