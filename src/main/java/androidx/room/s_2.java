package androidx.room;

import app.home.helper.HomeFunctionHelper;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

/**
 * The pay page's banner group: a tapped function opens as the function grid opens it.
 */
public final class s_2 implements CycleViewPager.BannerClickListener {
    @Override
    public final void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeFunctionHelper.dispatchFunction((HomeFunction) bannerItem);
    }
}
