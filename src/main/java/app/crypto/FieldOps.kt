/*
 * Adds, subtracts, multiplies and squares 224-bit numbers stored as seven 32-bit words, least
 * significant first, and tests results against LIMBS_A. Products and squares pass through a
 * fourteen-word scratch array that reduceWide folds back to seven words. subtractModulus is the
 * shared last step for addMod, reduceWide and subtractWord whenever a carry escapes word 6 or the
 * result reaches LIMBS_A. A separate coroutine helper forwards channel elements into a flow
 * collector.
 */
package app.crypto

import kotlinx.coroutines.channels.ReceiveChannel
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat224
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

object FieldOps {
    @JvmField
    val LIMBS_A = intArrayOf(1, 0, 0, -1, -1, -1, -1)
    @JvmField
    val LIMBS_B = intArrayOf(
        1,
        0,
        0,
        -2,
        -1,
        -1,
        0,
        2,
        0,
        0,
        -2,
        -1,
        -1,
        -1,
    )
    @JvmField
    val LIMBS_C = intArrayOf(
        -1,
        -1,
        -1,
        1,
        0,
        0,
        -1,
        -3,
        -1,
        -1,
        1,
    )

    @JvmStatic
    suspend fun <T> FlowCollector<T>.collectChannel(channel: ReceiveChannel<T>, consume: Boolean) {
        // This collector type is rejected before anything is received.
        if (this is kotlinx.coroutines.flow.q1_2) {
            throw NullPointerException()
        }
        var exception: Throwable? = null
        try {
            while (true) {
                val result = channel.receiveCatching()
                if (result.isClosed) {
                    result.exceptionOrNull()?.let { throw it }
                    break
                }
                emit(result.getOrThrow())
            }
        } catch (e: Throwable) {
            // Recorded so the finally block can tell failure from normal completion; the error
            // still propagates.
            exception = e
            throw e
        } finally {
            if (consume) {
                val cause = exception
                if (cause != null) {
                    // A CancellationException is passed on as it is, while any other failure is
                    // wrapped so the channel receives a cancellation that carries the original
                    // error as its cause.
                    val cancellationCause = if (cause is CancellationException) {
                        cause
                    } else {
                        CancellationException("Channel was consumed, consumer had failed").apply {
                            initCause(cause)
                        }
                    }
                    channel.cancel(cancellationCause)
                } else {
                    channel.cancel(null)
                }
            }
        }
    }

    @JvmStatic
    fun addMod(x: IntArray, y: IntArray, z: IntArray) {
        val carry = Nat224.add(x, y, z)
        if (carry != 0 || z[6] == -1 && Nat224.gte(z, LIMBS_A)) {
            subtractModulus(z)
        }
    }

