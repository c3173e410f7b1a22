/*
 * Places a marker on a GoogleMap for each entry held by the activity's secondaryHolder. Each
 * entry's label is parsed with fastjson as a FamousAttractionsBean, and its lat and lng give the
 * position. The camera is moved to the first entry. Glide then loads each attraction's first image
 * and delivers it to a CheckInMarkerTarget, which receives the bean, the map, the position and the
 * icon size. The list is read in the caller's context, and all map and Glide work runs on the main
 * dispatcher.
 */
package app.callback3

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.util2.ThreadDispatcher
import com.alibaba.fastjson.JSON
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarkerDataLoader(
    private val activity: CheckInMapActivity,
    private val map: GoogleMap
) {

    suspend operator fun invoke() {
        // getAll() runs before the switch to Main, so the read happens on whatever context invoked
        // this loader.
        val list = activity.secondaryHolder.value.getAll()

        withContext(Dispatchers.Main) {

            // With an empty list the camera move is skipped and the loop adds nothing, so the map
            // stays as it was.
            if (list.isNotEmpty()) {
                val first =
                    JSON.parseObject(list[0].label, FamousAttractionsBean::class.java)

                // Zoom level 2 is close to a world view, so the camera centres on the first
                // attraction without closing in on it.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(first.lat, first.lng),
                        2f
                    )
                )
            }

            // The first entry is parsed again here, so it gets a marker like every other entry.
            list.forEach { item ->
                val bean =
                    JSON.parseObject(item.label, FamousAttractionsBean::class.java)
                val latLng = LatLng(bean.lat, bean.lng)

                // When the bean has no image list or the list is empty, imageUrl is null and that
                // null is passed to Glide as the model.
                val imageUrl = bean.famousDetailImageNet?.firstOrNull()

                // Loads the attraction image as a rounded 38dp marker icon
                val request = Glide.with(activity)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(
                        RequestOptions().transform(
                            RoundedCorners(
                                ThreadDispatcher.systemDpToPx(20f)
                            )
                        )
                    )
                    .override(
                        ThreadDispatcher.systemDpToPx(38f),
                        ThreadDispatcher.systemDpToPx(38f)
                    )
                    /* set aside until the build holds what it needs (an SDK internal under its minified name (Glide's RequestBuilder.x, with a no-argument MainRepository that the first commit lacks), which no registry here serves):
                    .x(MainRepository())
                    */

                request.into(
                    CheckInMarkerTarget(
                        activity,
                        bean,
                        map,
                        latLng,
                        ThreadDispatcher.systemDpToPx(38f),
                        ThreadDispatcher.systemDpToPx(38f)
                    )
                )
            }
        }
    }
}
