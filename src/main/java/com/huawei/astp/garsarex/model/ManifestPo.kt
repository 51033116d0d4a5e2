package com.huawei.astp.garsarex.model

// Manifest信息类
data class ManifestPo (
    val appId: String,
    val description: String?,
    val dir: String?,
    val icons: List<ImageResourcePo>,
    val lang: String?,
    val platformVersion: PlatformVersionResourcePo,
    val name: String,
    val pages: List<String>,
    val reqPermissions: List<PermissionResourcePo>,
    val shortName: String?,
    val version: VersionResourcePo,
    val widgets: List<WidgetResourcePo>,
    val window: WindowResourcePo?
)
