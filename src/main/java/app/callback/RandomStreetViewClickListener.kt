/*
 * Handles clicks on the random street view screen, choosing one action from the code passed to the
 * constructor and acting directly on the activity's views, danmaku view, comment list and view
 * model. Code 0 and any unlisted code both pause the danmaku and open the comments dialog. They
 * differ only in the flag given to the dialog and the mode given to RandomStreetViewHandler. Code
 * 1 clears the current scene and asks the view model to refresh. Codes 2 and 3 show and hide the
 * panel as mirror images, and code 5 plays the like animation and then runs ToggleLikeAction in
 * the view model's scope.
 */
package app.callback

import android.view.View
import app.comment.ToggleLikeAction
import maputils.StoreLinks
import app.util3.AppUtils
import codec.StringDecoder
import com.live.earth.map.cam.street.view.R
import com.live.earth.map.cam.street.view.activity.street.RandomStreetViewActivity
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog
import log.Logger2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.database.migration.Analytics

/**
 * [action]
 *  - 0: 显示评论列表
 *  - 1: 进入新场景
 *  - 2: 显示面板
 *  - 3: 隐藏面板
 *  - 4: 分享
 *  - 5: 点赞
 *  - 6: 返回上一页
 *  - 其他: 显示评论列表
 */
class RandomStreetViewClickListener(private val activity: RandomStreetViewActivity, private val action: Int) : View.OnClickListener {

    /**
     * The action code is fixed at construction, so each button that needs a different action must
     * get its own listener instance.
     */
    override fun onClick(v: View) {
        when (action) {
            // 显示评论列表
            0 -> {
                // The running flag and the clock are stopped before elapsedTime() is read, so
                // pausedAt holds the danmaku position at the moment the dialog opens.
                activity.apply {
                    danmakuView.apply {
                        running = false
                        clock.started = false
                    }
                    pausedAt =
                        danmakuView.clock.elapsedTime()
                    // If no street view is loaded, the dialog gets id -1. Results from the dialog
                    // go to RandomStreetViewHandler in mode 1.
                    AppUtils.showDialog(
                        this,
                        CommentsListDialog.createCommentsDialog(currentStreetView?.id ?: -1, true) { RandomStreetViewHandler(this, 1).invoke(it) }
                    )
                }
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // 换一张图
            1 -> {
                activity.apply {
                    binding.apply {
                        tipView.visibility = View.GONE
                    }
                    // Comments and danmaku are emptied before the refresh so the previous scene's
                    // comments do not show over the next one. start(0) restarts the danmaku from
                    // time zero.
                    comments.clear()
                    danmakuView.apply {
                        reset()
                        start(0)
                    }
                    // The info group and right-hand part are hidden, and the mask and loading
                    // group shown, while viewModel.refresh() fetches a new scene.
                    binding.apply {
                        infoGroup.visibility = View.GONE
                        maskView.visibility = View.VISIBLE
                        groupRandomLoading.visibility = View.VISIBLE
                        llRandomRightPart.visibility = View.GONE
                    }
                    viewModel.refresh()
                }
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // 显示面板
            2 -> {
                activity.apply {
                    binding.apply {
                        // These are the same four views that action 3 sets back the other way.
                        maskView.visibility = View.VISIBLE
                        panelView.visibility = View.VISIBLE
                        panelContentView.visibility = View.VISIBLE
                        ivExitFullScreen.visibility = View.GONE
                    }
                }
            }
            // 隐藏面板
            3 -> {
                activity.apply {
                    binding.apply {
                        maskView.visibility = View.GONE
                        panelView.visibility = View.GONE
                        panelContentView.visibility = View.GONE
                        ivExitFullScreen.visibility = View.VISIBLE
                    }
                }

                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // 分享
            4 -> {
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The share text comes from a string resource, with this app's store page address,
                // built from its package name, filled in.
                val url = "https://play.google.com/store/apps/details?id=" + activity.applicationContext.packageName
                StoreLinks.share(activity, activity.getString(R.string.share_street_view_title, url))
            }
            // 点赞
            5 -> {
                toggleLike(v)
            }

            6 -> {
                // The activity is finished before Analytics is notified.
                activity.finish()
                Analytics.onActivityFinished()
            }

            // 看评论列表
            else -> {
                // Same steps as action 0, but the dialog is created with false and its results go
                // to RandomStreetViewHandler in mode 2.
                activity.apply {
                    danmakuView.apply {
                        running = false
                        clock.started = false
                    }
                    pausedAt =
                        danmakuView.clock.elapsedTime()
                    AppUtils.showDialog(
                        this,
                        CommentsListDialog.createCommentsDialog(currentStreetView?.id ?: -1, false) { RandomStreetViewHandler(this, 2).invoke(it) }
                    )

                }

                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun toggleLike(v: View) {
        activity.binding.apply {
            // The isAnimating check stops repeated taps from restarting the animation. The
            // animation view takes the icon's place only when the post is not yet liked.
            val hasGif: Boolean = lavRandomStreetViewPrise.isAnimating
            // 未在播放且尚未点赞时，播放点赞动画
            if (!hasGif && !ivStreetViewLike.isSelected) {
                lavRandomStreetViewPrise.visibility = View.VISIBLE
                ivStreetViewLike.visibility = View.INVISIBLE
                lavRandomStreetViewPrise.playAnimation()
            }
        }

        activity.viewModel.apply {
            val id: Int? = activity.currentStreetView?.id
            // isLike is read before the coroutine starts, so ToggleLikeAction gets the state as it
            // was at the tap. A null id is passed on as is when no street view is loaded.
            val isLike = activity.binding.ivStreetViewLike.isSelected
            viewModelScope.launch {
                ToggleLikeAction(isLike, this@apply, id).invoke()
            }
        }
        // One of two events is logged, depending on whether the like icon is selected at this
        // point.
        if (!activity.binding.ivStreetViewLike.isSelected) {
            Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
