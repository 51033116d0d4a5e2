/*
 * Sets the app locale from the host's language tag, resumes coroutine continuations following
 * kotlinx dispatch rules, and does carry-less arithmetic on multi-word LongArray values.
 * multiplyAndReduce chains multiplyField with reduceField. multiplyField splits each operand into
 * 55-bit limbs and calls multiplyWindowed five times, and reduceField folds a 6-word product back
 * to 3 words. squareRepeated pairs bit spreading with the same reduceField. The arithmetic
 * functions write into arrays the caller supplies, and multiplyField also uses its output array as
 * scratch space for multiplyWindowed's lookup table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "OPT_IN_USAGE_ERROR")

package app.crypto

import android.content.Context
import app.core.GarsarexLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.updateUndispatchedCompletion
import java.util.Locale
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.x_2
import org.bouncycastle.math.raw.Interleave

/**
 * Applies the language tag of the current instance ("lang" or "lang-COUNTRY") to the resources' configuration.
 */
fun applyAppLocale(context: Context) {
    val configuration = context.resources.configuration
    val displayMetrics = context.resources.displayMetrics
    // A null language from the event handler is treated like an empty one, so the locale falls
    // back to English.
    val language = GarsarexLauncher.currentInstance.eventHandler.getLanguage() ?: ""
    // Only the first two parts are used: "pt-BR" gives language pt and country BR, and a
    // three-part tag such as "zh-Hans-CN" gives language zh and country Hans.
    val values = language.split("-")
    if (language.isEmpty()) {
        configuration.setLocale(Locale.ENGLISH)
    } else if (values.size == 1) {
        configuration.setLocale(Locale(values[0]))
    } else {
        configuration.setLocale(Locale(values[0], values[1]))
    }
    // Pushes the changed configuration and the current display metrics into the resources, so
    // later lookups use the new locale.
    context.resources.updateConfiguration(configuration, displayMetrics)
}

/**
 * Resumes the continuation, dispatching it first when its dispatcher requires that.
 */
