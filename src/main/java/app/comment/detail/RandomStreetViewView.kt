package app.comment.detail

/** The screen that hosts the street view's comment dialogs. */
interface RandomStreetViewView
