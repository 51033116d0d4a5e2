package app.crypto

/**
 * Orders dotted version names part by part as numbers ("1.10.0" is newer than "1.9.2"); a
 * missing or non-numeric part counts as 0.
 */
object VersionComparator {
    @JvmStatic
    fun compare(first: String?, second: String?): Int {
        val a = first.orEmpty().split(".")
        val b = second.orEmpty().split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) {
                return x.compareTo(y)
            }
        }
        return 0
    }
}
