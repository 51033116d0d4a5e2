/*
 * Bundles small unrelated helpers: static methods that join strings, log an error and write a byte
 * record, plus two callbacks that share no state. As a banner click listener it routes to a
 * banner's execute target, and as a Function it reports a database's integrity check as a Boolean.
 */
package androidx.camera.core;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import codec.ProtoCodec;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.route.RouteUtils;

public final class k1_2 implements Function, CycleViewPager.BannerClickListener {
    /**
     * Appends to the caller's builder, so any text already in it stays in front: a builder holding
     * "x" given "a", "b", "c" returns "xabc".
     */
    public static String b(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static void c(String prefix, String message, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void d(ProtoCodec writer, byte[] bytes, byte first, byte second, String text) {
        // bytes is the output buffer; then the two single bytes and the string are written into
        // it in that order. Readers must expect the same order.
        writer.setBuffer(bytes);
        writer.putByte(first);
        writer.putByte(second);
        writer.putString(text);
    }

    @Override // com.huawei.common.widget.banner.CycleViewPager.BannerClickListener
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        // Banners with a null or empty execute string are ignored rather than routed.
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            RouteUtils.route(null, homeBannerBean.getExecute(), new Bundle(), null);
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
    }
}
