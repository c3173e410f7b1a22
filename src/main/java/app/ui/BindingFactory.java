package app.ui;

/* set aside until the build holds what it needs (an SDK internal under its minified name (Rf.b0_2), which no registry here serves):
import Rf.b0_2;

import Yd.z;

import app.callbacks2.MultiCallback;
import app.dialog2.QuestionDialogHost;
import app.dialog2.VisitDialog;
import dialogbase.BaseDialog;

*/
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
/* set aside until the build holds what it needs (an internal of ShapeView (com.hjq.shape.layout.ShapeLinearLayout), which no registry here serves):

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.MapView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.live.earth.map.cam.street.countdownview.CountdownView;
*/
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.Camera360Activity;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.EarthMapTestActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.EarthMapTestActivity;
import com.live.earth.map.cam.street.view.activity.FamousFavoriteActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity;
import com.live.earth.map.cam.street.view.activity.famous.CheckInStreetViewActivity;
*/
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousDataFragment;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity, an older version of a screen, which the build leaves out):
import com.live.earth.map.cam.street.view.activity.famous.FamousRegionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteLanveRiaFragment;
import com.live.earth.map.cam.street.view.activity.famous.fragment.FavoriteFamousAttractionsFragment;
import com.live.earth.map.cam.street.view.activity.sub.SubscribeActivity;
import com.live.earth.map.cam.street.view.adapter.LanveRiaListFilterAdapter;
*/
import com.live.earth.map.cam.street.view.databinding.ActivityCamera360Binding;
import com.live.earth.map.cam.street.view.databinding.ActivityCheckInStreetViewBinding;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaListFilterBinding;
import com.live.earth.map.cam.street.view.databinding.ActivityEarthMapTestBinding;
import com.live.earth.map.cam.street.view.databinding.ActivityFamousDetailBinding;
import com.live.earth.map.cam.street.view.databinding.FragmentFamousBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.databinding.ActivityFamousFavoriteBinding, which neither the first commit nor a served library holds):
import com.live.earth.map.cam.street.view.databinding.ActivityFamousFavoriteBinding;
import com.live.earth.map.cam.street.view.databinding.ActivityFamousRegionsBinding;
import com.live.earth.map.cam.street.view.databinding.ActivitySubscribeBinding;
import com.live.earth.map.cam.street.view.databinding.DialogFamousDetailCheckInBinding;
import com.live.earth.map.cam.street.view.databinding.DialogQuestionBinding;
import com.live.earth.map.cam.street.view.databinding.DialogVisitedPlaceAskBinding;
import com.live.earth.map.cam.street.view.databinding.FragmentLanveRiaBinding;
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteLanveRiaBinding;
import com.live.earth.map.cam.street.view.databinding.FragmentFavoriteFamousAttractionsBinding;
import com.live.earth.map.cam.street.view.databinding.LayoutDialogSubRetainBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.fragment.adapter.FamousAttractionsAdapter;
import com.live.earth.map.cam.street.view.fragment.camera.LanveRiaFragment;
import com.makeramen.roundedimageview.RoundedImageView;
*/
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.nio.charset.StandardCharsets;

import com.live.earth.map.cam.street.view.activity.FavoriteActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityFavoriteBinding;

