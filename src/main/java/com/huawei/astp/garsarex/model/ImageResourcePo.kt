package com.huawei.astp.garsarex.model

/**
 * An icon entry of ManifestPo; nothing reads its fields yet.
 */
class ImageResourcePo
