/*
 * asSequence wraps one iterator in a ConstrainedOnceSequence. generateSequence returns
 * EmptySequence for a null seed and otherwise a GeneratorSequence that starts from seed.
 */
package sequences

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val sequence = Sequence { this }
    return if (sequence !is ConstrainedOnceSequence<*>) ConstrainedOnceSequence(sequence) else sequence
}

fun <T: Any> generateSequence(nextFunction: (T) -> T?, seed: T?): Sequence<T> =
        if (seed == null)
            EmptySequence
        else
            GeneratorSequence(ConstantValueLambda(seed), nextFunction)