// Produces one of several lazily created values, mostly view bindings, selected by kind.
/* set aside until the build holds what it needs (an SDK internal under its minified name (le.a_2), which no registry here serves):
public final class BindingFactory implements le.a_2 {
*/
public final class BindingFactory implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Selects the branch of invoke(). Kinds 0 to 25 each have their own branch. Any other value,
     * negative ones included, falls through to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its runtime type has to match the cast in that
     * branch: kind 17 needs a FavoriteActivity, kind 11 any Iterable, kind 10 an Object[]. A
     * mismatch only surfaces when invoke() runs, as a ClassCastException.
     */
    public final Object target;
    /**
     * Both values are stored without any check, so an unknown kind or a wrong target type is
     * accepted here and fails later.
     */
    public BindingFactory(Object target, int kind) { this.kind = kind; this.target = target; }

    /**
     * Inflates activity_favorite and wraps it in an ActivityFavoriteBinding. Every id looked up
     * below must exist in the layout, including clFavoriteTitle and llFavoriteBar, which the
     * binding does not hold. If any id is missing, the method throws and never returns a partial
     * binding.
     */
    private Object bindFavorite() {
        // Each of these methods has its own 6-byte array and 8-byte key. The array is XORed in
        // place, byte n with key[n mod 8]. With only 6 bytes, j never reaches 8, so the wrap test
        // below does not fire for this array.
        byte[] b = {-1, -106, 35, -10, 74, 55};
        byte[] k = {-117, -2, 74, -123, 110, 7, 14, 64};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            // Resets the key index so that arrays longer than the key reuse it from the start.
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        // The bytes are read as UTF-8. The resulting text is handed to me.k_2.h together with the
        // activity before anything is inflated.
        String decoded = new String(b, StandardCharsets.UTF_8);
        ActivityFavoriteBinding binding;
        // The cast fails with ClassCastException before any inflation if target is not a
        // FavoriteActivity.
        Activity activity = (FavoriteActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // Inflated with a null parent and without attaching. The tree belongs to nothing until the
        // caller installs the binding root, and the root's own layout_* attributes are not turned
        // into LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.activity_favorite, null, false);
        // i holds the id of the view being looked up, for the error message
        int i = R.id.clFavoriteTitle;
        // findChildViewById searches only below the root and returns null for the root's own id.
        // Each lookup therefore matches a descendant of the inflated tree. If an id occurs twice,
        // the first match in child order wins.
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clFavoriteTitle)) != null) {
            // i is always updated before its lookup. Moving an assignment after its lookup would
            // make the error name the previous view.
            i = R.id.indicatorLanveRia;
            View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.indicatorLanveRia);
            if (viewFindChildViewById != null) {
                i = R.id.indicatorFamousAttractions;
                View viewFindChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.indicatorFamousAttractions);
                if (viewFindChildViewById2 != null) {
                    i = R.id.ivFavoriteBack;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFavoriteBack);
                    if (imageView != null) {
                        i = R.id.llFavoriteBar;
                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llFavoriteBar)) != null) {
                            i = R.id.rbFavoriteLanveRia;
                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbFavoriteLanveRia);
                            if (radioButton != null) {
                                i = R.id.rbFavoriteFamous;
                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(inflate, R.id.rbFavoriteFamous);
                                if (radioButton2 != null) {
                                    i = R.id.rgFavorite;
                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, R.id.rgFavorite);
                                    if (radioGroup != null) {
                                        i = R.id.viewFavoriteLine;
                                        View viewFindChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.viewFavoriteLine);
                                        if (viewFindChildViewById3 != null) {
                                            i = R.id.vpFavorite;
                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpFavorite);
                                            if (viewPager2 != null) {
                                                // The inflated root is taken by cast, not by lookup.
                                                // If the layout's top tag stops being a
                                                // ConstraintLayout, this throws ClassCastException
                                                // even though every child was found.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                // The argument order must match the binding's
                                                // constructor. Views that were only checked for
                                                // presence are not passed.
                                                binding = new ActivityFavoriteBinding(constraintLayout, viewFindChildViewById, viewFindChildViewById2, imageView, radioButton, radioButton2, radioGroup, viewFindChildViewById3, viewPager2);
                                                return binding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i then holds the id of that first failed
        // lookup, and later ids are never tried. getResourceName yields the form
        // package:type/entry; for a missing pager, the text ends in :id/vpFavorite.
        String resourceName = inflate.getResources().getResourceName(i);
        // These 31 bytes run against an 8-byte key, so the key index wraps at n = 8, 16 and 24.
        // For example, b2[9] is XORed with k2[1] and b2[30] with k2[6].
        byte[] b2 = {59, 58, 25, 46, 42, 56, -32, 0, 4, 54, 27, 40, 42, 36, -30, 68, 86, 37, 3, 56, 52, 118, -16, 73,
                2, 59, 74, 20, 7, 108, -89};
        byte[] k2 = {118, 83, 106, 93, 67, 86, -121, 32};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        // The decoded prefix is followed by the resource name. That name is the only detail in the
        // message that identifies which view was missing.
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        // The exception is not caught anywhere in this class, so it propagates out of invoke() to
        // whoever asked for the binding.
        throw new NullPointerException(message);
    }

    /**
     * Inflates activity_earth_camera_list_filter. The no-result icon and the no-result title and
     * description texts must be present even though the binding does not hold them. A missing one
     * throws exactly like a missing held view.
     */
    /* set aside until the build holds what it needs (the older ActivityLanveRiaListFilterBinding that this method fills, which the built screen's own binding replaces):
    private Object bindLanveRiaListFilter() {
        byte[] b = {-52, 108, -117, 75, 115, 10};
        byte[] k = {-72, 4, -30, 56, 87, 58, 25, 63};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        ActivityLanveRiaListFilterBinding binding;
        // A target that is not an LanveRiaListFilterActivity fails here, before the layout is
        // touched.
        Activity activity = (LanveRiaListFilterActivity) target;
        me.k_2.h(activity, decoded);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_earth_camera_list_filter, null, false);
        int i = R.id.groupLanveRiaListFilterNoResult;
        // A constraint Group is looked up like any other child view. It has to be a real
        // descendant with this id.
        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupLanveRiaListFilterNoResult);
        if (group != null) {
            i = R.id.ivLanveRiaListFilterBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanveRiaListFilterBack);
            if (imageView != null) {
                i = R.id.ivLanveRiaListFilterNoResultIcon;
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanveRiaListFilterNoResultIcon)) != null) {
                    i = R.id.ivLanveRiaListFilterRegion;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanveRiaListFilterRegion);
                    if (imageView2 != null) {
                        i = R.id.ivLanveRiaListFilterTheme;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivLanveRiaListFilterTheme);
                        if (imageView3 != null) {
                            i = R.id.refreshLayoutLanveRia;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refreshLayoutLanveRia);
                            if (smartRefreshLayout != null) {
                                i = R.id.rvLanveRiaListFilter;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvLanveRiaListFilter);
                                if (recyclerView != null) {
                                    i = R.id.spaceLanveRia;
                                    // spaceLanveRia is taken as a plain View, so any view type
                                    // under that id satisfies this lookup.
                                    View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.spaceLanveRia);
                                    if (viewFindChildViewById != null) {
                                        i = R.id.tvLanveRiaListFilterNoResultDesc;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaListFilterNoResultDesc)) != null) {
                                            i = R.id.tvLanveRiaListFilterNoResultTitle;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaListFilterNoResultTitle)) != null) {
                                                i = R.id.tvLanveRiaListFilterRegion;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaListFilterRegion);
                                                if (textView != null) {
                                                    i = R.id.tvLanveRiaListFilterTheme;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLanveRiaListFilterTheme);
                                                    if (textView2 != null) {
                                                        i = R.id.viewLanveRiaListFilterRegion;
                                                        View viewFindChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.viewLanveRiaListFilterRegion);
                                                        if (viewFindChildViewById2 != null) {
                                                            i = R.id.viewLanveRiaListFilterTheme;
                                                            View viewFindChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.viewLanveRiaListFilterTheme);
                                                            if (viewFindChildViewById3 != null) {
                                                                // The root must be a ConstraintLayout; the cast
                                                                // comes only after all twelve lookups succeed.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                binding = new ActivityLanveRiaListFilterBinding(constraintLayout, group, imageView, imageView2, imageView3, smartRefreshLayout, recyclerView, viewFindChildViewById, textView, textView2, viewFindChildViewById2, viewFindChildViewById3);
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When several ids are missing, only the first one in the order above is reported.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {-39, 41, -78, -28, -94, -64, -8, 91, -26, 37, -80, -30, -94, -36, -6, 31, -76, 54, -88, -14, -68,
                -114, -24, 18, -32, 40, -31, -34, -113, -108, -65};
        byte[] k2 = {-108, 64, -63, -105, -53, -82, -97, 123};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    */
    /**
     * Inflates activity_check_in_street_view into a binding of seventeen views. Five more ids must
     * exist only to pass the checks: the root container, the no-street-view image and text, the
     * loading text and the guide text.
     */
    /* set aside until the build holds what it needs (the older ActivityCheckInStreetViewBinding that this method fills, which the built screen's own binding replaces):
    private Object bindCheckInStreetView() {
        byte[] b = {96, -118, -35, 52, -29, -48};
        byte[] k = {20, -30, -76, 71, -57, -32, -10, 50};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        ActivityCheckInStreetViewBinding binding;
        // A target that is not a CheckInStreetViewActivity fails here.
        Activity activity = (CheckInStreetViewActivity) target;
        me.k_2.h(activity, decoded);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_check_in_street_view, null, false);
        int i = R.id.bgCheckInStreetViewBackgroundMusic;
        View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.bgCheckInStreetViewBackgroundMusic);
        if (viewFindChildViewById != null) {
            i = R.id.clCheckInStreetViewGuide;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clCheckInStreetViewGuide);
            if (constraintLayout != null) {
                i = R.id.clCheckInStreetViewLoading;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clCheckInStreetViewLoading);
                if (constraintLayout2 != null) {
                    i = R.id.clCheckInStreetViewRoot;
                    // clCheckInStreetViewRoot must be a descendant of the inflated root. The
                    // lookup never returns the root itself, so giving this id to the top tag would
                    // make the check fail.
                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clCheckInStreetViewRoot)) != null) {
                        i = R.id.clNoStreetView;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clNoStreetView);
                        if (constraintLayout3 != null) {
                            i = R.id.groupNoStreetView;
                            Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupNoStreetView);
                            if (group != null) {
                                i = R.id.ivCheckInStreetViewBack;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewBack);
                                if (imageView != null) {
                                    i = R.id.ivCheckInStreetViewCheckIn;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewCheckIn);
                                    if (imageView2 != null) {
                                        i = R.id.ivCheckInStreetViewFavorite;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewFavorite);
                                        if (imageView3 != null) {
                                            i = R.id.ivCheckInStreetViewLoading;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewLoading);
                                            if (imageView4 != null) {
                                                i = R.id.ivCheckInStreetViewMusicIcon;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewMusicIcon);
                                                if (imageView5 != null) {
                                                    i = R.id.ivCheckInStreetViewShadow;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInStreetViewShadow);
                                                    if (imageView6 != null) {
                                                        i = R.id.ivNoStreetView;
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivNoStreetView)) != null) {
                                                            i = R.id.lavStreetViewGuide;
                                                            // A LottieAnimationView under this id satisfies the
                                                            // lookup. Animation loading is left to whoever uses
                                                            // the binding.
                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lavStreetViewGuide);
                                                            if (lottieAnimationView != null) {
                                                                i = R.id.tvCheckInStreetViewLoadingText;
                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInStreetViewLoadingText)) != null) {
                                                                    i = R.id.tvCheckInStreetViewMarquee;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInStreetViewMarquee);
                                                                    if (textView != null) {
                                                                        i = R.id.tvCheckInStreetViewTitle;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInStreetViewTitle);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tvNoStreetView;
                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoStreetView)) != null) {
                                                                                i = R.id.tvStreetViewGuideText;
                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvStreetViewGuideText)) != null) {
                                                                                    i = R.id.tvStreetViewTitle;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStreetViewTitle);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.wvCheckInStreetView;
                                                                                        // The WebView is looked up last, so it is reported
                                                                                        // only when every earlier id is present. All views
                                                                                        // already exist at this point, since inflation has
                                                                                        // completed.
                                                                                        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.wvCheckInStreetView);
                                                                                        if (webView != null) {
                                                                                            // The returned root is the inflated top view, which
                                                                                            // is a different view from the
                                                                                            // clCheckInStreetViewRoot child checked above.
                                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                                                                            binding = new ActivityCheckInStreetViewBinding(constraintLayout4, viewFindChildViewById, constraintLayout, constraintLayout2, constraintLayout3, group, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, lottieAnimationView, textView, textView2, textView3, webView);
                                                                                            return binding;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message prefix comes from its own byte array and key, decoded the same way as in the
        // other builders. Only the appended resource name differs between failures.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {47, -75, -89, -11, 74, 51, 126, 28, 16, -71, -91, -13, 74, 47, 124, 88, 66, -86, -67, -29, 84,
                125, 110, 85, 22, -76, -12, -49, 103, 103, 57};
        byte[] k2 = {98, -36, -44, -122, 35, 93, 25, 60};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    */
    /**
     * Inflates activity_famous_detail into a binding of eighteen views. The check-in pop image and
     * text, both loading animations and scroll_desc must also exist, although the binding does not
     * hold them.
     */
    private Object bindFamousDetail() {
        byte[] b = {48, 25, 62, -41, -75, -5};
        byte[] k = {68, 113, 87, -92, -111, -53, 101, -42};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        ActivityFamousDetailBinding binding;
        // A target that is not a FamousDetailActivity fails here.
        Activity activity = (FamousDetailActivity) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_famous_detail, null, false);
        // Ids in this layout mix snake_case and camelCase; each is referenced exactly as declared
        // in R.id.
        int i = R.id.banner_famous_detail;
        Banner banner = (Banner) ViewBindings.findChildViewById(inflate, R.id.banner_famous_detail);
        if (banner != null) {
            i = R.id.bgFamousDetailBackgroundMusic;
            View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.bgFamousDetailBackgroundMusic);
            if (viewFindChildViewById != null) {
                i = R.id.cl_famous_detail_view_street;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_famous_detail_view_street);
                if (constraintLayout != null) {
                    i = R.id.groupFamousDetailCheckIn;
                    Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupFamousDetailCheckIn);
                    if (group != null) {
                        i = R.id.groupFamousDetailCheckInPop;
                        Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.groupFamousDetailCheckInPop);
                        if (group2 != null) {
                            i = R.id.indicator_circle;
                            // The page indicator and the banner are found independently. Linking
                            // them is left to whoever uses the binding.
                            CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(inflate, R.id.indicator_circle);
                            if (circleIndicator != null) {
                                i = R.id.iv_famous_detail_back;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_detail_back);
                                if (imageView != null) {
                                    i = R.id.ivFamousDetailCheckInButton;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFamousDetailCheckInButton);
                                    if (imageView2 != null) {
                                        i = R.id.ivFamousDetailCheckInPop;
                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFamousDetailCheckInPop)) != null) {
                                            i = R.id.iv_famous_detail_favorite;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_detail_favorite);
                                            if (imageView3 != null) {
                                                i = R.id.ivFamousDetailMusicIcon;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivFamousDetailMusicIcon);
                                                if (imageView4 != null) {
                                                    i = R.id.iv_famous_detail_view_street;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_detail_view_street);
                                                    if (imageView5 != null) {
                                                        i = R.id.lav_famous_detail_img_loading;
                                                        if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lav_famous_detail_img_loading)) != null) {
                                                            i = R.id.lav_famous_detail_text_loading;
                                                            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lav_famous_detail_text_loading)) != null) {
                                                                i = R.id.ll_famous_detail_network_error;
                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_famous_detail_network_error);
                                                                if (linearLayout != null) {
                                                                    i = R.id.scroll_desc;
                                                                    if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scroll_desc)) != null) {
                                                                        i = R.id.tvFamousDetailCheckInPop;
                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvFamousDetailCheckInPop)) != null) {
                                                                            i = R.id.tv_famous_detail_desc;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_famous_detail_desc);
                                                                            if (textView != null) {
                                                                                i = R.id.tv_famous_detail_favorite_count;
                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_famous_detail_favorite_count);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tvFamousDetailMarquee;
                                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvFamousDetailMarquee);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.tv_famous_detail_name;
                                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_famous_detail_name);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.tv_famous_detail_view_street;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_famous_detail_view_street);
                                                                                            if (textView5 != null) {
                                                                                                // The root must be a ConstraintLayout for this cast
                                                                                                // to succeed.
                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                                binding = new ActivityFamousDetailBinding(constraintLayout2, banner, viewFindChildViewById, constraintLayout, group, group2, circleIndicator, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout, textView, textView2, textView3, textView4, textView5);
                                                                                                return binding;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When several ids are missing, only the first one in the order above is reported.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {-24, -93, -59, 11, 8, -19, 7, 83, -41, -81, -57, 13, 8, -15, 5, 23, -123, -68, -33, 29, 22, -93,
                23, 26, -47, -94, -106, 49, 37, -71, 64};
        byte[] k2 = {-91, -54, -74, 120, 97, -125, 96, 115};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Inflates activity_famous_regions. cl_famous_regions_title must exist even though only the
     * five views after it are kept.
     */
    /* set aside until the build holds what it needs (the older ActivityFamousRegionsBinding that this method fills, which the built screen's own binding replaces):
    private Object bindFamousRegions() {
        byte[] b = {73, -89, -55, -69, -67, -102};
        byte[] k = {61, -49, -96, -56, -103, -86, -97, -83};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        ActivityFamousRegionsBinding binding;
        // A target that is not a FamousRegionsActivity fails here.
        Activity activity = (FamousRegionsActivity) target;
        me.k_2.h(activity, decoded);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.activity_famous_regions, null, false);
        int i = R.id.cl_famous_regions_title;
        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_famous_regions_title)) != null) {
            i = R.id.iv_famous_regions_back;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_regions_back);
            if (imageView != null) {
                i = R.id.refresh_layout_regions_activity;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout_regions_activity);
                if (smartRefreshLayout != null) {
                    i = R.id.rv_famous_regions;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_famous_regions);
                    if (recyclerView != null) {
                        i = R.id.tv_famous_regions_name;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_famous_regions_name);
                        if (textView != null) {
                            i = R.id.view_line;
                            // view_line is also looked up by kind 16. Each lookup searches only
                            // its own inflated tree, so the shared name cannot mix the two up.
                            View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_line);
                            if (viewFindChildViewById != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                binding = new ActivityFamousRegionsBinding(constraintLayout, imageView, smartRefreshLayout, recyclerView, textView, viewFindChildViewById);
                                return binding;
                            }
                        }
                    }
                }
            }
        }
        // The error names the first missing id, resolved through the inflated view's resources.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {96, -28, 12, 49, 15, 74, -20, 111, 95, -24, 14, 55, 15, 86, -18, 43, 13, -5, 22, 39, 17, 4, -4,
                38, 89, -27, 95, 11, 34, 30, -85};
        byte[] k2 = {45, -115, 127, 66, 102, 36, -117, 79};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    */
    /**
     * Inflates fragment_famous for a BaseFamousDataFragment. The fragment's getLayoutInflater()
     * needs the fragment attached to a host; calling this earlier fails before anything is
     * inflated.
     */
    private Object bindFamousFragment() {
        byte[] b = {-110, -48, 101, 51, -23, -23};
        byte[] k = {-26, -72, 12, 64, -51, -39, -114, -87};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        FragmentFamousBinding binding;
        // Any subclass of BaseFamousDataFragment is accepted by this cast.
        Fragment fragment = (BaseFamousDataFragment) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, decoded);
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        // Inflated without a parent. The returned root is not yet in any hierarchy.
        View inflate = layoutInflater.inflate(R.layout.fragment_famous, null, false);
        int i = R.id.cl_famous_attractions_toast;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_famous_attractions_toast);
        if (constraintLayout != null) {
            i = R.id.iv_famous_network;
            // iv_famous_network must exist, though the binding keeps only the toast container,
            // refresh layout and list.
            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_network)) != null) {
                i = R.id.refresh_layout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(inflate, R.id.refresh_layout);
                if (smartRefreshLayout != null) {
                    i = R.id.rv_famous_attractions;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_famous_attractions);
                    if (recyclerView != null) {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                        binding = new FragmentFamousBinding(constraintLayout2, constraintLayout, smartRefreshLayout, recyclerView);
                        return binding;
                    }
                }
            }
        }
        // The error names the first missing id, resolved through the inflated view's resources.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {1, 72, -115, 82, 104, -62, -4, 36, 62, 68, -113, 84, 104, -34, -2, 96, 108, 87, -105, 68, 118,
                -116, -20, 109, 56, 73, -34, 104, 69, -106, -69};
        byte[] k2 = {76, 33, -2, 33, 1, -84, -101, 4};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Inflates fragment_favorite_earth_camera. Exactly two children are required, the empty-state
     * container and the list, and the root must be a ConstraintLayout.
     */
    /* set aside until the build holds what it needs (the older FragmentFavoriteLanveRiaBinding that this method fills, which the built screen's own binding replaces):
    private Object bindFavoriteLanveRiaFragment() {
        byte[] b = {-24, 28, -57, 88, -50, 42};
        byte[] k = {-100, 116, -82, 43, -22, 26, 50, 102};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        FragmentFavoriteLanveRiaBinding binding;
        // This also needs the fragment attached, because getLayoutInflater() is called below.
        Fragment fragment = (FavoriteLanveRiaFragment) target;
        me.k_2.h(fragment, decoded);
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite_earth_camera, null, false);
        int i = R.id.llFavoriteCameraEmpty;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llFavoriteCameraEmpty);
        if (linearLayout != null) {
            i = R.id.rvFavoriteLanveRia;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvFavoriteLanveRia);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                binding = new FragmentFavoriteLanveRiaBinding(constraintLayout, linearLayout, recyclerView);
                return binding;
            }
        }
        // Same reporting rule: only the first missing id reaches the message.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {10, 88, 29, 18, -121, -47, -22, -15, 53, 84, 31, 20, -121, -51, -24, -75, 103, 71, 7, 4, -103,
                -97, -6, -72, 51, 89, 78, 40, -86, -123, -83};
        byte[] k2 = {71, 49, 110, 97, -18, -65, -115, -47};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    */
    /**
     * Inflates fragment_favorite_famous_attractions. The ids ll_favorite_empty and
     * rv_famous_favorite also appear in activity_famous_favorite (kind 16). Lookups stay within
     * each tree, so the two layouts do not interfere.
     */
    /* set aside until the build holds what it needs (the older FragmentFavoriteFamousAttractionsBinding that this method fills, which the built screen's own binding replaces):
    private Object bindFavoriteFamousAttractionsFragment() {
        byte[] b = {105, 18, -82, -100, -63, 5};
        byte[] k = {29, 122, -57, -17, -27, 53, 103, 66};
        int j = 0;
        for (int n = 0; n < b.length; n++, j++) {
            if (j >= k.length) j = 0;
            b[n] ^= k[j];
        }
        String decoded = new String(b, StandardCharsets.UTF_8);
        FragmentFavoriteFamousAttractionsBinding binding;
        // This also needs the fragment attached, because getLayoutInflater() is called below.
        Fragment fragment = (FavoriteFamousAttractionsFragment) target;
        me.k_2.h(fragment, decoded);
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite_famous_attractions, null, false);
        int i = R.id.ll_favorite_empty;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_favorite_empty);
        if (linearLayout != null) {
            i = R.id.rv_famous_favorite;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_famous_favorite);
            if (recyclerView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                binding = new FragmentFavoriteFamousAttractionsBinding(constraintLayout, linearLayout, recyclerView);
                return binding;
            }
        }
        // Same reporting rule: only the first missing id reaches the message.
        String resourceName = inflate.getResources().getResourceName(i);
        byte[] b2 = {20, -14, -43, -93, 28, -111, 108, -106, 43, -2, -41, -91, 28, -115, 110, -46, 121, -19, -49, -75,
                2, -33, 124, -33, 45, -13, -122, -103, 49, -59, 43};
        byte[] k2 = {89, -101, -90, -48, 117, -1, 11, -74};
        int j2 = 0;
        for (int n = 0; n < b2.length; n++, j2++) {
            if (j2 >= k2.length) j2 = 0;
            b2[n] ^= k2[j2];
        }
        String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
        throw new NullPointerException(message);
    }

    */

    @Override
    public final Object invoke() {
        Object obj = target;
        switch (kind) {
            case 0:
                // Kind 0 hands back target unchanged, with no cast or check.
                return obj;
            /* set aside until the build holds what it needs (an SDK internal under its minified name (me.k_2.h, Pf.h_2), which no registry here serves):
            // Kind 1 binds activity_subscribe, which includes a nested retain layout. Failures
            // report through two separate paths: retainId for views inside the included layout, i
            // for everything else.
            case 1: {
                byte[] b = {38, 46, -121, -61, 109, 28};
                byte[] k = {82, 70, -18, -80, 73, 44, 48, 111};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                // A target that is not a SubscribeActivity fails here.
                Activity activity = (SubscribeActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_subscribe, null, false);
                int i = R.id.clSubBottomFunction;
                // The labeled block lets one failure in the main layout, found after the retain
                // binding was built, skip the retain error path and reach the main one.
                lookup:
                {
                    if (((ShapeConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clSubBottomFunction)) != null) {
                        i = R.id.groupSubCountdown;
                        Group group = (Group) ViewBindings.findChildViewById(inflate, R.id.groupSubCountdown);
                        if (group != null) {
                            i = R.id.groupSubItemWeeklyUnit;
                            Group group2 = (Group) ViewBindings.findChildViewById(inflate, R.id.groupSubItemWeeklyUnit);
                            if (group2 != null) {
                                i = R.id.ivSubClose;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubClose);
                                if (imageView != null) {
                                    i = R.id.ivSubItemLifetime;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubItemLifetime);
                                    if (imageView2 != null) {
                                        i = R.id.ivSubItemMonthly;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubItemMonthly);
                                        if (imageView3 != null) {
                                            i = R.id.ivSubItemWeekly;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubItemWeekly);
                                            if (imageView4 != null) {
                                                i = R.id.ivSubMostPopularTag;
                                                // The id carries an iv prefix but is cast to
                                                // TextView, so the layout must declare a TextView
                                                // under it.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.ivSubMostPopularTag);
                                                if (textView != null) {
                                                    i = R.id.ivSubPicGiftBox;
                                                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubPicGiftBox)) != null) {
                                                        i = R.id.ivSubRetainDiscount;
                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubRetainDiscount);
                                                        if (imageView5 != null) {
                                                            i = R.id.ivSubTopImageOne;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubTopImageOne);
                                                            if (imageView6 != null) {
                                                                i = R.id.ivSubTopImageTwo;
                                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubTopImageTwo);
                                                                if (imageView7 != null) {
                                                                    i = R.id.ivSubVIPIcon;
                                                                    ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSubVIPIcon);
                                                                    if (imageView8 != null) {
                                                                        i = R.id.lavSubscribeRetain;
                                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lavSubscribeRetain);
                                                                        if (lottieAnimationView != null) {
                                                                            i = R.id.lavSubscribeRetainCircle;
                                                                            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lavSubscribeRetainCircle);
                                                                            if (lottieAnimationView2 != null) {
                                                                                i = R.id.layoutDialogRetain;
                                                                                // The included layout is found by its include id.
                                                                                // Its own children are then searched from
                                                                                // retainView, not from the activity root.
                                                                                View retainView = ViewBindings.findChildViewById(inflate, R.id.layoutDialogRetain);
                                                                                if (retainView != null) {
                                                                                    // the included retain dialog layout is bound first, with its own error path
                                                                                    int retainId = R.id.llRetainDialog;
                                                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(retainView, R.id.llRetainDialog);
                                                                                    if (linearLayout != null) {
                                                                                        retainId = R.id.tvSubRetainContinue;
                                                                                        TextView retainContinue = (TextView) ViewBindings.findChildViewById(retainView, R.id.tvSubRetainContinue);
                                                                                        if (retainContinue != null) {
                                                                                            retainId = R.id.tvSubRetainThen;
                                                                                            TextView retainThen = (TextView) ViewBindings.findChildViewById(retainView, R.id.tvSubRetainThen);
                                                                                            if (retainThen != null) {
                                                                                            retainId = R.id.tvSubYearlyDiscountTimeCountdown;
                                                                                            CountdownView countdownView = (CountdownView) ViewBindings.findChildViewById(retainView, R.id.tvSubYearlyDiscountTimeCountdown);
                                                                                            if (countdownView != null) {
                                                                                            retainId = R.id.viewSubRetainShadow;
                                                                                            View retainShadow = ViewBindings.findChildViewById(retainView, R.id.viewSubRetainShadow);
                                                                                            if (retainShadow != null) {
                                                                                            // The included layout's top view must be a
                                                                                            // ConstraintLayout.
                                                                                            ConstraintLayout retainRoot = (ConstraintLayout) retainView;
                                                                                            // Built before the remaining main-layout checks. If
                                                                                            // one of those checks fails, this object is dropped
                                                                                            // along with the rest.
                                                                                            LayoutDialogSubRetainBinding retainBinding = new LayoutDialogSubRetainBinding(retainRoot, linearLayout, retainContinue, retainThen, countdownView, retainShadow);
                                                                                            // From here on, failures set i again, so they report
                                                                                            // through the main error path.
                                                                                            i = R.id.llProfit1;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llProfit1)) != null) {
                                                                                            i = R.id.llProfit2;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llProfit2)) != null) {
                                                                                            i = R.id.llProfit3;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llProfit3)) != null) {
                                                                                            i = R.id.llProfitRoot;
                                                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llProfitRoot)) != null) {
                                                                                            i = R.id.llSubContinue;
                                                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.llSubContinue);
                                                                                            if (constraintLayout != null) {
                                                                                            i = R.id.llSubLifetime;
                                                                                            ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSubLifetime);
                                                                                            if (shapeLinearLayout != null) {
                                                                                            i = R.id.llSubMonthly;
                                                                                            ShapeLinearLayout shapeLinearLayout2 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSubMonthly);
                                                                                            if (shapeLinearLayout2 != null) {
                                                                                            i = R.id.llSubPopularTag;
                                                                                            ShapeLinearLayout shapeLinearLayout3 = (ShapeLinearLayout) ViewBindings.findChildViewById(inflate, R.id.llSubPopularTag);
                                                                                            if (shapeLinearLayout3 != null) {
                                                                                            // The root cast happens midway through the checks. A
                                                                                            // root that is not a ShapeConstraintLayout throws
                                                                                            // ClassCastException even though later ids have not
                                                                                            // been checked.
                                                                                            ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) inflate;
                                                                                            i = R.id.spaceDp21;
                                                                                            // The five Space views must exist, though none is
                                                                                            // passed to the binding.
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.spaceDp21)) != null) {
                                                                                            i = R.id.spaceDp24;
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.spaceDp24)) != null) {
                                                                                            i = R.id.spaceDp30;
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.spaceDp30)) != null) {
                                                                                            i = R.id.spaceDp40;
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.spaceDp40)) != null) {
                                                                                            i = R.id.spaceDp66;
                                                                                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.spaceDp66)) != null) {
                                                                                            i = R.id.svSubscribeView;
                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.svSubscribeView);
                                                                                            if (nestedScrollView != null) {
                                                                                            i = R.id.tvSubActivityTitle;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubActivityTitle)) != null) {
                                                                                            i = R.id.tvSubContinueText;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubContinueText)) != null) {
                                                                                            i = R.id.tvSubContinueTextDesc;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubContinueTextDesc)) != null) {
                                                                                            i = R.id.tvSubContinueWithAds;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubContinueWithAds);
                                                                                            if (textView4 != null) {
                                                                                            i = R.id.tvSubItemLifetimePrice;
                                                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemLifetimePrice);
                                                                                            if (textView5 != null) {
                                                                                            i = R.id.tvSubItemMonthlyPrice;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemMonthlyPrice);
                                                                                            if (textView6 != null) {
                                                                                            i = R.id.tvSubItemMonthlyTitle;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemMonthlyTitle)) != null) {
                                                                                            i = R.id.tvSubItemWeeklyPrice;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemWeeklyPrice);
                                                                                            if (textView7 != null) {
                                                                                            i = R.id.tvSubItemWeeklyPriceDiscount;
                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemWeeklyPriceDiscount);
                                                                                            if (textView8 != null) {
                                                                                            i = R.id.tvSubItemWeeklyPriceUnit;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemWeeklyPriceUnit)) != null) {
                                                                                            i = R.id.tvSubItemWeeklyTitle;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemWeeklyTitle)) != null) {
                                                                                            i = R.id.tvSubItemYearlyTitle;
                                                                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubItemYearlyTitle)) != null) {
                                                                                            i = R.id.tvSubRecommendText;
                                                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubRecommendText);
                                                                                            if (textView9 != null) {
                                                                                            i = R.id.tvSubRestore;
                                                                                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSubRestore);
                                                                                            if (textView10 != null) {
                                                                                            i = R.id.tvSubYearlyDiscountTimeCountdownRetain;
                                                                                            // This countdown lives in the main layout. It is a
                                                                                            // different view from the
                                                                                            // tvSubYearlyDiscountTimeCountdown inside the retain
                                                                                            // layout.
                                                                                            CountdownView countdownView2 = (CountdownView) ViewBindings.findChildViewById(inflate, R.id.tvSubYearlyDiscountTimeCountdownRetain);
                                                                                            if (countdownView2 != null) {
                                                                                            i = R.id.tvTerms;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTerms);
                                                                                            if (textView11 != null) {
                                                                                            i = R.id.viewSpace4Dp;
                                                                                            View viewSpace = ViewBindings.findChildViewById(inflate, R.id.viewSpace4Dp);
                                                                                            if (viewSpace != null) {
                                                                                            i = R.id.viewSubPopularBg;
                                                                                            ShapeView shapeView = (ShapeView) ViewBindings.findChildViewById(inflate, R.id.viewSubPopularBg);
                                                                                            if (shapeView != null) {
                                                                                            // Thirty-one arguments; their order must match the
                                                                                            // constructor. The nested retainBinding takes the
                                                                                            // place of the include's root view.
                                                                                            return new ActivitySubscribeBinding(rootLayout, group, group2, imageView, imageView2, imageView3, imageView4, textView, imageView5, imageView6, imageView7, imageView8, lottieAnimationView, lottieAnimationView2, retainBinding, constraintLayout, shapeLinearLayout, shapeLinearLayout2, shapeLinearLayout3, nestedScrollView, textView4, textView5, textView6, textView7, textView8, textView9, textView10, countdownView2, textView11, viewSpace, shapeView);
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                            // Reached only when the retain layout was complete
                                                                                            // but a later main-layout view was missing. Jumping
                                                                                            // out of the block skips the retain error path, so
                                                                                            // the message names i.
                                                                                            break lookup;
                                                                                            }
                                                                                            }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Reached only when a view inside the retain layout
                                                                                    // was missing. The name is resolved from retainView
                                                                                    // with retainId, not from i.
                                                                                    String resourceName = retainView.getResources().getResourceName(retainId);
                                                                                    byte[] b2 = {58, 60, 0, 121, 120, 76, -85, -82, 5, 48, 2, 127, 120, 80, -87, -22, 87,
                                                                                            35, 26, 111, 102, 2, -69, -25, 3, 61, 83, 67, 85, 24, -20};
                                                                                    byte[] k2 = {119, 85, 115, 10, 17, 34, -52, -114};
                                                                                    int j2 = 0;
                                                                                    for (int n = 0; n < b2.length; n++, j2++) {
                                                                                        if (j2 >= k2.length) j2 = 0;
                                                                                        b2[n] ^= k2[j2];
                                                                                    }
                                                                                    String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                                                                                    throw new NullPointerException(message);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a main-layout lookup up to and including layoutDialogRetain failed,
                // or through the jump out of the labeled block.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {106, -8, -71, -69, 67, -48, 27, 26, 85, -12, -69, -67, 67, -52, 25, 94, 7, -25, -93,
                        -83, 93, -98, 11, 83, 83, -7, -22, -127, 110, -124, 92};
                byte[] k2 = {39, -111, -54, -56, 42, -66, 124, 58};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Kind 2 builds a descriptor under the fixed serial name
            // kotlinx.serialization.Polymorphic with no type parameters. An IndexedCallback with
            // selector 4 over the same serializer is its last argument.
            case 2: {
                Pf.c polymorphicKind = Pf.c.c;
                Pf.g_2[] typeParameters = new Pf.g_2[0];
                // target must be an Nf.f here; any other type fails this cast.
                Nf.f serializer = (Nf.f) obj;
                Pf.h_2 descriptor = K1.c.h("kotlinx.serialization.Polymorphic", polymorphicKind, typeParameters, new IndexedCallback(serializer, 4));
                te.d baseClass = serializer.a;
                // The base class read from the serializer goes to me.k_2.h with the literal
                // "context" before it is used in the result.
                me.k_2.h(baseClass, "context");
                return new Pf.b_2(descriptor, baseClass);
            }
            case 3: {
                // Kind 3 passes the descriptor together with its own k field. target must be a
                // Pf.h_2.
                Pf.h_2 descriptor = (Pf.h_2) obj;
                return b0_2.e(descriptor, descriptor.k);
            }
            // Kind 4 binds dialog_famous_detail_check_in for a VisitDialog. Kind 6 takes the same
            // target type but inflates a different layout.
            case 4: {
                byte[] b = {-15, 74, 16, 57, -68, 68};
                byte[] k = {-123, 34, 121, 74, -104, 116, -96, 45};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                BaseDialog host = (VisitDialog) obj;
                me.k_2.h(host, decoded);
                // host.owner must be a Context or the cast fails. The inflater comes from that
                // context, so its theme applies to the dialog views.
                View inflate = LayoutInflater.from((Context) host.owner).inflate(R.layout.dialog_famous_detail_check_in, null, false);
                int i = R.id.clCheckInDialog;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clCheckInDialog);
                if (constraintLayout != null) {
                    i = R.id.ivCheckInDialogClose;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInDialogClose);
                    if (imageView != null) {
                        i = R.id.ivCheckInDialogSave;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInDialogSave);
                        if (imageView2 != null) {
                            i = R.id.ivCheckInDialogTime;
                            // ivCheckInDialogTime must exist, though the binding holds only
                            // viewBgCheckInDialogTime and tvCheckInDialogTime from the time row.
                            if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCheckInDialogTime)) != null) {
                                i = R.id.rivCheckInDialogImage;
                                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(inflate, R.id.rivCheckInDialogImage);
                                if (roundedImageView != null) {
                                    i = R.id.tvCheckInDialogFamousLocation;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInDialogFamousLocation);
                                    if (textView != null) {
                                        i = R.id.tvCheckInDialogFamousName;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInDialogFamousName);
                                        if (textView2 != null) {
                                            i = R.id.tvCheckInDialogShare;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInDialogShare);
                                            if (textView3 != null) {
                                                i = R.id.tvCheckInDialogTime;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCheckInDialogTime);
                                                if (textView4 != null) {
                                                    i = R.id.viewBgCheckInDialogTime;
                                                    View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.viewBgCheckInDialogTime);
                                                    if (viewFindChildViewById != null) {
                                                        // The dialog layout's root must be a
                                                        // ConstraintLayout.
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                        return new DialogFamousDetailCheckInBinding(constraintLayout2, constraintLayout, imageView, imageView2, roundedImageView, textView, textView2, textView3, textView4, viewFindChildViewById);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The error names the first missing id, resolved through the dialog view's
                // resources.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {115, -94, -109, -94, -93, -111, 22, -12, 76, -82, -111, -92, -93, -115, 20, -80, 30,
                        -67, -119, -76, -67, -33, 6, -67, 74, -93, -64, -104, -114, -59, 81};
                byte[] k2 = {62, -53, -32, -47, -54, -1, 113, -44};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Kind 5 binds dialog_question for a QuestionDialogHost. That layout's root is a
            // LinearLayout, not a ConstraintLayout.
            case 5: {
                byte[] b = {-91, -55, -49, -119, -72, 92};
                byte[] k = {-47, -95, -90, -6, -100, 108, 6, 100};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                BaseDialog host = (QuestionDialogHost) obj;
                me.k_2.h(host, decoded);
                // host.owner must be a Context; the inflater and theme come from it.
                View inflate = LayoutInflater.from((Context) host.owner).inflate(R.layout.dialog_question, null, false);
                int i = R.id.iv_question_title;
                // iv_question_title must exist, though only the fill-in text is kept.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_question_title)) != null) {
                    i = R.id.tv_question_fill_in;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_question_fill_in);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) inflate;
                        return new DialogQuestionBinding(linearLayout, textView);
                    }
                }
                // The message names whichever of the two ids was missing.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {111, 34, 37, -62, -75, 41, -32, 61, 80, 46, 39, -60, -75, 53, -30, 121, 2, 61, 63,
                        -44, -85, 103, -16, 116, 86, 35, 118, -8, -104, 125, -89};
                byte[] k2 = {34, 75, 86, -79, -36, 71, -121, 29};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Kind 6 binds dialog_visited_place_ask for a VisitDialog and needs host.owner to be a
            // Context.
            case 6: {
                byte[] b = {-32, -58, -115, -74, -63, 111};
                byte[] k = {-108, -82, -28, -59, -27, 95, -122, 54};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                BaseDialog host = (VisitDialog) obj;
                me.k_2.h(host, decoded);
                View inflate = LayoutInflater.from((Context) host.owner).inflate(R.layout.dialog_visited_place_ask, null, false);
                int i = R.id.ivVisitedDialogAskTop;
                // ivVisitedDialogAskTop must exist, though only the cancel and confirm texts are
                // kept.
                if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.ivVisitedDialogAskTop)) != null) {
                    i = R.id.tvVisitedAskDialogCancel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVisitedAskDialogCancel);
                    if (textView != null) {
                        i = R.id.tvVisitedAskDialogConfirm;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvVisitedAskDialogConfirm);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            return new DialogVisitedPlaceAskBinding(constraintLayout, textView, textView2);
                        }
                    }
                }
                // The message names whichever of the three ids was missing first.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {67, 16, -37, 118, -126, -117, -104, 68, 124, 28, -39, 112, -126, -105, -102, 0, 46,
                        15, -63, 96, -100, -59, -120, 13, 122, 17, -120, 76, -81, -33, -33};
                byte[] k2 = {14, 121, -88, 5, -21, -27, -1, 100};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Kind 7 returns a DAO instead of a binding. target must be a
            // FamousAttractionsAdapter.
            case 7: {
                byte[] b = {112, -40, -58, 46, 95, -20};
                byte[] k = {4, -80, -81, 93, 123, -36, 84, -24};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                BaseQuickAdapter adapter = (FamousAttractionsAdapter) obj;
                me.k_2.h(adapter, decoded);
                // getInstance runs on every call with whatever adapter.k() returns at that moment.
                // Nothing from an earlier call is reused here.
                return AppDatabase.getInstance(adapter.k()).getFirstDao();
            }
            // Kind 8 runs for its effect. Each invoke() calls onCustomViewHidden once more, and
            // the returned z.a carries no data from the callback.
            case 8: {
                WebChromeClient.CustomViewCallback cb = (WebChromeClient.CustomViewCallback) obj;
                cb.onCustomViewHidden();
                return z.a;
            }
            // Kind 9 leaves the binding to the generated inflate method instead of looking up
            // views here.
            case 9: {
                byte[] b = {-72, -33, 124, 86, -80, 89};
                byte[] k = {-52, -73, 21, 37, -108, 105, -64, 97};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                Fragment fragment = (LanveRiaFragment) obj;
                me.k_2.h(fragment, decoded);
                // getContext() returns null while the fragment is detached, and
                // LayoutInflater.from cannot work without a context. This kind must therefore run
                // only while the fragment is attached.
                return FragmentLanveRiaBinding.inflate(LayoutInflater.from(fragment.getContext()));
            }
            case 10:
                // The cast rejects primitive arrays such as int[]. target must be an array of
                // objects.
                return me.k_2.m((Object[]) obj);
            case 11:
                // Each call asks the Iterable for an iterator again, so two invokes produce two
                // separate iterations.
                return ((Iterable) obj).iterator();
            case 12:
                // target must be a CoroutineLiveData; the result is whatever CoroutineLiveData.a
                // returns.
                return CoroutineLiveData.a((CoroutineLiveData) obj);
            case 13:
                // target must be a ViewModelStoreOwner.
                return SavedStateHandlesProvider.a((ViewModelStoreOwner) obj);
            */
            // Kind 14 binds activity_camera360 for a Camera360Activity.
            case 14: {
                byte[] b = {-97, 84, 123, -50, -99, 0};
                byte[] k = {-21, 60, 18, -67, -71, 48, -118, -87};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                Activity activity = (Camera360Activity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_camera360, null, false);
                int i = R.id.bannerCamera360;
                // bannerCamera360 is only required to be a FrameLayout. Whatever fills it is not
                // part of this binding.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.bannerCamera360);
                if (frameLayout != null) {
                    i = R.id.ivCamera360Back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivCamera360Back);
                    if (imageView != null) {
                        i = R.id.rlAdsCamera360;
                        // The id carries an rl prefix but is cast to LinearLayout, so the layout
                        // must declare a LinearLayout under it.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.rlAdsCamera360);
                        if (linearLayout != null) {
                            i = R.id.rvCamera360;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCamera360);
                            if (recyclerView != null) {
                                i = R.id.tvCamera360Title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCamera360Title);
                                if (textView != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    return new ActivityCamera360Binding(constraintLayout, frameLayout, imageView, linearLayout, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
                // The error names the first missing id, resolved through the inflated view's
                // resources.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {-120, -111, -22, 75, 127, 89, 8, -62, -73, -99, -24, 77, 127, 69, 10, -122, -27, -114,
                        -16, 93, 97, 23, 24, -117, -79, -112, -71, 113, 82, 13, 79};
                byte[] k2 = {-59, -8, -103, 56, 22, 55, 111, -30};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            /* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.EarthMapTestActivity, an older version of a screen, which the build leaves out):
            // Kind 15 binds activity_earth_map_test, whose only required child is the map view.
            case 15: {
                byte[] b = {101, -84, -68, 68, 124, 13};
                byte[] k = {17, -60, -43, 55, 88, 61, -42, -61};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                Activity activity = (EarthMapTestActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_earth_map_test, null, false);
                // With a single lookup there is no i to track, and the error path names this id
                // directly. Only the view is found here. MapView expects the activity to forward
                // its lifecycle calls, and nothing here does that.
                MapView mapView = (MapView) ViewBindings.findChildViewById(inflate, R.id.mapViewTest);
                if (mapView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    return new ActivityEarthMapTestBinding(constraintLayout, mapView);
                }
                String resourceName = inflate.getResources().getResourceName(R.id.mapViewTest);
                byte[] b2 = {109, -55, -22, 123, 37, -4, -83, 89, 82, -59, -24, 125, 37, -32, -81, 29, 0, -42, -16,
                        109, 59, -78, -67, 16, 84, -56, -71, 65, 8, -88, -22};
                byte[] k2 = {32, -96, -103, 8, 76, -110, -54, 121};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            // Kind 16 binds activity_famous_favorite. cl_famous_favorite_title must exist, though
            // the binding starts at the back button.
            case 16: {
                byte[] b = {126, -105, 8, -88, -74, -30};
                byte[] k = {10, -1, 97, -37, -110, -46, 108, -5};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                Activity activity = (FamousFavoriteActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
                View inflate = activity.getLayoutInflater().inflate(R.layout.activity_famous_favorite, null, false);
                int i = R.id.cl_famous_favorite_title;
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_famous_favorite_title)) != null) {
                    i = R.id.iv_famous_favorite_back;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_famous_favorite_back);
                    if (imageView != null) {
                        i = R.id.ll_favorite_empty;
                        // This id is shared with fragment_favorite_famous_attractions. The lookup
                        // stays inside this activity's tree.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_favorite_empty);
                        if (linearLayout != null) {
                            i = R.id.rv_famous_favorite;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_famous_favorite);
                            if (recyclerView != null) {
                                i = R.id.view_line;
                                View viewFindChildViewById = ViewBindings.findChildViewById(inflate, R.id.view_line);
                                if (viewFindChildViewById != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                    return new ActivityFamousFavoriteBinding(constraintLayout, imageView, linearLayout, recyclerView, viewFindChildViewById);
                                }
                            }
                        }
                    }
                }
                // The error names the first missing id, resolved through the inflated view's
                // resources.
                String resourceName = inflate.getResources().getResourceName(i);
                byte[] b2 = {21, 72, 96, -14, -92, 12, 13, -42, 42, 68, 98, -12, -92, 16, 15, -110, 120, 87, 122,
                        -28, -70, 66, 29, -97, 44, 73, 51, -56, -119, 88, 74};
                byte[] k2 = {88, 33, 19, -127, -51, 98, 106, -10};
                int j2 = 0;
                for (int n = 0; n < b2.length; n++, j2++) {
                    if (j2 >= k2.length) j2 = 0;
                    b2[n] ^= k2[j2];
                }
                String message = new String(b2, StandardCharsets.UTF_8).concat(resourceName);
                throw new NullPointerException(message);
            }
            */
            // The larger layouts are bound in the private methods above. Each of those reads
            // target and casts it itself.
            case 17:
                return bindFavorite();
            /* set aside until the build holds what it needs (an SDK internal under its minified name (adapter.n, BRVAH's item-click field; cases 19 and 20 fill older bindings than the built screens use), which no registry here serves):
            // Kind 18 returns an adapter, not a binding. target must be an LanveRiaActivity.
            case 18: {
                byte[] b = {80, 17, 28, -116, -106, 37};
                byte[] k = {36, 121, 117, -1, -78, 21, -15, 19};
                int j = 0;
                for (int n = 0; n < b.length; n++, j++) {
                    if (j >= k.length) j = 0;
                    b[n] ^= k[j];
                }
                String decoded = new String(b, StandardCharsets.UTF_8);
                LanveRiaActivity activity = (LanveRiaActivity) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, decoded);
                // The elder-mode flag is read once, at the moment invoke() runs, and the boolean
                // value is what the adapter receives.
                boolean elderMode = activity.getViewModel$app_release().isElderMode;
                BaseQuickAdapter adapter = new LanveRiaListFilterAdapter(elderMode, true);
                // The callback is assigned before the adapter is returned, so callers never
                // receive it without one. MultiCallback gets selector 5, the activity and the
                // adapter itself.
                adapter.n = new MultiCallback(5, activity, adapter);
                return adapter;
            }
            case 19:
                return bindLanveRiaListFilter();
            case 20:
                return bindCheckInStreetView();
            */
            case 21:
                return bindFamousDetail();
            /* set aside until the build holds what it needs (the older bindings that these cases fill, which the built screens' own bindings replace):
            case 22:
                return bindFamousRegions();
            */
            case 23:
                return bindFamousFragment();
            /* set aside until the build holds what it needs (the older bindings that these cases fill, which the built screens' own bindings replace):
            case 24:
                return bindFavoriteLanveRiaFragment();
            case 25:
                return bindFavoriteFamousAttractionsFragment();
            */
            default:
                // Any kind outside 0 to 25 lands here, so target must be a
                // SavedStateRegistryOwner. A fresh controller is created on every call.
                return SavedStateRegistryController.Companion.create((SavedStateRegistryOwner) obj);
        }
    }

}
