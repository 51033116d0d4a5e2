/*
 * Exception that carries only a message and has its own fixed serialization version id.
 */
package com.huawei.astp.garsarex.exceptions

class GarsarexException(errorMessage: String) : Exception(errorMessage) {
    companion object {
        private const val serialVersionUID: Long = 8941736643612143033
    }
}
