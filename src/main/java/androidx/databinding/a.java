package androidx.databinding;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.route.RouteUtils;

/**
 * The app's shrunk helper that joins a message and a value, and loads an image into a view; as a
 * banner listener (the finance market banner) it opens the tapped banner's route.
 */
public final class a implements CycleViewPager.BannerClickListener {
    @Override
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean banner = (HomeBannerBean) bannerItem;
        if (!TextUtils.isEmpty(banner.getExecute())) {
            RouteUtils.route(null, banner.getExecute(), new Bundle(), null);
        }
    }

    public static void b(Context context, ImageView view, String uri) {
        Glide.with(context).load(uri).into(view);
    }

    public static String c(String message, Object value) {
        return message + value;
    }
}
