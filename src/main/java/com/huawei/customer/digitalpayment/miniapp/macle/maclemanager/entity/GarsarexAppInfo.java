package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import java.io.Serializable;

import converter.MacleConverters;

/**
 * Application Information
 */
@Entity(tableName = "macleappinfo", primaryKeys = {"mappId", "type"})
public class GarsarexAppInfo implements Serializable {
    /**
     * Default Application List Category
     */
    public static final int TYPE_DEFAULT = 0;

    /**
     * Recently Used Application List
     */
    public static final int TYPE_RECENT = 1;

    /**
     * Mappid corresponding to the current miniprogram
     */
    @NonNull
    private String mappId;

    /**
     * Application Type
     */
    private int type;

    /**
     * Mini Program Version Corresponding to Current Mini Program
     */
    private String version;

    /**
     * Description of the application
     */
    private String mappDesc;

    /**
     * The logo of the application contains the access address of the image.
     */
    private String mappLogo;

    /**
     * The name of the application
     */
    private String mappName;

    /**
     * Slogan of the Mini Program
     */
    private String mappSlogan;

    /**
     * The region supported by the application
     */
    private String serviceRegionType;

    /**
     * Audit status of the application
     */
    private String status;

    /**
     * The release status of an application
     */
    private int releaseStatus;

    /**
     * Audit time of the application
     */
    private String statusTime;

    /**
     * ID of the tenant that owns the application
     */
    private String tenantId;

    /**
     * Owner account id
     */
    private String ownerAccountId;

    /**
     * The time when the application was created
     */
    private String createTime;

    /**
     * Last Application Update Time
     */
    private String modifyTime;

    /**
     * Whether to stop
     */
    private String suspendService;

    /**
     * Stop Operation Time
     */
    private String suspendServiceDate;

    /**
     * Path used to open the application
     */
    private String execute;

    /**
     * Last click time in the Mini Program collection.
     */
    private long clickTime;

    @TypeConverters(MacleConverters.class)
    private GarsarexPackageInfo packageInfo;

    public long getClickTime() {
        return clickTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExecute() {
        if (TextUtils.isEmpty(execute)) {
            execute = "garsarex://" + mappId;
        }
        return execute;
    }

    public String getMappDesc() {
        return mappDesc;
    }

    public String getMappId() {
        return mappId;
    }

    public String getMappLogo() {
        return mappLogo;
    }

    public String getMappName() {
        return mappName;
    }

    public String getMappSlogan() {
        return mappSlogan;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getOwnerAccountId() {
        return ownerAccountId;
    }

    public GarsarexPackageInfo getPackageInfo() {
        return packageInfo;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public String getServiceRegionType() {
        return serviceRegionType;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public String getSuspendService() {
        return suspendService;
    }

    public String getSuspendServiceDate() {
        return suspendServiceDate;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExecute(String execute) {
        this.execute = execute;
    }

    public void setMappDesc(String mappDesc) {
        this.mappDesc = mappDesc;
    }

    public void setMappId(String mappId) {
        this.mappId = mappId;
    }

    public void setMappLogo(String mappLogo) {
        this.mappLogo = mappLogo;
    }

    public void setMappName(String mappName) {
        this.mappName = mappName;
    }

    public void setMappSlogan(String mappSlogan) {
        this.mappSlogan = mappSlogan;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOwnerAccountId(String ownerAccountId) {
        this.ownerAccountId = ownerAccountId;
    }

    public void setPackageInfo(GarsarexPackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public void setServiceRegionType(String serviceRegionType) {
        this.serviceRegionType = serviceRegionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }

    public void setSuspendService(String suspendService) {
        this.suspendService = suspendService;
    }

    public void setSuspendServiceDate(String suspendServiceDate) {
        this.suspendServiceDate = suspendServiceDate;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
