package androidx.room;

import android.os.Bundle;
import android.text.TextUtils;

import app.home.helper.HomeFunctionHelper;
import app.route.RouteUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

/**
 * The app's shrunk banner click listener: constructor (case number), one case per use.
 */
public final class p_2 implements CycleViewPager.BannerClickListener {
    public final int a;

    public p_2(int caseNo) {
        this.a = caseNo;
    }

    @Override
    public final void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        switch (a) {
            case 2:
                // the home page's banner group: a function opens as the function grid opens it
                HomeFunctionHelper.dispatchFunction((HomeFunction) bannerItem);
                return;
            default: {
                // 1 the bank transfer banners, 3 the pay-bill banners: a banner with an execute
                // route opens it; one without does nothing
                HomeBannerBean banner = (HomeBannerBean) bannerItem;
                if (!TextUtils.isEmpty(banner.getExecute())) {
                    RouteUtils.route(null, banner.getExecute(), new Bundle(), null);
                }
            }
        }
    }
}
