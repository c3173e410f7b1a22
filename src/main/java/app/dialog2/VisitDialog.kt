/*
 * Builds one of three dialogs chosen at construction: a visited-place question, a check-in card,
 * or a score dialog. The first constructor picks by its source argument. It inflates the matching
 * view binding lazily, but setContentView forces it at once, and it wires the buttons to listeners
 * told apart by an index. The second constructor always builds the score dialog eagerly and keeps
 * the activity. The kind field then routes showDialog and dismissDialog. For the check-in card,
 * dismissBinding fills the image, name and date, then geocodes the coordinates off the main thread
 * to set the title.
 */
package app.dialog2

import android.app.Activity
import android.content.Context
import android.location.Geocoder
import android.view.LayoutInflater
import android.view.ViewGroup
import app.callback.LoadingListener
import app.click.ClickRouter
import codec.StringDecoder
import com.bumptech.glide.Glide
import com.live.earth.map.cam.street.view.databinding.DialogFamousDetailCheckInBinding
import com.live.earth.map.cam.street.view.databinding.DialogScoreBinding
import com.live.earth.map.cam.street.view.databinding.DialogVisitedPlaceAskBinding
import app.dialog.AnimatedDialog
import app.dialog.FileUriLoaderFactory
import log.Logger2
import app.util2.ThreadDispatcher as ScreenUtils
import app.utils.AppUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VisitDialog : FileUriLoaderFactory {
    // 1 is the score dialog, 2 the visited place question, anything else the check-in dialog
    val kind: Int

    // A Lazy of the binding, or the score binding itself for kind 1
    @JvmField val bindingLazy: Any

    // The coroutine scope of the check-in dialog, or the host activity of the score dialog
    @JvmField var scope: Any? = null

    /**
     * Reading this forces the Lazy, so the first read inflates the check-in layout; the cast holds
     * only when bindingLazy came from the else branch of the first constructor.
     */
    val binding: DialogFamousDetailCheckInBinding
        get() = (bindingLazy as Lazy<*>).value as DialogFamousDetailCheckInBinding

    /**
     * Like binding, but it holds only for source 2, where bindingLazy wraps the visited-place
     * layout.
     */
    val scoreBinding: DialogVisitedPlaceAskBinding
        get() = (bindingLazy as Lazy<*>).value as DialogVisitedPlaceAskBinding

    constructor(ctx: Context, source: Int) : super(ctx) {
        this.kind = source
        when (source) {
            2 -> {
                bindingLazy = lazy {
                    DialogVisitedPlaceAskBinding.inflate(LayoutInflater.from(context as Context))
                }
                (baseDialog as AnimatedDialog).setContentView(
                    scoreBinding.root,
                    ViewGroup.LayoutParams(ScreenUtils.systemDpToPx(280.0f), -2)
                )
                // Both question views share one listener class; the second argument tells them
                // apart.
                scoreBinding.tvVisitedMsg.setOnClickListener(AttractionClickListener(this, 0))
                scoreBinding.tvVisitedYes.setOnClickListener(AttractionClickListener(this, 1))
                (baseDialog as AnimatedDialog).cancelOnTouchOutside = false
            }
            else -> {
                bindingLazy = lazy {
                    DialogFamousDetailCheckInBinding.inflate(LayoutInflater.from(context as Context))
                }
                // This main-thread scope belongs to the check-in dialog; dismissBinding launches
                // on it, and dismissDialog cancels it only when kind is 0.
                scope = MainScope()
                (baseDialog as AnimatedDialog).setContentView(
                    binding.root,
                    ViewGroup.LayoutParams(ScreenUtils.systemDpToPx(308.0f), -1)
                )
                // The attributes are copied out, changed and assigned back, because the window
                // applies changed layout parameters only on assignment; a dim of 0.8 darkens most
                // of the screen behind the card.
                val dialog = baseDialog as AnimatedDialog
                dialog.cancelOnTouchOutside = false
                dialog.window?.let { window ->
                    val params = window.attributes
                    params.dimAmount = 0.8f
                    window.attributes = params
                }
                // The three buttons share ShareClickListener and are told apart by the indexes 0
                // to 2.
                binding.firstButton.setOnClickListener(ShareClickListener(this, 0))
                binding.secondButton.setOnClickListener(ShareClickListener(this, 1))
                binding.thirdButton.setOnClickListener(ShareClickListener(this, 2))
            }
        }
    }

    /**
     * Always builds the score dialog. The binding is inflated at once and stored bare, not wrapped
     * in a Lazy, and scope holds the activity rather than a coroutine scope, so code that casts
     * these fields must check kind first.
     */
    constructor(ctx: Context, activity: Activity) : super(ctx) {
        this.kind = 1
        val scoreDialogBinding = DialogScoreBinding.inflate(LayoutInflater.from(ctx))
        this.bindingLazy = scoreDialogBinding
        (baseDialog as AnimatedDialog).setContentView(
            scoreDialogBinding.root,
            ViewGroup.LayoutParams(ScreenUtils.systemDpToPx(280.0f), -2)
        )
        this.scope = activity
        /* set aside until the build holds what it needs (the score dialog's case of app.callback.LoadingListener, which neither the first commit nor a served library holds (the first commit lacks LoadingListener; the built one serves the random street view and the famous list)):
        val listener = LoadingListener(this, 1)
        scoreDialogBinding.animStarsDfr.addAnimatorListener(listener)
        */
        scoreDialogBinding.tvScoreRate.setOnClickListener(ClickRouter(this, 10))
        // Unlike the other listeners, this one also receives the context.
        scoreDialogBinding.ratingbarDfr.onRatingBarChangeListener = ScoreRatingListener(this, ctx)
        (baseDialog as AnimatedDialog).cancelOnTouchOutside = false
        val vto = scoreDialogBinding.tvScoreContent.viewTreeObserver
        // The listener is called after each layout pass of the score text view.
        vto.addOnGlobalLayoutListener(RatingHeightLayoutListener(this))
        // An event is logged once each time a score dialog is constructed.
        Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        (baseDialog as AnimatedDialog).setOnKeyListener(BackKeyListener())
    }

    /**
     * Kinds 0 and 2 log an event after the dialog is shown; every other kind only shows it.
     */
    override fun showDialog() {
        when (kind) {
            0 -> {
                super.showDialog()
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            2 -> {
                super.showDialog()
                Logger2.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            else -> super.showDialog()
        }
    }

    /**
     * For kind 0 the dialog is dismissed first, then its scope is cancelled and a parameter event
     * is logged.
     */
    override fun dismissDialog() {
        when (kind) {
            0 -> {
                super.dismissDialog()
                (scope as CoroutineScope).cancel()
                Logger2.logParamEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            else -> super.dismissDialog()
        }
    }

    /** The check-in card is in the gallery (ResultCallback 3): the dialog has done its part. */
    fun onSaveFinished() = dismissDialog()

    /**
     * Fills the check-in card and must be called only on a check-in dialog. Glide loads the image
     * from bottomPady, and repeatValue is shown as the name.
     */
    fun dismissBinding(
        bottomPady: String,
        repeatValue: String?,
        placeName: String?,
        latitude: Double?,
        longitude: Double?
    ) {
        Glide.with(context as Context).load(bottomPady).into(binding.image)
        binding.name.text = repeatValue
        val todayDate: String =
            SimpleDateFormat(StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "yyyy-MM-dd")).format(Date())
        // The date comes from the device clock at the moment of the call.
        binding.date.text = todayDate
        (scope as CoroutineScope).launch(Dispatchers.IO) {
            // If either coordinate is null, the coroutine does nothing and the title keeps its
            // earlier text.
            if (latitude != null && longitude != null) {
                // Starting empty means a failed or empty lookup leads to the place-name fallback
                // below.
                var address: String? = ""
                val geocoder = Geocoder(context as Context, Locale.getDefault())
                try {
                    // At most one result is asked for; the call blocks, which is why it runs on
                    // Dispatchers.IO.
                    val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)
                    if (fromLocation != null && fromLocation.isNotEmpty()) {
                        val place = fromLocation[0]
                        val countryName = place.countryName
                        val locality = place.locality
                        if (locality != null || countryName != null) {
                            // For example, locality Paris and country France give Paris and France
                            // joined by the separator string, a null locality gives France alone,
                            // and both null keep the empty string.
                            address = if (locality == null) {
                                countryName
                            } else {
                                locality + StringDecoder.or(StringDecoder.decode(byteArrayOf(30), byteArrayOf()), ", ") + countryName
                            }
                        }
                    }
                } catch (e: IOException) {
                    // An IOException, such as one from a failed network lookup, leaves address
                    // empty.
                    e.printStackTrace()
                }
                // Views may only be changed on the main thread, so the result is switched back to
                // it.
                withContext(Dispatchers.Main) {
                    // For example, an empty address with placeName Eiffel Tower gives the key
                    // eiffel_tower and the resource name check_in_dialog_eiffel_tower.
                    if (address.isNullOrEmpty() && placeName != null) {
                        // Falls back to a string resource looked up by the place name
                        val key = (if (placeName.contains(" ")) placeName.replace(' ', '_') else placeName)
                            .lowercase(Locale.ROOT)
                        val title = AppUtils.getFilterName(context as Context, "check_in_dialog_".plus(key))
                        binding.title.text = title
                    } else {
                        // This branch also runs when placeName is null, so the title can end up
                        // empty.
                        binding.title.text = address
                    }
                }
            }
        }
    }
}
