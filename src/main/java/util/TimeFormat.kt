package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The time of a comment (milliseconds since the epoch) as the comment list shows it. */
fun Long.formatTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date(this))
