package famous.coroutine

/** The All list's state when the kept famous list is missing or empty. */
object LoadErrorState
