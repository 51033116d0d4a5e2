/*
 * Wraps a LogDataFromFwk with app, SDK, device, OS and network details and renders them as one
 * pipe-separated line. The key, version, timestamp, error stack and keywords getters read through
 * to the wrapped record, and equals and hashCode delegate to it.
 */
package telemetry

class LogHeader(val fwkLogData: LogDataFromFwk) {

    /**
     * Every lateinit field must be assigned before toString runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appId : String

    lateinit var appName : String

    lateinit var appInstanceId : String

    lateinit var appVersion : String

    lateinit var sdkVersion : String

    val key : String? get() = fwkLogData.key

    val fwkVersion : String? get() = fwkLogData.fwkVersion

    val timestamp : Long get() = fwkLogData.timestamp

    val errorStack : String? get() = fwkLogData.errorStack

    val keywords : String? get() = fwkLogData.keywords

    lateinit var device : String

    lateinit var osInfo : String

    lateinit var osVersion : String

    lateinit var osLanguage : String

    lateinit var network : String

    override fun hashCode(): Int {
        return fwkLogData.hashCode()
    }

    /**
     * Headers wrapping equal records are equal even when their app or device fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogHeader) return false
        if (fwkLogData != other.fwkLogData) return false
        return true
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        // Appends fifteen fields in fixed order, separated by | and ended with \r\n; the record's
        // apiName is left out, and a null forwarded field prints as null.
        sb.append(appId).append("|")
                .append(appName).append("|")
                .append(appInstanceId).append("|")
                .append(appVersion).append("|")
                .append(sdkVersion).append("|")
                .append(key).append("|")
                .append(fwkVersion).append("|")
                .append(timestamp).append("|")
                .append(errorStack).append("|")
                .append(keywords).append("|")
                .append(device).append("|")
                .append(osInfo).append("|")
                .append(osVersion).append("|")
                .append(osLanguage).append("|")
                .append(network).append("\r\n")
        return sb.toString()
    }

}
