package com.huawei.push.notification;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;
import com.huawei.digitalpayment.customer.httplib.request.AppNotificationRequest;
import com.huawei.digitalpayment.customer.httplib.response.AppNotificationResp;
import com.huawei.module_push.R;
import com.huawei.push.adapter.AppNotificationAdapter;

import app.common2.ConfigStore;
import app.network.CallbackObserver;
import app.network2.ApiClient;
import app.schedule.AndroidSchedulers;
import data.resource.ScreenResultObserver;
import garsarex.presenter.RequestView;
import toast.ToastUtils2;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The records of one kind of notification (extra pushType: "0" system, "1" promotion, "2"
 * transaction). Opening a record takes one off that kind's unread count.
 */
@Route(path = "/pushModule/notificationRecord")
public class NotificationRecordsActivity extends AppCompatActivity implements RequestView {
    public String pushType;
    public AppNotificationAdapter adapter;

    /** Set when a record is opened; its observer (ScreenResultObserver 3) lowers the unread count. */
    public final MutableLiveData<NotificationMessageBean> recordOpened = new MutableLiveData<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_records);
        pushType = getIntent().getStringExtra("pushType");
        adapter = new AppNotificationAdapter();
        RecyclerView records = findViewById(R.id.notification_records);
        records.setLayoutManager(new LinearLayoutManager(this));
        records.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> recordOpened.setValue(adapter.getItem(position)));
        recordOpened.observe(this, new ScreenResultObserver(this, 3));
        AppNotificationRequest request = new AppNotificationRequest();
        request.setPushType(pushType);
        ApiClient.createApi().queryAppNotificationList(request).g(Schedulers.io()).e(AndroidSchedulers.getMainThread())
                .a(new CallbackObserver<AppNotificationResp>(this, true) {
                    @Override
                    public void onData(AppNotificationResp data) {
                        adapter.setList(data.getList());
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        showError(message);
                    }
                });
    }

    /** The preference key of a kind's unread count, as the notification centre reads it. */
    public static String countKey(String pushType) {
        if ("1".equals(pushType)) {
            return "promotionNotificationCount";
        }
        if ("2".equals(pushType)) {
            return "transactionNotificationCount";
        }
        return "systemNotificationCount";
    }

    /** One record of this kind was read: its unread count goes down by one, not below 0. */
    public static void decrementPushCount(NotificationRecordsActivity activity) {
        String key = countKey(activity.pushType);
        int count = ConfigStore.getDefaultStore().getInt(key, 0);
        if (count > 0) {
            ConfigStore.getDefaultStore().putInt(count - 1, key);
        }
    }

    @Override
    public void showError(String errMsg) {
        ToastUtils2.show(Toast.LENGTH_LONG, errMsg);
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void onResponse(BaseResp resp) {
    }
}
