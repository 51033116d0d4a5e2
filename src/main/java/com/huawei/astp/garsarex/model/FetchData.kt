/*
 * Fetch request whose type defaults to "pre" and whose parameter map starts empty. JvmOverloads
 * lets Java callers leave out either value.
 */
package com.huawei.astp.garsarex.model

import java.util.HashMap

data class FetchData @JvmOverloads constructor(
        val fetchType: String = "pre",
        val params: HashMap<Any?, Any?> = HashMap()
)
