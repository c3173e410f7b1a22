package result

/** Written from its caller: AddCommentDialog holds a LoadResult (none is handed to it) and calls no member of it. */
interface LoadResult
