package app.comment.detail

import app.coroutine.ZeroArgFunction
/* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names; and an R8-merged internal: the reply delete's ReplyDeleteLauncher needs app/comment/ResultHandler, merged by the minifier with AndroidX lifecycle's minified Transformations, and only the R8-merged app.dispatch2.MultiCallback, left out, calls this case; CommentDetailViewModel.deleteReply deletes the reply):
import app.ui.ViewStateDispatcher
import app.util2.ThreadDispatcher
import app.comment.ReplyDeleteLauncher
*/
import androidx.lifecycle.viewModelScope
import com.live.earth.map.cam.street.view.activity.main.MainActivity
/* set aside until the build holds what it needs (an R8-merged internal: the reply delete's ReplyDeleteLauncher needs app/comment/ResultHandler, merged by the minifier with AndroidX lifecycle's minified Transformations, and only the R8-merged app.dispatch2.MultiCallback, left out, calls this case; CommentDetailViewModel.deleteReply deletes the reply):
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog
*/
import com.live.earth.map.cam.street.view.activity.sub.SubRetainInSplashDialog
import com.live.earth.map.cam.street.view.activity.sub.SubscribeNewActivity
/* set aside until the build holds what it needs (an R8-merged internal: the reply delete's ReplyDeleteLauncher needs app/comment/ResultHandler, merged by the minifier with AndroidX lifecycle's minified Transformations, and only the R8-merged app.dispatch2.MultiCallback, left out, calls this case; CommentDetailViewModel.deleteReply deletes the reply):
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean
*/
import android.content.Intent
/* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names):
import hls.playlist.EnumDescriptorHolder
import hls.playlist.KotlinClassDescriptor
import hls.playlist.ScopeFilter
import hls.playlist.DescriptorKind
import app.util2.ParseConfig
import app.util2.EnumNameUtils
import app.util2.AliasNames
import app.util2.ResourceScope
import app.util2.EnumEntryDescriptorImpl
import app.util2.CollectionUtils
*/
import codec.StringDecoder
import log.Logger2
import java.util.Locale
import kotlinx.coroutines.launch

class MixedActionLambda(
    private val caseId: Int,
    private val target: Any,
    private val payload: Any
) : ZeroArgFunction {
    /* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names):
    constructor(resourceScope: ResourceScope) : this(3, "kotlin.Unit", resourceScope)
    */

    override fun invoke(): Any = when (caseId) {
        /* set aside until the build holds what it needs (an R8-merged internal: the reply delete's ReplyDeleteLauncher needs app/comment/ResultHandler, merged by the minifier with AndroidX lifecycle's minified Transformations, and only the R8-merged app.dispatch2.MultiCallback, left out, calls this case; CommentDetailViewModel.deleteReply deletes the reply):
        0 -> Unit.also {
            val dialog = target as CommentDetailDialog
            val reply = payload as CommentsRepliesBean
            Logger2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val viewModel = dialog.detailViewModel
            viewModel.viewModelScope.launch {
                ReplyDeleteLauncher(viewModel, reply).run()
            }
        }
        */

        1 -> Unit.also {
            val retainDialog = target as SubRetainInSplashDialog
            val activity = payload as SubscribeNewActivity
            retainDialog.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }

        /* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names):
        2 -> {
            val holder = target as EnumDescriptorHolder
            // Build the descriptor lazily from the enum constants
            (holder.descriptor as KotlinClassDescriptor?) ?: run {
                val values = holder.values
                EnumEntryDescriptorImpl(payload as String, values.size).also { descriptor ->
                    values.forEach { entry ->
                        descriptor.addEntry(entry.name, false)
                    }
                }
            }

        }
        */

        /* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names):
        3 -> ThreadDispatcher.buildStructuredDescriptor(
            target as String,
            ScopeFilter.ALL,
            arrayOf(),
            ViewStateDispatcher(payload as ResourceScope, 7)
        )
        */

        /* set aside until the build holds what it needs (a copy of a served library's internals: kotlinx-serialization's enum descriptors under minified names):
        else -> {
            val nameMap = mutableMapOf<String, Int>()
            val config = payload as ParseConfig
            val caseInsensitive = config.configuration.caseInsensitiveEnums
            val descriptor = target as KotlinClassDescriptor
            val lowercase = caseInsensitive && descriptor.kind == DescriptorKind.ENUM
            EnumNameUtils.validate(descriptor, config)
            for (index in 0 until descriptor.elementCount()) {
                val annotations = descriptor.elementAnnotations(index)
                CollectionUtils.firstOrNull(annotations.filterIsInstance<AliasNames>())?.let {
                    it.names?.forEach { name ->
                        EnumNameUtils.addName(nameMap, descriptor, if (lowercase) name.lowercase(Locale.ROOT) else name, index)
                    }
                }
                (if (lowercase) descriptor.elementName(index).lowercase(Locale.ROOT) else null)?.let {
                    EnumNameUtils.addName(nameMap, descriptor, it, index)
                }
            }
            if (nameMap.isEmpty()) emptyMap() else nameMap
        }
        */
        else -> Unit
    }
}
