package com.huawei.push.notification;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ClickListenerDispatcher;
import com.huawei.bank.transfer.activity.MultiActionClickListener;
import com.huawei.bank.transfer.activity.ViewActionObserver;
import com.huawei.module_push.R;

import analytics.AnalyticsUtils;
import app.common2.ConfigStore;
import app.route.RouteUtils;
import ui.click2.ClickDispatcher;

/**
 * The notification centre: the system, promotion and transaction categories, each with a badge
 * while it has unread messages; a category opens its message records.
 */
@Route(path = "/pushModule/notification")
public class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public Badges badges;

    /** Emitted whenever the badges should be read again (each time the screen shows). */
    public final MutableLiveData<Void> badgeRefresh = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_activity_notification);
        badges = new Badges(findViewById(R.id.system_badge), findViewById(R.id.promotion_badge),
                findViewById(R.id.transaction_badge));
        findViewById(R.id.system_item).setOnClickListener(new ClickDispatcher(this, 16));
        findViewById(R.id.promotion_item).setOnClickListener(new MultiActionClickListener(this, 15));
        findViewById(R.id.transaction_item).setOnClickListener(new ClickListenerDispatcher(this, 16));
        badgeRefresh.observe(this, new ViewActionObserver(this, 7));
    }

    @Override
    protected void onResume() {
        super.onResume();
        badgeRefresh.setValue(null);
    }

    /** Opens the records of one push type ("0" system, "1" promotion, "2" transaction), logging the event. */
    public static void showCategory(String pushType, String eventName) {
        AnalyticsUtils.logEvent(eventName);
        Bundle bundle = new Bundle(1);
        bundle.putString("pushType", pushType);
        RouteUtils.route(null, "/pushModule/notificationRecord", bundle, null);
    }

    /** Shows the badge while the unread count stored under countKey is above zero. */
    public static void updateBadge(View badge, String countKey) {
        int count = ConfigStore.getDefaultStore().getInt(countKey, 0);
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** The three categories' badges. */
    public static final class Badges {
        public final View systemBadge;
        public final View promotionBadge;
        public final View transactionBadge;

        public Badges(View systemBadge, View promotionBadge, View transactionBadge) {
            this.systemBadge = systemBadge;
            this.promotionBadge = promotionBadge;
            this.transactionBadge = transactionBadge;
        }
    }
}
