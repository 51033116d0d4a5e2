/*
 * Holds private type, message and data strings, exposing them only through value equality, hashing
 * and toString.
 */
package telemetry

class TempUploadUrlResponse {

    private val type: String? = null

    private val message: String? = null

    private val data: String? = null

    override fun hashCode(): Int {
        // type, message and data hash to 0 when
        // null.
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /**
     * Null fields compare equal to null, so two instances with every field null are equal and both
     * hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TempUploadUrlResponse) return false
        if (type != other.type) return false
        if (message != other.message) return false
        if (data != other.data) return false
        return true
    }

    override fun toString(): String {
        return "TempUploadUrlResponse(type=$type, message=$message, data=$data)"
    }

}
