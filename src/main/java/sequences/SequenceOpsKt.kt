package sequences

fun <T> FilteringSequence<T>.firstOrNull():T? {
    // Only the first match is requested, so later elements are never tested.
    val iterator:Iterator<T> = FilteringIterator(this)
    if (iterator.hasNext()) {
        return iterator.next()
    } else {
        return null
    }
}

/**
 * Returns a sequence containing the results of applying the given [transform] function
 * to each element in the original sequence.
 *
 * The operation is _intermediate_ and _stateless_.
 */
fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
    // Nothing is transformed until the result is iterated.
    return TransformingSequence(this, transform)
}

fun <T, R : Any> Sequence<T>.mapNotNull(transform: (T) -> R?): Sequence<R> {
    @Suppress("UNCHECKED_CAST")
    return FilteringSequence(TransformingSequence(this, transform), IsNullPredicate) as Sequence<R>
}

/**
 * Returns a list containing all elements.
 */
fun <T> Sequence<T>.toList(): List<T> {
    // Empty and single-element results return emptyList or listOf without allocating an ArrayList.
    // For example, one element gives listOf(element) after two hasNext calls.
    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        return emptyList()
    }
    var element = iterator.next()
    if (!iterator.hasNext()) {
        return listOf(element)
    }
    val list = ArrayList<T>()
    while (true) {
        list.add(element)
        if (!iterator.hasNext()) {
            return list
        }
        element = iterator.next()
    }
}
