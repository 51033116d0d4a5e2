package com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity;

import java.io.Serializable;

/**
 * The package of a mini-app version: where to download it and its size in bytes.
 */
public class GarsarexPackageInfo implements Serializable {
    private String filePath;

    private long fileSize;

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }
}
