package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.NotificationMessageBean;

import java.util.List;

/**
 * The answer of its app/network2/ApiService call: the envelope and the notification records.
 */
public class AppNotificationResp extends BaseResp {
    private List<NotificationMessageBean> list;

    public List<NotificationMessageBean> getList() {
        return list;
    }

    public void setList(List<NotificationMessageBean> list) {
        this.list = list;
    }
}
