package famous.coroutine

/** Opens the favourites screen on its famous tab. */
open class OpenFavoritesEvent : ScreenEvent
