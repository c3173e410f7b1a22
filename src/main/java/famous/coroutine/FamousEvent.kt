package famous.coroutine

/** The famous screen's three actions as its view model sends them: the favourites, the check-in map and the search. */
object FamousEvent {
    object Refresh : OpenFavoritesEvent()
    object Done : OpenCheckInEvent(true)
    class Search(@JvmField val keyword: String) : ScreenEvent
}
