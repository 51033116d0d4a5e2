package com.huawei.astp.garsarex.model

/**
 * A requested-permission entry of ManifestPo; nothing reads its fields yet.
 */
class PermissionResourcePo
