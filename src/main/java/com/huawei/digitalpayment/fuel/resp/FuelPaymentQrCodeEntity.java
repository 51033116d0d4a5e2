/*
 * Holds one QR code record, keyed by codeId. Room builds instances through the public no-arg
 * constructor and the setters, and skips the @Ignore constructor. That @Ignore constructor is used
 * when a code has just been applied for: it takes the code fields from ApplyQrCodeBean, the server
 * time and the refresh and poll timing from ApplyQrCodeResp, and the phone number from its caller.
 * All fields are strings except pollFreq, an int array. The timestamps are kept exactly as the
 * server sends them and are not parsed here.
 */
package com.huawei.digitalpayment.fuel.resp;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeBean;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;

/**
 * A fuel payment QR code kept on the phone (table fuelpaymentqrcodeentity) for the signed-in number:
 * the code, its validity window and how often it is refreshed and polled.
 */
@Entity
public class FuelPaymentQrCodeEntity extends BaseResp {

    @PrimaryKey
    @NonNull
    private String codeId = "";

    private String serverTime;

    private String refreshFreq;

    /**
     * Stores the array reference as given, and getPollFreq returns that same reference, so any
     * change to it is seen by every holder.
     */
    private int[] pollFreq;

    private String effectAt;

    private String invalidAt;

    private String qrType;

    private String barCode;

    private String qrCode;

    private String phoneNumber;

    /**
     * Leaves every field except codeId null until Room or a caller fills it in through the
     * setters.
     */
    public FuelPaymentQrCodeEntity() {
    }

    /**
     * A code just applied for, kept for the given number: the code's own fields from the bean, the
     * server time and the refresh and poll timing from the answer.
     */
    @Ignore
    public FuelPaymentQrCodeEntity(ApplyQrCodeBean bean, ApplyQrCodeResp resp, String phoneNumber) {
        // These six values come from the bean, and the constructor does not check them.
        this.codeId = bean.getCodeId();
        this.qrType = bean.getQrType();
        this.qrCode = bean.getQrCode();
        this.barCode = bean.getBarCode();
        this.effectAt = bean.getEffectAt();
        this.invalidAt = bean.getInvalidAt();
        // The server time and the refresh and poll timing come from the response, not the bean, so
        // both objects must be non-null here.
        this.serverTime = resp.getServerTime();
        this.refreshFreq = resp.getRefreshFreq();
        this.pollFreq = resp.getPollFreq();
        // Stores the phone number with the code, so the saved codes can be matched to the
        // signed-in number.
        this.phoneNumber = phoneNumber;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getRefreshFreq() {
        return refreshFreq;
    }

    public void setRefreshFreq(String refreshFreq) {
        this.refreshFreq = refreshFreq;
    }

    public int[] getPollFreq() {
        // Not a copy: a caller that writes into this array also changes the array that Room saves.
        return pollFreq;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public String getEffectAt() {
        return effectAt;
    }

    public void setEffectAt(String effectAt) {
        this.effectAt = effectAt;
    }

    public String getInvalidAt() {
        return invalidAt;
    }

    public void setInvalidAt(String invalidAt) {
        this.invalidAt = invalidAt;
    }

    public String getQrType() {
        return qrType;
    }

    public void setQrType(String qrType) {
        this.qrType = qrType;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
