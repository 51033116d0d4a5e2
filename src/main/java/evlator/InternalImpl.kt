package evlator

/**
 * One java.util.Random per thread.
 */
class InternalImpl : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
