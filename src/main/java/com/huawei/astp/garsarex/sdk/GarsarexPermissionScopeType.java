package com.huawei.astp.garsarex.sdk;

/**
 * Kind of permission scope; PRESET scopes are the ones the engine defines itself.
 */
public enum GarsarexPermissionScopeType {
    PRESET
}
