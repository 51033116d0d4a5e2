package androidx.fragment.app;

import android.os.Bundle;
import android.text.TextUtils;

import app.route.RouteUtils;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;
import com.huawei.kbz.chat.contact.adapter.ContactAdapter;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

/**
 * Shrunk synthetic no-argument listener of the app's own code: the contact picker's tap handler
 * before a share type chooses the real one, so a tap does nothing; and the send-money screen's
 * banner listener, which opens a banner's execute route (one without does nothing).
 */
public final class a implements ContactAdapter.OnContactClickListener, CycleViewPager.BannerClickListener {
    @Override
    public void onContactClick(ContactFriendInfo contact) {
    }

    @Override
    public void onBannerClicked(CycleViewPager.BannerItem bannerItem) {
        HomeBannerBean banner = (HomeBannerBean) bannerItem;
        if (!TextUtils.isEmpty(banner.getExecute())) {
            RouteUtils.route(null, banner.getExecute(), new Bundle(), null);
        }
    }
}
