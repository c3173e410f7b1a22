package result

import com.live.earth.map.cam.street.view.R

/** A background track of the attraction page: its name and its raw resource. */
data class Pair2(val first: String, val second: Int) {
    companion object {
        @JvmField val musicInfo1 = Pair2("Track 1", R.raw.famous_music_1)
        @JvmField val musicInfo2 = Pair2("Track 2", R.raw.famous_music_2)
        @JvmField val musicInfo3 = Pair2("Track 3", R.raw.famous_music_3)
        @JvmField val musicInfo4 = Pair2("Track 4", R.raw.famous_music_4)
        @JvmField val musicInfo5 = Pair2("Track 5", R.raw.famous_music_5)
        @JvmField val musicInfo6 = Pair2("Track 6", R.raw.famous_music_6)
    }
}
