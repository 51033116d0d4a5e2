/*
 * A set of standalone helpers with no shared state. The largest one expands a polynomial over a
 * field of 2^m elements into a packed bit matrix; the others check arguments, connectivity and
 * integer ranges.
 */
package app.util2

import algebra.BitMatrix
import algebra.GaloisField
import algebra.Polynomial
import android.content.Context
import android.net.ConnectivityManager
import appcontext.ContextHolder
import java.math.BigInteger


fun requireTwoValues(values: Array<BigInteger?>, name: String) {
    require(values.size == 2 && values[0] != null && values[1] != null) { "'$name' must consist of exactly 2 (non-null) values" }
}


fun buildMatrix(gf: GaloisField, poly: Polynomial): BitMatrix {
    val m = gf.bits
    val dimension = 1 shl m
    val coefficients = poly.coefficients
    // The degree is the last index only when its coefficient is nonzero; a zero top coefficient
    // yields -1.
    val degree = (coefficients.size - 1).takeIf { coefficients[it] != 0 } ?: -1
    val values = Array(degree) { IntArray(dimension) }
    val powers = Array(degree) { IntArray(dimension) }
    for (x in 0 until dimension) {
        // Evaluates the polynomial at x by Horner's rule in the polynomial's own field, starting
        // from the leading coefficient, with XOR serving as addition.
        val sum = poly.field.let { f -> (poly.degree downTo 1).fold(coefficients[poly.degree]) { acc, i -> f.multiply(acc, x) xor coefficients[i - 1] } }
        powers[0][x] = gf.reduce(sum)
    }
    // Row i holds p(x)·x^i for every x, built by multiplying the previous row by x once more.
    for (i in 1 until degree) {
        for (x in 0 until dimension) {
            powers[i][x] = gf.multiply(powers[i - 1][x], x)
        }
    }
    for (row in 0 until degree) {
        for (j in 0 until dimension) {
            // Entry (row, j) sums powers[i][j]·coefficient(degree+i-row) for i up to row, so row 1
            // is p·c(deg-1) + p·x·c(deg).
            for (i in 0..row) {
                values[row][j] = values[row][j] xor gf.multiply(powers[i][j], poly.coefficientAt(degree + i - row))
            }
        }
    }
    // Each field element becomes m bit rows; columns are packed 32 to an int.
    val data = Array(degree * m) { IntArray((dimension + 31) ushr 5) }
    for (col in 0 until dimension) {
        // Column col sits in int col/32 at bit col%32; for example, column 37 is bit 5 of int 1.
        val rowByte = col ushr 5
        val colMask = 1 shl (col and 0x1f)
        for (row in 0 until degree) {
            val entry = values[row][col]
            for (j in 0 until m) {
                // Bit j of an entry goes to row m*(row+1)-j-1, so the low bit ends up last among
                // the element's m rows; with m=4, row 0 bit 0 lands in row 3.
                if ((entry ushr j) and 1 != 0) {
                    data[m * (row + 1) - j - 1][rowByte] = data[m * (row + 1) - j - 1][rowByte] xor colMask
                }
            }
        }
    }
    return BitMatrix(dimension, data)
}


fun isNetworkConnected(): Boolean? {
    val connectivityManager = ContextHolder.getInstance().context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork =connectivityManager.activeNetworkInfo
    // Returns false when there is no active network, so the result is never null despite the
    // nullable type.
    return activeNetwork != null && activeNetwork.isConnected
}


infix fun IntRange.step(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    // Only the step's magnitude changes and the range's direction is kept; (1..10) step 3 yields
    // 1, 4, 7, 10.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}


fun untilRange(start: Int, endExclusive: Int): IntRange {
    // An exclusive end of Int.MIN_VALUE leaves no value to include.
    return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)
}
