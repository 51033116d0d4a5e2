package com.huawei.push.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
 * The notification centre: system, promotion and transaction notifications, each with its unread
 * badge; a row opens that kind's records (/pushModule/notificationRecord, pushType "0", "1", "2").
 */
@Route(path = "/pushModule/notification")
public class NotificationActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    public Badges badges;

    /** Set on each resume; its observer (ViewActionObserver, default case) re-reads the three badges. */
    public final MutableLiveData<Void> countsChanged = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        badges = new Badges(findViewById(R.id.notification_system_badge),
                findViewById(R.id.notification_promotion_badge),
                findViewById(R.id.notification_transaction_badge));
        findViewById(R.id.notification_system).setOnClickListener(new ClickDispatcher(this, 16));
        findViewById(R.id.notification_promotion).setOnClickListener(new MultiActionClickListener(this, 15));
        findViewById(R.id.notification_transaction).setOnClickListener(new ClickListenerDispatcher(this, 16));
        countsChanged.observe(this, new ViewActionObserver(this, 6));
    }

    @Override
    protected void onResume() {
        super.onResume();
        countsChanged.setValue(null);
    }

    /** Logs the event, then opens the records of one kind of notification. */
    public static void showCategory(String pushType, String event) {
        AnalyticsUtils.logEvent(event);
        Bundle bundle = new Bundle();
        bundle.putString("pushType", pushType);
        RouteUtils.route(null, "/pushModule/notificationRecord", bundle, null);
    }

    /** Shows the unread count stored under key: hidden at 0, "99+" above 99. */
    public static void updateBadge(TextView badge, String key) {
        int count = ConfigStore.getDefaultStore().getInt(key, 0);
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /** The three unread badges. */
    public static final class Badges {
        public final TextView systemBadge;
        public final TextView promotionBadge;
        public final TextView transactionBadge;

        public Badges(TextView systemBadge, TextView promotionBadge, TextView transactionBadge) {
            this.systemBadge = systemBadge;
            this.promotionBadge = promotionBadge;
            this.transactionBadge = transactionBadge;
        }
    }
}
