package famous.coroutine

/** Opens the check-in map; [extra] goes with it. */
open class OpenCheckInEvent(@JvmField val extra: Boolean) : ScreenEvent
