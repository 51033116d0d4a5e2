package com.huawei.digitalpayment.paybill.resp;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * A phone number bills were paid or looked up for, kept in the paybillhistory table. recent is 1
 * for the entries shown in the recent list; time orders them.
 */
@Entity
public class PayBillHistory extends BaseResp {

    @PrimaryKey
    @NonNull
    private String phoneNumber = "";

    private String avatar;

    private String name;

    private int recent;

    private long time;

    @NonNull
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(@NonNull String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRecent() {
        return recent;
    }

    public void setRecent(int recent) {
        this.recent = recent;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
