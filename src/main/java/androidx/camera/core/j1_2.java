package androidx.camera.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import account.AccountManager;
import app.route.RouteUtils;

/**
 * The app's shrunk string helper: b(a, b) joins the two strings; c(uid) tells whether uid is the
 * signed-in user. As a banner listener (the finance market guide's banner) it opens the tapped
 * banner's route.
 */
public final class j1_2 implements CycleViewPager.BannerClickListener {
    @Override
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean banner = (HomeBannerBean) bannerItem;
        if (!TextUtils.isEmpty(banner.getExecute())) {
            RouteUtils.route(null, banner.getExecute(), new Bundle(), null);
        }
    }

    public static boolean c(String uid) {
        return uid.equals(AccountManager.getInstance().getUserId());
    }

    public static String b(String a, String b) {
        return a + b;
    }
}
