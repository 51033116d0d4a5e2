/*
 * Describes a custom font. toString renders it as CSS declarations, and fontPath exposes the
 * source.
 */
package com.huawei.astp.garsarex.model

import android.text.TextUtils

data class CustomFont(
        val familyName: String,
        val source: String,
        val weight: String?,
        val style: String?,
        val variant: String?
) {
    /**
     * Holds the same value as source, available under a path name.
     */
    val fontPath = source

    /**
     * Builds CSS font declarations and skips an empty or null weight, style or variant, e.g.
     * font-family:A; src:url('a.ttf');font-weight:bold.
     */
    override fun toString(): String {
        val fontStr = StringBuilder()
        fontStr.append("font-family:").append(familyName)
        fontStr.append("; src:url('").append(source).append("')")
        if (!TextUtils.isEmpty(weight)) {
            fontStr.append(";font-weight:").append(weight)
        }
        if (!TextUtils.isEmpty(style)) {
            fontStr.append(";font-style:").append(style)
        }
        if (!TextUtils.isEmpty(variant)) {
            fontStr.append(";font-variant:").append(variant)
        }
        return fontStr.toString()
    }
}
