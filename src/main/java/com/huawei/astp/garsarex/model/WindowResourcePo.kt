package com.huawei.astp.garsarex.model

/**
 * The window entry of ManifestPo; nothing reads its fields yet.
 */
class WindowResourcePo
