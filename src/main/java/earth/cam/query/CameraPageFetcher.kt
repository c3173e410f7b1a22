/*
 * Loads one page of cameras from the local database and adds operational data from the API service
 * to it. fetch calls queryCameras, which builds a parameterized SQL query from the optional theme
 * and country filters plus LIMIT and OFFSET. queryCameras reads the rows through the bookmark
 * DAO's Room database on the IO dispatcher, and it moves the camera nearest a given location to
 * the front. fetch then sends one request for the whole page and merges the reply into those
 * cameras.
 */
package earth.cam.query

import android.location.Location
import androidx.room.util.query
import androidx.sqlite.db.SimpleSQLiteQuery
import codec.StringDecoder
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean
import com.live.earth.map.cam.street.view.network.OperatorRequest
import util.CountFormatter
import util.ToggleSignal
import data.AppDependencies
import app.database.migration.BookmarkDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按筛选条件分页查询摄像头，并补充运营数据
 */
class CameraPageFetcher(
    private val dependencies: AppDependencies,
    private val primaryFilter: ThemeOrRegionsBean?,
    private val secondaryFilter: ThemeOrRegionsBean?,
    private val pageIndex: Int,
    private val pageSize: Int
) {

    /**
     * 查询当前页并合并运营数据；请求失败时返回本地查询结果
     */
    suspend fun fetch(): List<WorldCamDataBean> {
        val cameras: List<WorldCamDataBean> = queryCameras(null)

        // An empty page returns at once, so no network request is made for it.
        if (cameras.isEmpty()) return emptyList()

        // One key per camera, in page order, goes into a single request.
        val rawUrls = cameras.map { camera -> ToggleSignal.toVideoKey(camera.videoUrl) }
        try {
            val operationalFlags = dependencies.apiService.getOperationalData(OperatorRequest(rawUrls))
            CountFormatter.mergeOperationalData(cameras, operationalFlags)
        } catch (e: Exception) {
            // A failure of the request or the merge is only printed, and the locally queried
            // cameras are still returned, with or without merged data.
            e.printStackTrace()
        }

        return cameras
    }

    /**
     * 在 IO 线程执行分页查询；给定位置时把距离最近的摄像头移到最前
     */
    private suspend fun queryCameras(location: Location?): List<WorldCamDataBean> =
        withContext(Dispatchers.IO) {
            // The query text and every fragment below come from the decoder, and the literal shown
            // is used whenever the decoded text is empty.
            val queryBuilder = StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "SELECT * FROM `world_cam_data`" })
            val queryArgs = mutableListOf<Any?>()
            val clauseFragments = mutableListOf<String>()

            // A non-empty filter adds one parenthesized group of OR-joined LIKE tests, with one
            // placeholder per keyword, and adds a matching %keyword% argument for each. For
            // keywords a and b this gives (`theme` LIKE ? OR `theme` LIKE ?) with arguments %a%
            // and %b%.
            primaryFilter?.let { filter ->
                if (filter.filterKey.isNotEmpty() && filter.filterKey != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val keywords = filter.filterKey.split(*arrayOf<String>())
                    clauseFragments += "(" + keywords.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { " OR " }) { StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "`theme` LIKE ?" } } + ")"
                    keywords.forEach { keyword -> queryArgs += "%$keyword%" }
                }
            }

            // The country group follows the theme group, so its arguments come after the theme
            // arguments, in the same order as the placeholders.
            secondaryFilter?.let { filter ->
                if (filter.filterKey.isNotEmpty() && filter.filterKey != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    val keywords = filter.filterKey.split(*arrayOf<String>())
                    clauseFragments += "(" + keywords.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { " OR " }) { StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "`country` LIKE ?" } } + ")"
                    keywords.forEach { keyword -> queryArgs += "%$keyword%" }
                }
            }

            // Groups are AND-joined, so a camera must match both filters when both are set, and
            // with no groups the query has no WHERE clause.
            if (clauseFragments.isNotEmpty()) {
                queryBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { " WHERE " })
                queryBuilder.append(clauseFragments.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { " AND " }))
            }

            queryBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { " LIMIT ? OFFSET ?" })
            // LIMIT and OFFSET are bound last because their placeholders end the query: pageSize
            // 20 and pageIndex 2 give LIMIT 20 OFFSET 40.
            queryArgs += pageSize
            queryArgs += pageSize * pageIndex

            val query = SimpleSQLiteQuery(queryBuilder.toString(), queryArgs.toTypedArray())
            val database = (dependencies.bookmarkDao as BookmarkDao).database
            // Room checks here that this blocking read is not running inside a suspending
            // transaction.
            database.assertNotSuspendingTransaction()
            val cursor = query(database, query, false, null)
            var cameras: List<WorldCamDataBean>
            try {
                // The cursor is read fully into a list sized from its row count, and the finally
                // block closes it even if reading a row throws.
                val rows = ArrayList<WorldCamDataBean>(cursor.count)
                while (cursor.moveToNext()) {
                    rows.add(BookmarkDao.readCamera(cursor))
                }
                cameras = rows
            } finally {
                cursor.close()
            }

            // With a location, the camera with the smallest distanceBetween result in meters moves
            // to index 0, and the others keep their query order.
            if (location != null && cameras.isNotEmpty()) {
                val nearest = cameras.minByOrNull { camera ->
                    val distance = FloatArray(1)
                    Location.distanceBetween(location.latitude, location.longitude, camera.lat, camera.lng, distance)
                    distance[0]
                }
                if (nearest != null) {
                    cameras = cameras.toMutableList().apply {
                        remove(nearest)
                        add(0, nearest)
                    }
                }
            }

            cameras
        }
}
