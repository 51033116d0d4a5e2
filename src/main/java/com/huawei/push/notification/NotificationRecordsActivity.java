package com.huawei.push.notification;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.module_push.R;
import com.huawei.push.adapter.AppNotificationAdapter;

import app.common2.ConfigStore;
import data.resource.ScreenResultObserver;

/**
 * The records of one kind of notification (pushType "0" system, "1" promotion, "2" transaction).
 * Opening a record marks it read: that kind's unread count drops by one.
 */
@Route(path = "/pushModule/notificationRecord")
public class NotificationRecordsActivity extends AppCompatActivity {
    public String pushType;
    public AppNotificationAdapter adapter;

    /** Set when a record is read; its observer (ScreenResultObserver 3) lowers the count. */
    public final MutableLiveData<Object> recordRead = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_records);
        pushType = getIntent().getStringExtra("pushType");
        adapter = new AppNotificationAdapter();
        adapter.setOnItemClickListener((a, view, position) -> recordRead.setValue(a.getItem(position)));
        RecyclerView list = findViewById(R.id.rv_notification_records);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        recordRead.observe(this, new ScreenResultObserver(this, 3));
    }

    /** The key of this kind's unread count, as the notification centre reads it. */
    public String countKey() {
        if ("1".equals(pushType)) {
            return "promotionNotificationCount";
        }
        if ("2".equals(pushType)) {
            return "transactionNotificationCount";
        }
        return "systemNotificationCount";
    }

    public static void decrementPushCount(NotificationRecordsActivity activity) {
        ConfigStore store = ConfigStore.getDefaultStore();
        int count = store.getInt(activity.countKey(), 0);
        if (count > 0) {
            store.putInt(count - 1, activity.countKey());
        }
    }
}
