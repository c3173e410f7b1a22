package famous.coroutine

/**
 * The famous screen's count line (the visited count over all attractions) and whether it shows; the companion stands
 * for the All list's "loading" state.
 */
data class LoadingState(@JvmField val text: CharSequence?, @JvmField val loading: Boolean) {
    companion object
}
