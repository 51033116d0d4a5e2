package com.huawei.astp.garsarex.model

/**
 * The version entry of ManifestPo; nothing reads its fields yet.
 */
class VersionResourcePo
