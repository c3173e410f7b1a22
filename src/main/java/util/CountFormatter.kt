package util

/** A like or comment count as the street view shows it: 999, 1.2K, 3.4M. */
object CountFormatter {
    @JvmStatic
    fun format(count: Int): String = format(count.toLong())

    @JvmStatic
    fun format(count: Long): String = when {
        count >= 1_000_000 -> String.format(java.util.Locale.ENGLISH, "%.1fM", count / 1_000_000.0)
        count >= 1_000 -> String.format(java.util.Locale.ENGLISH, "%.1fK", count / 1_000.0)
        else -> count.toString()
    }
}
