package famous.coroutine

/** The check-in screen's event that its attraction has just been marked visited (UpdateFavoriteLambda). */
object ToggleSignal
