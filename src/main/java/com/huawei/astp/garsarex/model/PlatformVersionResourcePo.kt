package com.huawei.astp.garsarex.model

/**
 * The platform version entry of ManifestPo; nothing reads its fields yet.
 */
class PlatformVersionResourcePo
