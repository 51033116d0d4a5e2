package com.huawei.kbz.constant;

/**
 * File kinds a chat file message can open: comma-separated suffixes and the MIME type handed to
 * the viewer.
 */
public enum FileTypeEnum {
    DATA_TYPE_TXT(".txt", "text/plain"),
    DATA_TYPE_AUDIO(".mp3,.amr,.m4a,.aac,.ogg", "audio/*"),
    DATA_TYPE_WAV(".wav", "audio/x-wav"),
    DATA_TYPE_PDF(".pdf", "application/pdf"),
    DATA_TYPE_PPT(".ppt,.pptx", "application/vnd.ms-powerpoint"),
    DATA_TYPE_EXCEL(".xls,.xlsx", "application/vnd.ms-excel");

    private final String suffix;
    private final String dataType;

    FileTypeEnum(String suffix, String dataType) {
        this.suffix = suffix;
        this.dataType = dataType;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getDataType() {
        return dataType;
    }
}
