package androidx.room;

import android.os.Bundle;
import android.text.TextUtils;

import app.route.RouteUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

/**
 * The app's shrunk banner click listener: a banner with an execute route opens it; one without
 * does nothing.
 */
public final class v_2 implements CycleViewPager.BannerClickListener {
    public final int a;

    public v_2(int caseNo) {
        // 1 the merchant history banners, 2 the saving product's service banners: both route alike
        this.a = caseNo;
    }

    @Override
    public final void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean banner = (HomeBannerBean) bannerItem;
        if (!TextUtils.isEmpty(banner.getExecute())) {
            RouteUtils.route(null, banner.getExecute(), new Bundle(), null);
        }
    }
}
