// Stands in for kotlin-stdlib's PlatformImplementations (internal there) under its shrunk name:
// a(cause, exception) adds exception to cause's suppressed exceptions.
package vh

open class a {
    open fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
