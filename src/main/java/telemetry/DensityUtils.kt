/*
 * Mostly arithmetic on 233-bit binary polynomials held in four Long words. carrylessMultiply
 * splits the operands into 59-bit pieces, multiplies pairs with a small lookup table and Karatsuba
 * steps, and repacks an eight-word product that reduceWide folds back to four words. multiplyModP,
 * square and squareTimes feed a fresh eight-word buffer into reduceWide, so the xor accumulation
 * always starts from zero. Alongside are unrelated helpers for dp-to-pixel conversion, record
 * event labels, starting and resuming coroutines, and character checks, while the callback and
 * store overrides do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package telemetry

import android.content.Context
import androidx.camera.video.VideoRecordEvent
import app.store.Store
import cache.CacheEntry
import org.bouncycastle.math.raw.Interleave
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp
import coroutines.CoroutineIntrinsics
import function.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.internal.x_2
import request.RequestCallback

class DensityUtils : RequestCallback<ConfigVerifyResp>, Store {

    override fun onLoading(data: ConfigVerifyResp?) {

    }

    override fun onSuccess(data: ConfigVerifyResp?) {

    }

    override fun onComplete() {

    }

    override fun onError(e: BaseException?) {

    }

    override fun put(key: String, value: CacheEntry) {

    }

    /**
     * Nothing is kept, so every lookup misses regardless of earlier put calls.
     */
    override fun get(key: String): CacheEntry? {
        return null
    }

    companion object {
        /**
         * Writes the eight-word carryless product into out, which must hold eight words and start
         * zeroed, because each partial product is xored in rather than assigned.
         */
        @JvmStatic
        fun carrylessMultiply(a: LongArray, b: LongArray, out: LongArray) {
            // For inputs below 2^233 the top piece holds at most 56 bits, within the 59 bits that
            // multiplyTableStep handles.
            val a0 = LongArray(4); reduceLow(a, a0)
            val b0 = LongArray(4); reduceLow(b, b0)
            // Scratch table shared by every step; entry 0 is never written and must stay zero.
            val t = LongArray(8)

            multiplyTableStep(t, a0[0], b0[0], out, 0)
            multiplyTableStep(t, a0[1], b0[1], out, 1)
            multiplyTableStep(t, a0[2], b0[2], out, 2)
            multiplyTableStep(t, a0[3], b0[3], out, 3)

            // Adding each word into the next spreads the four diagonal products so the two
            // following pair products complete the first Karatsuba level.
            for (i in 5 downTo 1) out[i] = out[i] xor out[i - 1]

            multiplyTableStep(t, a0[0] xor a0[1], b0[0] xor b0[1], out, 1)
            multiplyTableStep(t, a0[2] xor a0[3], b0[2] xor b0[3], out, 3)

            // The same spreading at a distance of two words prepares the level that combines the
            // two halves.
            for (i in 7 downTo 2) out[i] = out[i] xor out[i - 2]

            // Karatsuba mid pair
            val aSum = a0[0] xor a0[2]
            val bSum = a0[1] xor a0[3]
            val rSum = b0[0] xor b0[2]
            val sSum = b0[1] xor b0[3]
            multiplyTableStep(t, aSum xor bSum, rSum xor sSum, out, 3)

            val mid = LongArray(3)
            multiplyTableStep(t, aSum, rSum, mid, 0)
            multiplyTableStep(t, bSum, sSum, mid, 1)

            out[2] = out[2] xor mid[0]; out[3] = out[3] xor mid[0] xor mid[1]
            out[4] = out[4] xor mid[1] xor mid[2]; out[5] = out[5] xor mid[2]

            // Recombine the 59-bit pieces into 64-bit words
            val c0 = out[0]; val c1 = out[1]; val c2 = out[2]
            val c3 = out[3]; val c4 = out[4]; val c5 = out[5]
            val c6 = out[6]; val c7 = out[7]

            // Piece i starts at bit 59 * i. For example, c2 starts at bit 118, which is word 1 bit
            // 54, so its low 10 bits go to out[1] through shl 54 and the rest to out[2] through
            // ushr 10.
            out[0] = c0 xor (c1 shl 59)
            out[1] = (c1 ushr 5) xor (c2 shl 54)
            out[2] = (c2 ushr 10) xor (c3 shl 49)
            out[3] = (c3 ushr 15) xor (c4 shl 44)
            out[4] = (c4 ushr 20) xor (c5 shl 39)
            out[5] = (c5 ushr 25) xor (c6 shl 34)
            out[6] = (c6 ushr 30) xor (c7 shl 29)
            out[7] = c7 ushr 35
        }

        // Multiplies two 59-bit pieces using a table of the multiples of b, 6 bits of a at a time
        @JvmStatic
        fun multiplyTableStep(t: LongArray, a: Long, b: Long, out: LongArray, oi: Int) {
            // Entries 1 to 7 are the carryless multiples of b. With b under 59 bits, t[7] fits in
            // 61 bits, so the shl 3 in each lookup still fits in a Long.
            t[1] = b
            val b2 = b shl 1
            t[2] = b2
            val b3 = b2 xor b
            t[3] = b3
            t[4] = b2 shl 1
            t[5] = t[4] xor b
            t[6] = b3 shl 1
            t[7] = t[6] xor b

            val j0 = a.toInt()
            // A 6-bit chunk j is looked up as two 3-bit halves: t[high] shl 3 xor t[low] equals j
            // times b.
            var lo = (t[(j0 ushr 3) and 7] shl 3) xor t[j0 and 7]
            var hi = 0L
            // Chunks at k = 54, 48, down to 6 cover bits 6 to 59. Bits pushed past bit 63 of lo
            // land in hi, because ushr -k shifts by 64 - k.
            var k = 54
            do {
                val j = (a ushr k).toInt()
                val u = (t[(j ushr 3) and 7] shl 3) xor t[j and 7]
                lo = lo xor (u shl k)
                hi = hi xor (u ushr -k)
                k -= 6
            } while (k > 0)

            // The product, up to 117 bits, is xored in as a 59-bit piece at oi and the remainder
            // at oi + 1.
            out[oi] = out[oi] xor (0x7FFFFFFFFFFFFFFL and lo)
            out[oi + 1] = out[oi + 1] xor ((lo ushr 59) xor (hi shl 5))
        }

        // Reduces an eight-word product to four words (233 bits)
        @JvmStatic
        fun reduceWide(a: LongArray, out: LongArray) {
            // A bit at 233 + k folds to bits k and 74 + k, following x^233 = x^74 + 1. For
            // example, a4 starts at bit 256, so it lands at bit 23 (h4 shl 23) and at bit 97,
            // which is word 1 bit 33.
            val a0 = a[0]; val a1 = a[1]; val a2 = a[2]; val a3 = a[3]
            val a4 = a[4]; val a5 = a[5]; val a6 = a[6]; val a7 = a[7]

            val h5 = a5 xor (a7 ushr 31)
            val h4 = a4 xor ((a7 ushr 41) xor (a7 shl 33)) xor (a6 ushr 31)
            val h3 = a3 xor (a7 shl 23) xor ((a6 ushr 41) xor (a6 shl 33)) xor (h5 ushr 31)
            // Bits of h3 above 41 sit at 233 and up, so they fold once more: to bit 0 directly,
            // and to bit 74 through top shl 10.
            val top = h3 ushr 41

            out[0] = a0 xor (h4 shl 23) xor top
            out[1] = (top shl 10) xor (a1 xor (h5 shl 23) xor ((h4 ushr 41) xor (h4 shl 33)))
            out[2] = a2 xor (a6 shl 23) xor ((h5 ushr 41) xor (h5 shl 33)) xor (h4 ushr 31)
            out[3] = 0x1FFFFFFFFFFL and h3
        }

        // Splits four words into 59-bit pieces
        @JvmStatic
        fun reduceLow(a: LongArray, out: LongArray) {
            val a0 = a[0]; val a1 = a[1]; val a2 = a[2]; val a3 = a[3]
            out[0] = a0 and 0x7FFFFFFFFFFFFFFL
            out[1] = (a1 shl 5 xor (a0 ushr 59)) and 0x7FFFFFFFFFFFFFFL
            out[2] = (a2 shl 10 xor (a1 ushr 54)) and 0x7FFFFFFFFFFFFFFL
            // The top piece is left unmasked and carries everything from bit 177 up.
            out[3] = a3 shl 15 xor (a2 ushr 49)
        }

        /**
         * Leaves the eight-word result unreduced, unlike square.
         */
        @JvmStatic
        fun squareInto(a: LongArray, out: LongArray) { Interleave.expand64To128(a, 0, 4, out, 0) }

        @JvmStatic
        fun multiplyModP(a: LongArray, b: LongArray, out: LongArray) {
            // out may be a or b, since both are copied into pieces before anything is written.
            val t = LongArray(8)
            carrylessMultiply(a, b, t)
            reduceWide(t, out)
        }

        @JvmStatic
        fun square(a: LongArray, out: LongArray) {
            val t = LongArray(8)
            Interleave.expand64To128(a, 0, 4, t, 0)
            reduceWide(t, out)
        }

        @JvmStatic
        fun squareTimes(a: LongArray, times: Int, out: LongArray) {
            val t = LongArray(8)
            Interleave.expand64To128(a, 0, 4, t, 0)
            // Interleave.expand64To128 and reduceWide run as a pair times times. For times = 3 each runs three times,
            // and a times of zero or below still gives one pass.
            var v = times
            while (true) { reduceWide(t, out); if (--v <= 0) break; Interleave.expand64To128(out, 0, 4, t, 0) }
        }

        /**
         * Covers eight words, so it suits unreduced products; a, b and out need at least eight
         * entries.
         */
        @JvmStatic
        fun xor(a: LongArray, b: LongArray, out: LongArray) {
            out[0] = a[0] xor b[0]; out[1] = a[1] xor b[1]
            out[2] = a[2] xor b[2]; out[3] = a[3] xor b[3]
            out[4] = a[4] xor b[4]; out[5] = a[5] xor b[5]
            out[6] = a[6] xor b[6]; out[7] = a[7] xor b[7]
        }


        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Adding 0.5 rounds positive values to nearest. For example, 10 dp at density 2.75
            // gives 27.5 + 0.5, which becomes 28.
            return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
        }

        @JvmStatic
        fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

        @JvmStatic
        fun describeRecordEvent(event: VideoRecordEvent): String {
            // Any other VideoRecordEvent subtype gets the error label.
            return when (event) {
                is VideoRecordEvent.Start -> "code:Started"
                is VideoRecordEvent.Status -> "code:Status"
                is VideoRecordEvent.Finalize -> "code:Finalized"
                is VideoRecordEvent.Resume -> "code:Resumed"
                is VideoRecordEvent.Pause -> "code:Paused"
                else -> "error(unknown)"
            }
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun startCoroutine(block: Function2<Any?, Continuation<Any?>, Any?>, receiver: Any?, completion: Continuation<Any?>) {
            try {
                // The built continuation is started by resuming it with Unit.
                CoroutineIntrinsics.createUnintercepted(block, receiver, completion).intercepted().resumeCancellableWith(
                    Result.success(Unit),
                    null
                )
            } catch (e: Throwable) {
                // The failure reaches completion and is also rethrown to the caller.
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun resumeWithResult(listener: DispatchedTask<Any?>, continuation: Continuation<Any?>, intercepted: Boolean) {
            // A non-null exceptional result takes precedence over the successful value.
            val any = listener.takeState()
            val fail = listener.getExceptionalResult(any)
            val result: Result<Any?> = if (fail != null) {
                Result.failure(fail)
            } else {
                Result.success(listener.getSuccessfulResult(any))
            }

            if (intercepted) {
                // Throws ClassCastException when intercepted is true but the continuation is not a
                // DispatchedContinuation.
                val dc = continuation as DispatchedContinuation<Any?>
                val e = dc.continuation
                val context = e.context
                val captured = x_2.b(context, dc.countOrElement)
                val ur = if (captured !== x_2.a_4)
                    e.updateUndispatchedCompletion(context, captured) else null
                try {
                    dc.continuation.resumeWith(result)
                } finally {
                    // The finally block runs x_2.a even if resumeWith throws, unless ur exists and
                    // clearThreadContext returns false.
                    if (ur == null || ur.clearThreadContext()) {
                        x_2.a(context, captured)
                    }
                }
            } else {
                continuation.resumeWith(result)
            }
        }

        @JvmStatic
        fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
            val same = c1 == c2
            if (same) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upperCase1 = c1.uppercaseChar()
            val upperCase2 = c2.uppercaseChar()
            val sameUpper = upperCase1 == upperCase2
            if (sameUpper) {
                return true
            }
            // The lowercase pass covers characters whose uppercase forms differ while their
            // lowercase forms agree.
            return upperCase1.lowercaseChar() == upperCase2.lowercaseChar()
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Rejected radixes throw, and the message shows the same range.
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun isBlankChar(c1: Char): Boolean {
            // isSpaceChar adds characters such as the no-break space U+00A0, which isWhitespace
            // leaves out.
            return Character.isWhitespace(c1) || Character.isSpaceChar(c1)
        }
    }
}
