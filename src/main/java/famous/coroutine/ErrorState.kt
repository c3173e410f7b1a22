package famous.coroutine

/** The page's music to play ([code], a raw resource) with the service action [message]. */
open class ErrorState(@JvmField val message: String, @JvmField val code: Int) : DetailEvent()
