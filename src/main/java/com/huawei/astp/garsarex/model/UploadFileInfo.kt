package com.huawei.astp.garsarex.model

/**
 * One part of a mini app's upload: the form key and the mafile:// path of the file, or text
 * content sent in its place.
 */
data class UploadFileInfo(
        val key: String,
        val path: String,
        val content: String? = null
)
