package banner;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import app.route.RouteUtils;

/**
 * The home list's banner taps: a banner with an execute path opens it.
 */
public final class HomeBannerClickListener implements CycleViewPager.BannerClickListener {
    @Override
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeFunction function = (HomeFunction) bannerItem;
        if (!TextUtils.isEmpty(function.getExecute())) {
            RouteUtils.route(null, function.getExecute(), new Bundle(), null);
        }
    }
}
