package app.comment.detail

/** The screen that hosts the street view's comment dialogs. */
interface RandomStreetViewView {
    /** The comment dialogs have no user: the screen registers one (or loads the stored one). */
    fun navigateToLogin()
}
