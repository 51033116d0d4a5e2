package com.huawei.astp.garsarex.model

/**
 * A widget entry of ManifestPo; nothing reads its fields yet.
 */
class WidgetResourcePo
