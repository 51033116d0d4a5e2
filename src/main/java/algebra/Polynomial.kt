package algebra

/**
 * A polynomial over a GaloisField, lowest coefficient first.
 */
class Polynomial(val field: GaloisField, val coefficients: IntArray) {

    /** Index of the highest nonzero coefficient, -1 for the zero polynomial. */
    val degree: Int
        get() = coefficients.indexOfLast { it != 0 }

    fun coefficientAt(index: Int): Int = if (index in coefficients.indices) coefficients[index] else 0
}
