package data

import android.content.Context
import app.database.migration.BookmarkDao
import com.live.earth.map.cam.street.view.network.ApiService
import com.squareup.moshi.Moshi

/** What the cam map's and the cam list's queries use (ViewModelComponent.createRepository builds it). */
class AppDependencies(
    val context: Context,
    val plainMoshi: Moshi,
    val moshi: Moshi,
    val bookmarkDao: BookmarkDao,
    val apiService: ApiService
)
{
    /** The theme or region list of an asset (ThemeAssetLoader). */
    suspend fun loadThemeList(assetName: String) = earth.cam.query.ThemeAssetLoader(this, assetName).load()
}
