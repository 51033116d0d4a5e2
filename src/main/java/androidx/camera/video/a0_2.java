/*
 * Supplies two unrelated callbacks. One is a function that runs an insert on a SQLite statement
 * and returns what executeInsert gives. The other is a banner click handler that routes to the
 * banner's execute target. A static helper also starts a string builder seeded with the given
 * text.
 */
package androidx.camera.video;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.route.RouteUtils;

/**
 * Stateless object serving two unrelated callbacks, each acting only on its argument.
 */
public final class a0_2 implements Function, CycleViewPager.BannerClickListener {

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // executeInsert returns a primitive long, boxed here to fit the Object return type; a
        // non-statement argument throws ClassCastException.
        return ((SupportSQLiteStatement) obj).executeInsert();
    }

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public final void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        int i = BuyAirTimeActivity.defaultCode;
        // A null or empty execute value skips routing, so the tap is ignored.
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            RouteUtils.route(null, homeBannerBean.getExecute(), new Bundle(), null);
        }
    }

    public static StringBuilder b(String str) {
        return new StringBuilder().append(str);
    }
}
