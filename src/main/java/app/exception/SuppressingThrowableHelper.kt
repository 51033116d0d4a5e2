package app.exception

/**
 * Adds suppressed exceptions through [Throwable.addSuppressed] unless the reported
 * Android SDK version is below 19, in which case the superclass handles it.
 */
open class SuppressingThrowableHelper : vh.a() {

    final override fun a(cause: Throwable, exception: Throwable) {
        val sdkInt = SdkVersionHolder.SDK_INT
        // An unknown SDK level (null) is treated as 19 or above.
        if (sdkInt == null || sdkInt >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    object SdkVersionHolder {
        @JvmField
        val SDK_INT: Int?

        init {
            var value: Int?
            try {
                // Reflection lets this run where android.os.Build is absent; any failure yields
                // null.
                val versionClass = Class.forName("android.os.Build\$VERSION")
                value = versionClass.getField("SDK_INT").get(null) as? Int
            } catch (throwable: Throwable) {
                value = null
            }
            // Zero or negative values are treated as unknown.
            if (value != null && value > 0) {
                SDK_INT = value
            } else {
                SDK_INT = null
            }
        }
    }
}
