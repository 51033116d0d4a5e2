package com.huawei.astp.garsarex.log;

/**
 * Kinds of log a mini app reports through the engine (custom, performance, error).
 */
public enum LogType {
    CUSTOM_LOG,
    PERFORMANCE_LOG,
    ERROR_LOG
}