    @JvmStatic
    fun subtractModulus(z: IntArray) {
        // Adds 2^96 - 1, i.e. subtracts the modulus modulo 2^224.
        var c = z[0].toLong() and 0xFFFFFFFFL
        // After shr, c is -1 exactly when word 0 was zero, and only then does the borrow run
        // through words 1 and 2.
        c -= 1L
        z[0] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            c += z[1].toLong() and 0xFFFFFFFFL
            z[1] = c.toInt()
            c = c shr 32
            c += z[2].toLong() and 0xFFFFFFFFL
            z[2] = c.toInt()
            c = c shr 32
        }
        c += z[3].toLong() and 0xFFFFFFFFL
        // Word 3 takes the +1 of the 2^96 part, and any carry out of it is pushed through words 4
        // to 6 by incAt.
        c += 1L
        z[3] = c.toInt()
        c = c shr 32
        if (c != 0L) {
            Nat.incAt(7, z, 4)
        }
    }

    @JvmStatic
    fun multiplyMod(x: IntArray, y: IntArray, z: IntArray) {
        val zz = IntArray(14)
        Nat224.mul(x, y, zz)
        reduceWide(zz, z)
    }

    @JvmStatic
    fun reduceWide(x: IntArray, z: IntArray) {
        val c00 = x[10].toLong() and 0xFFFFFFFFL
        val c16 = x[11].toLong() and 0xFFFFFFFFL
        val c24 = x[12].toLong() and 0xFFFFFFFFL
        val c32 = x[13].toLong() and 0xFFFFFFFFL
        val c07 = (x[7].toLong() and 0xFFFFFFFFL) + c16 - 1L
        val c08 = (x[8].toLong() and 0xFFFFFFFFL) + c24
        val c09 = (x[9].toLong() and 0xFFFFFFFFL) + c32
        var t0 = (x[0].toLong() and 0xFFFFFFFFL) - c07
        // Words 0 and 3 are held back in low0 and low3 because the final carry still has to be
        // applied to them.
        val low0 = t0 and 0xFFFFFFFFL
        // t0 is signed and shr keeps the sign, so a negative total carries a borrow into the next
        // word.
        t0 = t0 shr 32
        t0 += (x[1].toLong() and 0xFFFFFFFFL) - c08
        z[1] = t0.toInt()
        t0 = t0 shr 32
        t0 += (x[2].toLong() and 0xFFFFFFFFL) - c09
        z[2] = t0.toInt()
        t0 = t0 shr 32
        t0 += (x[3].toLong() and 0xFFFFFFFFL) + c07 - c00
        val low3 = t0 and 0xFFFFFFFFL
        t0 = t0 shr 32
        t0 += (x[4].toLong() and 0xFFFFFFFFL) + c08 - c16
        z[4] = t0.toInt()
        t0 = t0 shr 32
        t0 += (x[5].toLong() and 0xFFFFFFFFL) + c09 - c24
        z[5] = t0.toInt()
        t0 = t0 shr 32
        t0 += (x[6].toLong() and 0xFFFFFFFFL) + c00 - c32
        z[6] = t0.toInt()

        // extra is the carry out of word 6 plus 1. That +1 cancels the -1 in c07, because both
        // enter word 0 negatively and word 3 positively. extra is then applied as one more fold,
        // taken from word 0 and added to word 3.
        val extra = (t0 shr 32) + 1L
        var high = low3 + extra
        var low = low0 - extra
        z[0] = low.toInt()
        low = low shr 32

        // A borrow from word 0 ripples through words 1 and 2 and is absorbed into high, which
        // becomes word 3.
        if (low != 0L) {
            low += z[1].toLong() and 0xFFFFFFFFL
            z[1] = low.toInt()
            low = low shr 32

            low += z[2].toLong() and 0xFFFFFFFFL
            z[2] = low.toInt()
            high += low shr 32
        }

        z[3] = high.toInt()

        if ((high shr 32) != 0L && Nat.incAt(7, z, 4) != 0 || z[6] == -1 && Nat224.gte(z, LIMBS_A)) {
            subtractModulus(z)
        }
    }

    @JvmStatic
    fun subtractWord(x: Int, z: IntArray) {
        var cc = 0L
        val nn: Long = x.toLong() and 0xFFFFFFFFL
        if (x != 0) {
            var c: Long = cc + (z[0].toLong() and 0xFFFFFFFFL) - nn
            z[0] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += z[1].toLong() and 0xFFFFFFFFL
                z[1] = c.toInt()
                c = c shr 32
                c += z[2].toLong() and 0xFFFFFFFFL
                z[2] = c.toInt()
                c = c shr 32
            }
            c += z[3].toLong() and 0xFFFFFFFFL
            c += nn
            z[3] = c.toInt()
            cc = c shr 32
        }
        if (cc != 0L && Nat.incAt(7, z, 4) != 0 || z[6] == -1 && Nat224.gte(z, LIMBS_A)) {
            subtractModulus(z)
        }
    }

    @JvmStatic
    fun squareMod(x: IntArray, z: IntArray) {
        val zz = IntArray(14)
        Nat224.square(x, zz)
        reduceWide(zz, z)
    }

    @JvmStatic
    fun addWithCarry(x: IntArray, y: IntArray, z: IntArray) {
        val borrow = Nat224.sub(x, y, z)

        if (borrow != 0) {
            // Adds the modulus back modulo 2^224.
            var c: Long = (z[0].toLong() and 0xFFFFFFFFL) + 1L
            z[0] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                c += z[1].toLong() and 0xFFFFFFFFL
                z[1] = c.toInt()
                c = c shr 32
                c += z[2].toLong() and 0xFFFFFFFFL
                z[2] = c.toInt()
                c = c shr 32
            }
            // Word 3 takes the -1 half, and a borrow out of it is taken from words 4 to 6 by
            // decAt.
            c += z[3].toLong() and 0xFFFFFFFFL
            c -= 1L
            z[3] = c.toInt()
            c = c shr 32
            if (c != 0L) {
                Nat.decAt(7, z, 4)
            }
        }
    }

}
