package famous.coroutine

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import result.Pair2

/** The attraction page's state: its attraction, favourite and visited marks, favourite count line and music. */
data class FamousDetailUiState(
    val isLoading: Boolean,
    val famousBean: FamousAttractionsBean?,
    val currentImage: String,
    val isFavorite: Boolean,
    val isVisited: Boolean,
    val favoriteCountString: String,
    val musicInfo: Pair2?,
    val isMusicPlaying: Boolean,
    val checkInIds: List<String>
)
