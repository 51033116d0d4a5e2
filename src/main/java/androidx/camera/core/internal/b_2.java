/*
 * Handles a banner tap by casting the item to a home banner bean and routing to its execute
 * target. It also offers a static helper that joins two text and two integer parts in order.
 * Neither member uses instance state.
 */
package androidx.camera.core.internal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity;

import app.route.RouteUtils;

/**
 * Stateless object that serves as banner click listener.
 */
public final class b_2 implements CycleViewPager.BannerClickListener {

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public final void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        // A banner item of any other type throws ClassCastException here.
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        int i = LockedSavingProductDetailActivity.defaultCode;
        // TextUtils.isEmpty treats null and "" alike, so a banner with no execute value does
        // nothing when tapped.
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            RouteUtils.route(null, homeBannerBean.getExecute(), new Bundle(), null);
        }
    }

    /**
     * Example: b("w=", 3, ", h=", 4) returns "w=3, h=4".
     */
    public static String b(String str, int i, String str2, int i2) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
        return sb.toString();
    }
}
