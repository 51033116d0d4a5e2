package algebra

/**
 * A matrix over GF(2): rows of bits packed 32 to an int.
 */
class BitMatrix(val columns: Int, val rows: Array<IntArray>)