fun resumeDispatched(continuation: Continuation<Any?>, result: Result<Any?>, onCancellation: Function1<Throwable, Unit>?) {
    // Only a DispatchedContinuation goes through the dispatcher logic below; any other
    // continuation is resumed directly, and onCancellation is then not used.
    if (continuation is DispatchedContinuation<*>) {
        val dispatched = continuation as DispatchedContinuation<Any?>
        val exception = result.exceptionOrNull()
        var cancelled = 0
        // A success value is wrapped together with onCancellation when one is given, and a failure
        // becomes CompletedExceptionally. This state is what the dispatcher path and
        // cancelCompletedResult see, while the inline resume passes the raw result.
        val state: Any?
        if (exception == null) {
            state = if (onCancellation != null) CompletedWithCancellation(result.getOrNull(), onCancellation) else result.getOrNull()
        } else {
            state = CompletedExceptionally(exception, false)
        }
        val delegate = dispatched.continuation
        val context: CoroutineContext = dispatched.context
        val dispatcher = dispatched.dispatcher
        // When the dispatcher must run the resumption elsewhere, the state and mode are stored on
        // the continuation before it is handed over, because the dispatched task reads them when
        // it runs.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatched._state = state
            dispatched.resumeMode = 1
            dispatcher.dispatch(dispatched.context, dispatched)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // On a thread whose event loop is already running unconfined work, the resumption is
            // queued on that loop instead of being nested inside the current call.
            if (eventLoop.isUnconfinedLoopActive) {
                dispatched._state = state
                dispatched.resumeMode = 1
                eventLoop.dispatchUnconfined(dispatched)
            } else {
                // The use count is raised before the inline resume and lowered afterwards. It is
                // also lowered when handleFatalException itself throws, so the count stays
                // balanced on every exit.
                eventLoop.incrementUseCount(true)
                try {
                    val job = dispatched.context.get(Job.Key)
                    // If the Job in the context is no longer active, the stored result is passed
                    // to cancelCompletedResult and the continuation resumes with the job's
                    // cancellation exception. Setting cancelled then skips the normal resume.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        dispatched.cancelCompletedResult(state, cause)
                        dispatched.resumeWith(Result.failure(cause))
                        cancelled = 1
                    }
                    if (cancelled == 0) {
                        val countOrElement = dispatched.countOrElement
                        val delegateContext = delegate.context
                        // The value that x_2.b returns for the delegate's context is handed back
                        // to x_2.a in the finally block. This is skipped only when an
                        // UndispatchedCoroutine exists and its clearThreadContext returns false.
                        val oldValue = x_2.b(delegateContext, countOrElement)
                        val undispatched: UndispatchedCoroutine<*>? =
                            if (oldValue !== x_2.a_4) delegate.updateUndispatchedCompletion(delegateContext, oldValue) else null
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                x_2.a(delegateContext, oldValue)
                            }
                        }
                    }
                    // Drains any unconfined events queued during the resume before the use count
                    // is lowered.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (error: Throwable) {
                    try {
                        // Any throwable from the resume path goes to handleFatalException; the
                        // error propagates only if that call also throws.
                        dispatched.handleFatalException(error, null)
                    } catch (fatal: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}

@JvmField
val modulusLimbs = longArrayOf(-5270498306774157648L, 5270498306774195053L, 19634136210L)

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

/**
 * Adds two six-word values by word-wise XOR. Each z[i] depends only on x[i] and y[i], so z may be
 * the same array as x or y.
 */
fun addField(x: LongArray, y: LongArray, z: LongArray) {
    z[0] = x[0] xor y[0]
    z[1] = x[1] xor y[1]
    z[2] = x[2] xor y[2]
    z[3] = x[3] xor y[3]
    z[4] = x[4] xor y[4]
    val x5 = x[5]
    z[5] = y[5] xor x5
}

/**
 * The fresh 8-word product array doubles as multiplyField's lookup table, and its slot 0, which is
 * never written there, stays zero as that table requires.
 */
fun multiplyAndReduce(x: LongArray, y: LongArray, z: LongArray) {
    val product = LongArray(8)
    multiplyField(x, y, product)
    reduceField(product, z)
}

/**
 * expand64To128 spreads each bit of the 3 words into 6 words with zero bits between them, which is
 * a carry-less square, and reduceField folds the result back. The count is checked after each
 * reduction, so n = 3 gives three squarings and any n of 1 or less still gives one.
 */
fun squareRepeated(x: LongArray, n: Int, z: LongArray) {
    val expanded = LongArray(6)
    Interleave.expand64To128(x, 0, 3, expanded, 0)
    var remaining = n
    while (true) {
        reduceField(expanded, z)
        if (--remaining <= 0) {
            return
        }
        Interleave.expand64To128(z, 0, 3, expanded, 0)
    }
}

/**
 * Carry-less product of two 3-word values split into 55-bit limbs; z also serves as the lookup table.
 */
fun multiplyField(x: LongArray, y: LongArray, z: LongArray) {
    // x is split into 55-bit limbs. a0 is bits 0 to 54, and a1 is bits 55 to 109, with the xor
    // applied before the mask. a2 holds the bits from 110 up, built from the top 18 bits of x[1]
    // and from x[2] shifted left by 18.
    val x0 = x[0]
    val x1 = x[1]
    val a2 = (x[2] shl 18) xor (x1 ushr 46)
    val a1 = (x1 shl 9) xor (x0 ushr 55) and 0x7FFFFFFFFFFFFFL
    val a0 = x0 and 0x7FFFFFFFFFFFFFL
    val y0 = y[0]
    val y1 = y[1]
    val b2 = (y[2] shl 18) xor (y1 ushr 46)
    val b1 = (y1 shl 9) xor (y0 ushr 55) and 0x7FFFFFFFFFFFFFL
    val b0 = y0 and 0x7FFFFFFFFFFFFFL
    // h holds five two-word limb products at offsets 0, 2, 4, 6 and 8. Five products are taken
    // instead of all nine limb pairings, and the lines below recombine them.
    val h = LongArray(10)
    multiplyWindowed(z, a0, b0, h, 0)
    multiplyWindowed(z, a2, b2, h, 2)
    val aa = a0 xor a1 xor a2
    val bb = b0 xor b1 xor b2
    multiplyWindowed(z, aa, bb, h, 4)
    // The products at offsets 6 and 8 add a1 shifted by 1 bit and a2 shifted by 2 bits, which
    // supplies the extra equations the recombination solves.
    val ac = (a2 shl 2) xor (a1 shl 1)
    val bc = (b2 shl 2) xor (b1 shl 1)
    multiplyWindowed(z, a0 xor ac, b0 xor bc, h, 6)
    multiplyWindowed(z, aa xor ac, bb xor bc, h, 8)
    val h6 = h[6]
    val h68 = h6 xor h[8]
    val h7 = h[7]
    val h79 = h7 xor h[9]
    val h0 = h[0]
    val h1 = h[1]
    val m1 = h1 xor h0 xor h[4]
    val m2 = h1 xor h[5]
    val h2 = h[2]
    val c0 = (h68 shl 1) xor h6 xor h0 xor (h2 shl 4) xor (h2 shl 1)
    val h3 = h[3]
    val c1 = m1 xor (h68 xor (h79 shl 1) xor h7) xor (h3 shl 4) xor (h3 shl 1) xor (c0 ushr 55)
    val c2 = m2 xor h79 xor (c1 ushr 55)
    val c1m = c1 and 0x7FFFFFFFFFFFFFL
    val d0 = ((c0 and 0x7FFFFFFFFFFFFFL) ushr 1) xor ((c1m and 1L) shl 54)
    val d2 = c2 ushr 1
    // Each shift-XOR chain doubles its shift from 1 to 32, leaving in every bit the XOR of that
    // bit and all lower bits of its input. Bit 54 of e0 and e1 carries into the next chain through
    // d1 and d3.
    val p1 = d0 xor (d0 shl 1)
    val p2 = p1 xor (p1 shl 2)
    val p3 = p2 xor (p2 shl 4)
    val p4 = p3 xor (p3 shl 8)
    val p5 = p4 xor (p4 shl 16)
    val e0 = (p5 xor (p5 shl 32)) and 0x7FFFFFFFFFFFFFL
    val d1 = (c1m ushr 1) xor ((c2 and 1L) shl 54) xor (e0 ushr 54)
    val q1 = d1 xor (d1 shl 1)
    val q2 = q1 xor (q1 shl 2)
    val q3 = q2 xor (q2 shl 4)
    val q4 = q3 xor (q3 shl 8)
    val q5 = q4 xor (q4 shl 16)
    val e1 = (q5 xor (q5 shl 32)) and 0x7FFFFFFFFFFFFFL
    val d3 = d2 xor (e1 ushr 54)
    val s1 = d3 xor (d3 shl 1)
    val s2 = s1 xor (s1 shl 2)
    val s3 = s2 xor (s2 shl 4)
    val s4 = s3 xor (s3 shl 8)
    val s5 = s4 xor (s4 shl 16)
    val e2 = s5 xor (s5 shl 32)
    // Results are first formed as 55-bit-limb terms and then packed into 64-bit words. Limb k
    // starts at bit 55·k: z1 at bit 55, z2 at 110 (word 1, bit 46), z3 at 165 (word 2, bit 37), z4
    // at 220 (word 3, bit 28) and z5 at 275 (word 4, bit 19).
    z[0] = h0
    val z1 = m1 xor e0 xor h2
    z[1] = z1
    val z2 = m2 xor e1 xor e0 xor h3
    z[2] = z2
    val z3 = e2 xor e1
    z[3] = z3
    val z4 = e2 xor h[2]
    z[4] = z4
    val z5 = h[3]
    z[5] = z5
    z[0] = h0 xor (z1 shl 55)
    z[1] = (z1 ushr 9) xor (z2 shl 46)
    z[2] = (z2 ushr 18) xor (z3 shl 37)
    z[3] = (z3 ushr 27) xor (z4 shl 28)
    z[4] = (z4 ushr 36) xor (z5 shl 19)
    z[5] = z5 ushr 45
}

/**
 * Carry-less product of x and y using 3-bit windows; the result goes to z[zOff] and z[zOff + 1].
 */
fun multiplyWindowed(u: LongArray, x: Long, y: Long, z: LongArray, zOff: Int) {
    // u becomes a table of carry-less multiples, where u[k] is y times k for k from 1 to 7. u[0]
    // is read for zero windows but never written here, so it must already be 0.
    u[1] = y
    val y2 = (y shl 1)
    u[2] = y2
    val y3 = y2 xor y
    u[3] = y3
    u[4] = (y2 shl 1)
    u[5] = u[4] xor y
    u[6] = (y3 shl 1)
    u[7] = u[6] xor y
    // The two lowest bits of x index the table directly. The loop then takes 9 bits per step as
    // three 3-bit windows, with shift going 47, 38, 29, 20, 11, 2, which covers bits 2 to 55.
    var low = u[(x and 3L).toInt()]
    var high = 0L
    var shift = 47
    do {
        val bits = (x ushr shift).toInt()
        val g = u[bits and 7] xor (u[(bits ushr 3) and 7] shl 3)
        val term = (u[(bits ushr 6) and 7] shl 6) xor g
        low = low xor (term shl shift)
        // Kotlin masks shift counts to six bits, so ushr -shift equals ushr (64 - shift). For
        // shift 47, the 47 top bits of term that shl drops from low are moved into high by ushr
        // 17.
        high = high xor (term ushr -shift)
        shift -= 9
    } while (shift > 0)
    // The product comes back as a 55-bit low limb, plus everything above bit 54 in the second
    // word.
    z[zOff] = 0x7FFFFFFFFFFFFFL and low
    z[zOff + 1] = (low ushr 55) xor (high shl 9)
}

/**
 * Reduces a 6-word value to 3 words.
 */
fun reduceField(x: LongArray, z: LongArray) {
    // All six input words are read before z is written, so z may share an array with x. Words 5
    // and 4 are folded into words 3, 2 and 1 at offsets 29, 32, 35 and 36 bits, and the folded
    // word 3 then goes into words 1 and 0 the same way.
    val x0 = x[0]
    val x1 = x[1]
    val x2 = x[2]
    val x3 = x[3]
    val x4 = x[4]
    val x5 = x[5]
    val t3 = x3 xor ((((x5 ushr 35) xor (x5 ushr 32)) xor (x5 ushr 29)) xor (x5 ushr 28))
    val t2 = x2 xor ((x5 shl 29) xor (x5 shl 32) xor (x5 shl 35) xor (x5 shl 36)) xor ((((x4 ushr 35) xor (x4 ushr 32)) xor (x4 ushr 29)) xor (x4 ushr 28))
    // Bits of word 2 from bit 35 up are taken out as t and folded into word 0 at offsets 0, 3, 6
    // and 7. z[2] keeps only its low 35 bits, so the result spans at most 64 + 64 + 35 = 163 bits.
    val t = t2 ushr 35
    z[0] = x0 xor ((t3 shl 29) xor (t3 shl 32) xor (t3 shl 35) xor (t3 shl 36)) xor t xor (t shl 3) xor (t shl 6) xor (t shl 7)
    z[1] = x1 xor (x4 shl 36) xor (x4 shl 35) xor (x4 shl 32) xor (x4 shl 29) xor ((((t3 ushr 29) xor (t3 ushr 35)) xor (t3 ushr 32)) xor (t3 ushr 28))
    z[2] = 0x7FFFFFFFFL and t2
}
