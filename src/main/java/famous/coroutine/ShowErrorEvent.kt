package famous.coroutine

/** Leaves the famous screen through the interstitial. */
open class ShowErrorEvent : ScreenEvent()
