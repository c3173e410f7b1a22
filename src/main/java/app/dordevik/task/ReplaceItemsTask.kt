/*
 * Replaces stored items by clearing everything through the DAO first, then inserting the list.
 */
package app.dordevik.task

class ReplaceItemsTask(
    private val repository: AdSlot,
    private val items: List<Any>,
) {
    suspend fun run() {
        repository.dao.deleteAll()
        repository.dao.addItemData(items)
    }
}
