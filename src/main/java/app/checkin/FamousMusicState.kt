package app.checkin

/** The background music service's state: whether it plays, and which track. */
object FamousMusicState {
    @JvmField var isPlaying = false
    @JvmField var currentResId = -1
}
