package com.huawei.astp.garsarex.sdk.v2;

/**
 * Kinds of report the host registers a handler for in the session's reportHandlers.
 */
public enum ReportType {
    PERMISSION,
    PERFORMANCE
}
