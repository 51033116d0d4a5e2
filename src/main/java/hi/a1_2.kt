package hi

import coroutines.e_2
import java.util.concurrent.CancellationException

/**
 * The shrunk name of a coroutine's job as RegionUtils reads it from a context under the key
 * b_2.a: a() is active, b(cause) cancels, h() is the cancellation exception.
 */
interface a1_2 : e_2.b_2 {
    fun a(): Boolean

    fun b(cause: CancellationException?)

    fun h(): CancellationException

    class b_2 : e_2.c_2<a1_2> {
        companion object {
            @JvmField
            val a = b_2()
        }
    }
}
