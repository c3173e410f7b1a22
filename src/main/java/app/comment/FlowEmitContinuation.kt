package app.comment

/**
 * Stores the resumed value, marks the call as resumed, then re-enters the collector's emit.
 */
private class FlowEmitContinuation(
    private val collector: MappingCollector
) {
    var result: Any? = null
    var flags: Int = 0

    suspend operator fun invoke(result: Any?): Any? {
        this.result = result
        // The sign bit marks a resumed call
        this.flags = this.flags or Integer.MIN_VALUE
        return collector.emit(null)
    }
}
