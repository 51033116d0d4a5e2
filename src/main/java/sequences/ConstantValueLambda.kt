/*
 * Zero-argument function that returns the same stored value, possibly null, on every call.
 */
package sequences

class ConstantValueLambda<out T>(val value:T?): () -> T? {
    override fun invoke(): T? = value
}
