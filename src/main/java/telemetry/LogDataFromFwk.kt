/*
 * Holds one framework log record with value equality, hashing and a readable string built from all
 * six fields.
 */
package telemetry

class LogDataFromFwk {

    val key : String? = null

    val fwkVersion : String? = null

    val apiName : String? = null

    val timestamp : Long = 0

    val errorStack : String? = null

    val keywords : String? = null

    override fun hashCode(): Int {
        // key!! throws NullPointerException when key is null, so hashing needs a key; the other
        // nullable fields hash to 0 when null.
        var result = key!!.hashCode()
        result = 31 * result + fwkVersion.hashCode()
        result = 31 * result + apiName.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + errorStack.hashCode()
        result = 31 * result + keywords.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogDataFromFwk) return false
        // Compares every field that hashCode uses, so equal records hash alike; a null key
        // compares without throwing.
        if (key != other.key) return false
        if (fwkVersion != other.fwkVersion) return false
        if (apiName != other.apiName) return false
        if (timestamp != other.timestamp) return false
        if (errorStack != other.errorStack) return false
        if (keywords != other.keywords) return false
        return true
    }

    override fun toString(): String {
        return "LogDataFromFwk(key=$key, fwkVersion=$fwkVersion, apiName=$apiName, timestamp=$timestamp, errorStack=$errorStack, keywords=$keywords)"
    }

}
