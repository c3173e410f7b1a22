/*
 * Returns trending results, or an empty list after printing the stack trace if fetching throws.
 */
package app.dordevik.task

import app.database.migration.YouTubeSearch

class FetchDefaultData {
    suspend fun run(): Any {
        return try {
            YouTubeSearch.fetchTrending()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<Any>()
        }
    }
}
