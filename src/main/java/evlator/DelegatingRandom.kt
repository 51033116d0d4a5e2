/*
 * Adapts a java.util.Random to Kotlin's Random by forwarding each call to the delegate that
 * subclasses supply.
 */
package evlator

import kotlin.random.Random

public abstract class DelegatingRandom() : Random() {
    public abstract val delegate: java.util.Random

    /**
     * Keeps the top bitCount bits of one draw, so 8 gives 0..255; the mask is zero only when
     * bitCount is 0, making nextBits(0) return 0.
     */
    public final override fun nextBits(bitCount: Int): Int =
        (delegate.nextInt() ushr (32 - bitCount)) and (-bitCount).shr(31)

    public final override fun nextInt(): Int = delegate.nextInt()
    public final override fun nextBoolean(): Boolean = delegate.nextBoolean()

    public final override fun nextDouble(): Double = delegate.nextDouble()
    public final override fun nextFloat(): Float = delegate.nextFloat()

    public final override fun nextBytes(array: ByteArray): ByteArray {
        delegate.nextBytes(array)
        return array
    }

    public final override fun nextLong(): Long = delegate.nextLong()
    public final override fun nextInt(until: Int): Int = delegate.nextInt(until)
}
