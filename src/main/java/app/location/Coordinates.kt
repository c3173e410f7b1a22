package app.location

import java.util.Locale

/** The satellite map's centre as "latitude, longitude", six decimals each (about 10 cm). */
fun formatCoordinates(latitude: Double, longitude: Double): String =
    String.format(Locale.US, "%.6f, %.6f", latitude, longitude)
