package com.huawei.astp.garsarex.model

/**
 * One part of a mini app's upload: the form name and the mafile:// path of the file, or text
 * content sent in its place.
 */
data class UploadFileInfo(
        val name: String,
        val path: String,
        val content: String? = null
)
