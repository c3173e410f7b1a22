package famous.coroutine

/** The check-in screen's music event (EventSendJob): the music service's action [message] on the track [resId]. */
class ContextAvailableListener(@JvmField val message: String, @JvmField val resId: Int)
