/*
 * Builds a "favourites/total" counter from the repository's favourites and a JSON attraction list
 * read from a file located by FileLocator. It writes the text and a visibility flag into the view
 * model's UI state, then logs which case occurred. If the file is missing, fails to parse or there
 * are no favourites, text stays null and the flag stays false.
 */
package famous.coroutine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import codec.StringDecoder
import com.alibaba.fastjson.JSON
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousAttractionsViewModel
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean
import storage.FileLocator
import kotlinx.coroutines.flow.update
import log.Logger2

class FamousCountUpdater(private val viewModel: FamousAttractionsViewModel) {
    suspend fun run() {
        var text: SpannableString? = null
        val favorites = viewModel.repository.getAll()
        var visible = false

        FileLocator(
            viewModel.context,
            26
        ).getFile().takeIf { it.exists() }
            ?.let { it.readText() }
            ?.let { fileJson ->
                val fileList = runCatching { JSON.parseArray(fileJson, FamousAttractionsBean::class.java) }.getOrNull() ?: return@let

                if (favorites.isNotEmpty()) {
                    visible = true
                    // For example, 3 favourites and 40 listed attractions give "3/40".
                    val countText = "${favorites.size}/${fileList.size}"
                    val spannable = SpannableString(countText)
                    text = spannable

                    // The spans are only set when the decoded separator occurs in the text;
                    // otherwise the plain text is shown.
                    if (countText.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        val left = countText.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        // The part before the separator takes a decoded colour, falling back to
                        // yellow when the decoding is empty.
                        spannable.setSpan(
                            ForegroundColorSpan(StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.YELLOW else Color.parseColor(it) }),
                            0,
                            left,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        spannable.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            left,
                            countText.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        // The visible flag is stored in the state's loading field.
        viewModel._uiState.update {
            it.copy(
                text = text,
                loading = visible
            )
        }


        // Each branch logs its own decoded message.
        if (visible) {
            Logger2.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } else {
            Logger2.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }
}
