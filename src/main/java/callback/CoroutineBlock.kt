package callback

/** What a comment popup hands its text to when the user sends it: the text, and what the popup adds to it. */
interface CoroutineBlock {
    fun invoke(p1: Any?, p2: Any?): Any
}
