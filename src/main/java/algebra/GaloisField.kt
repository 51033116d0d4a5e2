package algebra

/**
 * The field GF(2^bits), elements as ints, reduced by its field polynomial (bit `bits` set).
 */
class GaloisField(val bits: Int, val polynomial: Int) {

    /** Reduces a carry-less product modulo the field polynomial. */
    fun reduce(value: Int): Int {
        var result = value
        for (i in 31 downTo bits) {
            if ((result ushr i) and 1 != 0) {
                result = result xor (polynomial shl (i - bits))
            }
        }
        return result
    }

    /** Carry-less product of a and b, reduced. */
    fun multiply(a: Int, b: Int): Int {
        var product = 0
        var x = a
        var y = b
        while (y != 0) {
            if (y and 1 != 0) {
                product = product xor x
            }
            y = y ushr 1
            x = reduce(x shl 1)
        }
        return reduce(product)
    }
}
