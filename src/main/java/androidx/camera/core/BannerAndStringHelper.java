/*
 * Mixed helpers: a current-user check, a banner click router, a function that reads a database's
 * maximum size, and a two-string join. The instance callbacks keep no state.
 */
package androidx.camera.core;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.route.RouteUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.ethiopia.finance.market.ValroVexGuideActivity;

import account.AccountManager;

public final class BannerAndStringHelper implements Function, CycleViewPager.BannerClickListener {

    /**
     * A null userId throws NullPointerException; when the current id is null, the result is false.
     */
    public static boolean isCurrentUser(String userId) {
        return userId.equals(AccountManager.getInstance().getUserId());
    }

    @Override
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean homeBannerBean = (HomeBannerBean) bannerItem;
        int i = ValroVexGuideActivity.DEFAULT_TAB;
        // Banners with an empty or null execute value do nothing; all others are routed with a new
        // empty Bundle.
        if (!TextUtils.isEmpty(homeBannerBean.getExecute())) {
            Bundle bundle = new Bundle();
            RouteUtils.route(null, homeBannerBean.getExecute(), bundle, null);
        }
    }

    @Override
    public Object apply(Object t) {
        // The long result is boxed to a Long so it can be returned as the Function result.
        return ((SupportSQLiteDatabase) t).getMaximumSize();
    }

    /**
     * A null argument appears as "null" in the result, e.g. ("a", null) gives "anull".
     */
    public static String concatStrings(String first, String second) {
        return first + second;
    }
}
