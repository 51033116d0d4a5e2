/*
 * Exception that carries only a message and has a fixed serialization version id.
 */
package com.huawei.astp.garsarex.exceptions

class GarsarexErrorException(errorMsg: String) : Exception(errorMsg) {
    companion object {
        private const val serialVersionUID: Long = 5861930672877475405
    }
}
