/*
 * Multiplies, squares and subtracts 160-bit numbers held as five 32-bit words, least significant
 * first. Products and squares are built as ten-word values by Nat160. reduceWide then folds words
 * 5 to 9 into the low five and passes the leftover carry to reduceCarry for the final correction.
 * Two helpers write pipe-separated lines to Android's log.
 */
package app.crypto

import android.util.Log
import org.bouncycastle.math.raw.Nat
import org.bouncycastle.math.raw.Nat160
import com.huawei.astp.garsarex.engine.EngineFlag

object FieldMath {
    @JvmField
    val REDUCE_P_A = intArrayOf(Int.MAX_VALUE, -1, -1, -1, -1)

    @JvmField
    val REDUCE_P_B = intArrayOf(1, 1073741825, 0, 0, 0, -2, -2, -1, -1, -1)

    @JvmField
    val REDUCE_P_C = intArrayOf(-1, -1073741826, -1, -1, -1, 1, 1)

    @JvmStatic
    fun logDebug(eventMode: EngineFlag, event: String, detailInfo: String) {
        Log.d(
            "MSG", StringBuilder("|")
                .append(eventMode.label().padEnd(16)).append("|").append(event.padEnd(21)).append("|").append(detailInfo).append("|")
                .toString()
        )
    }

    @JvmStatic
    fun logError(eventMode: EngineFlag, event: String, detailInfo: String) {
        Log.e(
            "MSG", StringBuilder("|")
                .append(eventMode.label().padEnd(16)).append("|").append(event.padEnd(21)).append("|").append(detailInfo).append("|")
                .toString()
        )
    }

    @JvmStatic
    fun reduceCarry(i: Int, seq: IntArray) {
        if (i != 0) {
            val carry = i.toLong()

            val c = (carry and 0xFFFFFFFFL) * (-2147483647L and 0xFFFFFFFFL) + (seq[0].toLong() and 0xFFFFFFFFL)
            seq[0] = c.toInt()
            val c1 = (c ushr 32) + (seq[1].toLong() and 0xFFFFFFFFL)
            seq[1] = c1.toInt()
            // A carry past word 4 means the sum wrapped, so 2^31 + 1 is added once more, and this
            // path returns without the bound check below.
            if ((c1 ushr 32) != 0L && Nat.incAt(5, seq, 2) != 0) {
                Nat.addWordTo(5, -2147483647, seq)
                return
            }
        }
        // Only an all-ones top word can reach REDUCE_P_A, so this cheap test guards the full
        // comparison.
        if (seq[4] == -1 && Nat160.gte(seq, REDUCE_P_A)) {
            Nat.addWordTo(5, -2147483647, seq)
        }
    }

    @JvmStatic
    fun subtractMod(seq1: IntArray, seq2: IntArray, seq3: IntArray) {
        // A nonzero borrow means seq2 exceeded seq1 and the difference wrapped. 2^31 + 1 is then
        // taken from word 0, and decAt pulls any borrow from word 1 upward.
        val borrow = Nat160.sub(seq1, seq2, seq3)

        if (borrow != 0) {
            val x = (seq3[0].toLong() and 0xFFFFFFFFL)
            val y = (-2147483647L and 0xFFFFFFFFL)
            val c = x - y
            seq3[0] = c.toInt()
            if (c shr 32 != 0L) {
                Nat.decAt(5, seq3, 1)
            }
        }
    }

    @JvmStatic
    fun multiplyMod(seq1: IntArray, seq2: IntArray, seq3: IntArray) {
        val zz = IntArray(10)
        Nat160.mul(seq1, seq2, zz)
        reduceWide(zz, seq3)
    }

    @JvmStatic
    fun reduceWide(seq1: IntArray, seq2: IntArray) {
        val zz5 = seq1[5].toLong() and 0xFFFFFFFFL
        val zz6 = seq1[6].toLong() and 0xFFFFFFFFL
        val zz7 = seq1[7].toLong() and 0xFFFFFFFFL
        val zz8 = seq1[8].toLong() and 0xFFFFFFFFL
        val zz9 = seq1[9].toLong() and 0xFFFFFFFFL

        var t0 = (seq1[0].toLong() and 0xFFFFFFFFL) + zz5 + (zz5 shl 31)
        seq2[0] = t0.toInt()
        t0 = (t0 ushr 32) + (seq1[1].toLong() and 0xFFFFFFFFL) + zz6 + (zz6 shl 31)
        seq2[1] = t0.toInt()
        t0 = (t0 ushr 32) + (seq1[2].toLong() and 0xFFFFFFFFL) + zz7 + (zz7 shl 31)
        seq2[2] = t0.toInt()
        t0 = (t0 ushr 32) + (seq1[3].toLong() and 0xFFFFFFFFL) + zz8 + (zz8 shl 31)
        seq2[3] = t0.toInt()
        t0 = (t0 ushr 32) + (seq1[4].toLong() and 0xFFFFFFFFL) + zz9 + (zz9 shl 31)
        seq2[4] = t0.toInt()

        // The carry out of word 4 still weighs 2^160, so reduceCarry folds it the same way.
        val x8 = (t0 ushr 32).toInt()
        reduceCarry(x8, seq2)
    }

    @JvmStatic
    fun squareMod(seq1: IntArray, seq2: IntArray) {
        val zz = IntArray(10)
        Nat160.square(seq1, zz)
        reduceWide(zz, seq2)
    }

    @JvmStatic
    fun squareRepeated(seq1: IntArray, i: Int, seq2: IntArray) {
        var i = i

        val zz = IntArray(10)
        Nat160.square(seq1, zz)
        while (true) {
            reduceWide(zz, seq2)
            i--
            if (i <= 0) {
                break
            }
            Nat160.square(seq2, zz)
        }
    }
}
