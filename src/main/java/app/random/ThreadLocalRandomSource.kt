/*
 * Draws every value from the calling thread's ThreadLocalRandom, looked up on each call, so
 * threads never share one generator.
 */
package app.random

import evlator.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : DelegatingRandom() {
    override val delegate: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    /**
     * The ranged methods call ThreadLocalRandom's bounded forms directly, which throw
     * IllegalArgumentException for an empty range.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
