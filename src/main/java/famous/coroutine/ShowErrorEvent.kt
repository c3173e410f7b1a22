package famous.coroutine

/** The famous screen's leave event, and the attraction page's music event (an ErrorState). */
open class ShowErrorEvent(message: String = "", code: Int = 0) : ErrorState(message, code), ScreenEvent
