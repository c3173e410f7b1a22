package famous.coroutine

/** An event of the famous screen's view model that the screen acts on (NavigationCollector). */
interface ScreenEvent
