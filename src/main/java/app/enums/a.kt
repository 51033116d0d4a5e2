package app.enums

/**
 * The entries of an enum class as a list, in declaration order.
 */
interface a<E : Enum<E>> : List<E>
