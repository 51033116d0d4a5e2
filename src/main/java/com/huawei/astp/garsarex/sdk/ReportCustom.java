package com.huawei.astp.garsarex.sdk;

/**
 * The host's report settings for mini apps; the settings carry it, nothing reads from it yet.
 */
public class ReportCustom {
}
