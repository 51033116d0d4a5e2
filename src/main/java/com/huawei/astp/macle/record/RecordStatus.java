package com.huawei.astp.macle.record;

/**
 * Where a mini app's audio recording stands.
 */
public enum RecordStatus {
    STATUS_READY,
    STATUS_PREPARING,
    STATUS_START,
    STATUS_PAUSE,
    STATUS_STOP
}
