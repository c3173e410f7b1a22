package app.dordevik.task

import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean

// The list screen's state, as DordeVikObserver shows it
sealed class DordeVikState

object DordeVikLoading : DordeVikState()

object DordeVikEmpty : DordeVikState()

class DordeVikSuccess(@JvmField val items: List<YoutubeVideoBean>) : DordeVikState()

class DordeVikFailure(@JvmField val message: String) : DordeVikState()
