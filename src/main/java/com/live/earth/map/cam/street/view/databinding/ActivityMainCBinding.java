/*
 * Builds a typed holder for every view of the activity_main_c layout, whose root is a
 * DrawerLayout, and checks that each required view exists. Both inflate overloads lead to bind,
 * which looks up the views one id at a time in a fixed order inside a labeled block. The shared id
 * variable records the id being tried, so the first lookup that returns null breaks out of the
 * block, and the code after it turns that id into its resource name for a NullPointerException.
 * Only when every lookup succeeds does bind call the private constructor, which just stores the
 * results, so a returned binding has no null field.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityMainCBinding implements ViewBinding {
  /**
   * Same object as drawerLayout: bind passes the cast root view for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final FrameLayout bannerMainActivity;

  /**
   * Holds a nested binding built from the clMainDrawer view, not the view itself, so the drawer's
   * own child views are reached through it.
   */
  @NonNull
  public final NavHeaderDrawerLayoutBinding clMainDrawer;

  @NonNull
  public final ConstraintLayout clMainView;

  /**
   * Refers to the root itself rather than to a child; see rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Group groupInnerMainPromote;

  @NonNull
  public final ImageView ivDrawerLayout;

  @NonNull
  public final ImageView ivInnerAd;

  @NonNull
  public final ImageView ivMainArea;

  @NonNull
  public final ImageView ivMainCamera360;

  @NonNull
  public final ImageView ivMainCameraEnter;

  @NonNull
  public final ImageView ivMainCompass;

  @NonNull
  public final ImageView ivMainDistance;

  @NonNull
  public final ImageView ivMainEarthMap;

  @NonNull
  public final ImageView ivMainEasyMode;

  @NonNull
  public final ImageView ivMainExploreWorldEnter;

  @NonNull
  public final ImageView ivMainFamousAttractions;

  @NonNull
  public final ImageView ivMainFavorite;

  @NonNull
  public final ImageView ivMainMyLocation;

  @NonNull
  public final ImageView ivMainNearbyPlaces;

  @NonNull
  public final ImageView ivMainSatelliteMap;

  @NonNull
  public final ImageView ivMainStreetView;

  @NonNull
  public final ImageView ivMainVIP;

  @NonNull
  public final LottieAnimationView lavMainExplore;

  @NonNull
  public final LottieAnimationView lavMainLive;

  @NonNull
  public final RoundedImageView rivMainLanveRia;

  @NonNull
  public final TextView tvMainAreaCalculator;

  @NonNull
  public final TextView tvMainCamera360;

  @NonNull
  public final TextView tvMainCompass;

  @NonNull
  public final TextView tvMainDistance;

  @NonNull
  public final TextView tvMainEarthMap;

  @NonNull
  public final TextView tvMainEasyMode;

  @NonNull
  public final TextView tvMainExplore;

  @NonNull
  public final TextView tvMainFamous;

  @NonNull
  public final TextView tvMainFavorite;

  @NonNull
  public final TextView tvMainLanveRia;

  @NonNull
  public final TextView tvMainMyLocation;

  @NonNull
  public final TextView tvMainNearbyPlaces;

  @NonNull
  public final TextView tvMainSatelliteMap;

  @NonNull
  public final TextView tvMainStreetView;

  @NonNull
  public final TextView tvTitle1;

  private ActivityMainCBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout adContainer,
      @NonNull FrameLayout bannerMainActivity, @NonNull NavHeaderDrawerLayoutBinding clMainDrawer,
      @NonNull ConstraintLayout clMainView, @NonNull DrawerLayout drawerLayout,
      @NonNull Group groupInnerMainPromote, @NonNull ImageView ivDrawerLayout,
      @NonNull ImageView ivInnerAd, @NonNull ImageView ivMainArea,
      @NonNull ImageView ivMainCamera360, @NonNull ImageView ivMainCameraEnter,
      @NonNull ImageView ivMainCompass, @NonNull ImageView ivMainDistance,
      @NonNull ImageView ivMainEarthMap, @NonNull ImageView ivMainEasyMode,
      @NonNull ImageView ivMainExploreWorldEnter, @NonNull ImageView ivMainFamousAttractions,
      @NonNull ImageView ivMainFavorite, @NonNull ImageView ivMainMyLocation,
      @NonNull ImageView ivMainNearbyPlaces, @NonNull ImageView ivMainSatelliteMap,
      @NonNull ImageView ivMainStreetView, @NonNull ImageView ivMainVIP,
      @NonNull LottieAnimationView lavMainExplore, @NonNull LottieAnimationView lavMainLive,
      @NonNull RoundedImageView rivMainLanveRia, @NonNull TextView tvMainAreaCalculator,
      @NonNull TextView tvMainCamera360, @NonNull TextView tvMainCompass,
      @NonNull TextView tvMainDistance, @NonNull TextView tvMainEarthMap,
      @NonNull TextView tvMainEasyMode, @NonNull TextView tvMainExplore,
      @NonNull TextView tvMainFamous, @NonNull TextView tvMainFavorite,
      @NonNull TextView tvMainLanveRia, @NonNull TextView tvMainMyLocation,
      @NonNull TextView tvMainNearbyPlaces, @NonNull TextView tvMainSatelliteMap,
      @NonNull TextView tvMainStreetView, @NonNull TextView tvTitle1) {
    // Assignments only; no views are created or checked here.
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bannerMainActivity = bannerMainActivity;
    this.clMainDrawer = clMainDrawer;
    this.clMainView = clMainView;
    this.drawerLayout = drawerLayout;
    this.groupInnerMainPromote = groupInnerMainPromote;
    this.ivDrawerLayout = ivDrawerLayout;
    this.ivInnerAd = ivInnerAd;
    this.ivMainArea = ivMainArea;
    this.ivMainCamera360 = ivMainCamera360;
    this.ivMainCameraEnter = ivMainCameraEnter;
    this.ivMainCompass = ivMainCompass;
    this.ivMainDistance = ivMainDistance;
    this.ivMainEarthMap = ivMainEarthMap;
    this.ivMainEasyMode = ivMainEasyMode;
    this.ivMainExploreWorldEnter = ivMainExploreWorldEnter;
    this.ivMainFamousAttractions = ivMainFamousAttractions;
    this.ivMainFavorite = ivMainFavorite;
    this.ivMainMyLocation = ivMainMyLocation;
    this.ivMainNearbyPlaces = ivMainNearbyPlaces;
    this.ivMainSatelliteMap = ivMainSatelliteMap;
    this.ivMainStreetView = ivMainStreetView;
    this.ivMainVIP = ivMainVIP;
    this.lavMainExplore = lavMainExplore;
    this.lavMainLive = lavMainLive;
    this.rivMainLanveRia = rivMainLanveRia;
    this.tvMainAreaCalculator = tvMainAreaCalculator;
    this.tvMainCamera360 = tvMainCamera360;
    this.tvMainCompass = tvMainCompass;
    this.tvMainDistance = tvMainDistance;
    this.tvMainEarthMap = tvMainEarthMap;
    this.tvMainEasyMode = tvMainEasyMode;
    this.tvMainExplore = tvMainExplore;
    this.tvMainFamous = tvMainFamous;
    this.tvMainFavorite = tvMainFavorite;
    this.tvMainLanveRia = tvMainLanveRia;
    this.tvMainMyLocation = tvMainMyLocation;
    this.tvMainNearbyPlaces = tvMainNearbyPlaces;
    this.tvMainSatelliteMap = tvMainSatelliteMap;
    this.tvMainStreetView = tvMainStreetView;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Returns the same DrawerLayout instance on every call; nothing here inflates again.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into
    // LayoutParams; use the three-argument form with a parent when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is left to the
    // next step so that bind receives the inflated layout's own root, not the parent that inflate
    // with attach set to true would return.
    View root = inflater.inflate(R.layout.activity_main_c, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also works on a view tree inflated elsewhere; here it throws NullPointerException for
    // the first required id the layout lacks.
    return bind(root);
  }

  /**
   * Requires rootView to be the DrawerLayout root of activity_main_c: both casts of rootView throw
   * ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityMainCBinding bind(@NonNull View rootView) {
    // The root DrawerLayout carries the id drawerLayout; every other view is looked up by id.
    int id;
    // The labeled block works as a jump target: any failed lookup leaves it with break, skipping
    // the constructor call and falling through to the error at the end.
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that was
      // absent; for example, if adContainer is absent, id stays R.id.adContainer and the message
      // ends with that resource name.
      id = R.id.adContainer;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id; the result is cast to the declared local type, so a view of another class fails with
      // ClassCastException instead of a null.
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Each remaining view follows the same pattern of assign id, look up, break on null; this
      // order decides which absent id is reported when several are absent.
      id = R.id.bannerMainActivity;
      FrameLayout bannerMainActivity = ViewBindings.findChildViewById(rootView, id);
      if (bannerMainActivity == null) {
        break missingId;
      }

      id = R.id.clMainDrawer;
      // Taken as a plain View because the next step hands it to NavHeaderDrawerLayoutBinding.bind
      // instead of storing it.
      View clMainDrawer = ViewBindings.findChildViewById(rootView, id);
      if (clMainDrawer == null) {
        break missingId;
      }
      // The nested binding is made before the lookups that follow, so it is created even if a
      // later id turns out to be absent and this binding is never built.
      NavHeaderDrawerLayoutBinding binding_clMainDrawer = NavHeaderDrawerLayoutBinding.bind(clMainDrawer);

      id = R.id.clMainView;
      ConstraintLayout clMainView = ViewBindings.findChildViewById(rootView, id);
      if (clMainView == null) {
        break missingId;
      }

      // No lookup and no null check: findChildViewById does not match the root itself, so the root
      // is cast and reused as the drawerLayout field.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.groupInnerMainPromote;
      Group groupInnerMainPromote = ViewBindings.findChildViewById(rootView, id);
      if (groupInnerMainPromote == null) {
        break missingId;
      }

      // This id uses snake case, iv_drawer_layout, unlike its camel-case neighbours and the
      // ivDrawerLayout field; renaming it in the layout means changing this line too.
      id = R.id.iv_drawer_layout;
      ImageView ivDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawerLayout == null) {
        break missingId;
      }

      id = R.id.ivInnerAd;
      ImageView ivInnerAd = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerAd == null) {
        break missingId;
      }

      id = R.id.ivMainArea;
      ImageView ivMainArea = ViewBindings.findChildViewById(rootView, id);
      if (ivMainArea == null) {
        break missingId;
      }

      id = R.id.ivMainCamera360;
      ImageView ivMainCamera360 = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCamera360 == null) {
        break missingId;
      }

      id = R.id.ivMainCameraEnter;
      ImageView ivMainCameraEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCameraEnter == null) {
        break missingId;
      }

      id = R.id.ivMainCompass;
      ImageView ivMainCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivMainCompass == null) {
        break missingId;
      }

      id = R.id.ivMainDistance;
      ImageView ivMainDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivMainDistance == null) {
        break missingId;
      }

      id = R.id.ivMainEarthMap;
      ImageView ivMainEarthMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMainEarthMap == null) {
        break missingId;
      }

      id = R.id.ivMainEasyMode;
      ImageView ivMainEasyMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMainEasyMode == null) {
        break missingId;
      }

      id = R.id.ivMainExploreWorldEnter;
      ImageView ivMainExploreWorldEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivMainExploreWorldEnter == null) {
        break missingId;
      }

      id = R.id.ivMainFamousAttractions;
      ImageView ivMainFamousAttractions = ViewBindings.findChildViewById(rootView, id);
      if (ivMainFamousAttractions == null) {
        break missingId;
      }

      id = R.id.ivMainFavorite;
      ImageView ivMainFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivMainFavorite == null) {
        break missingId;
      }

      id = R.id.ivMainMyLocation;
      ImageView ivMainMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivMainMyLocation == null) {
        break missingId;
      }

      id = R.id.ivMainNearbyPlaces;
      ImageView ivMainNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (ivMainNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.ivMainSatelliteMap;
      ImageView ivMainSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMainSatelliteMap == null) {
        break missingId;
      }

      id = R.id.ivMainStreetView;
      ImageView ivMainStreetView = ViewBindings.findChildViewById(rootView, id);
      if (ivMainStreetView == null) {
        break missingId;
      }

      id = R.id.ivMainVIP;
      ImageView ivMainVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivMainVIP == null) {
        break missingId;
      }

      // LottieAnimationView and RoundedImageView views are looked up the same way; their classes
      // only need to match the views declared in the layout under these ids.
      id = R.id.lavMainExplore;
      LottieAnimationView lavMainExplore = ViewBindings.findChildViewById(rootView, id);
      if (lavMainExplore == null) {
        break missingId;
      }

      id = R.id.lavMainLive;
      LottieAnimationView lavMainLive = ViewBindings.findChildViewById(rootView, id);
      if (lavMainLive == null) {
        break missingId;
      }

      id = R.id.rivMainLanveRia;
      RoundedImageView rivMainLanveRia = ViewBindings.findChildViewById(rootView, id);
      if (rivMainLanveRia == null) {
        break missingId;
      }

      id = R.id.tvMainAreaCalculator;
      TextView tvMainAreaCalculator = ViewBindings.findChildViewById(rootView, id);
      if (tvMainAreaCalculator == null) {
        break missingId;
      }

      id = R.id.tvMainCamera360;
      TextView tvMainCamera360 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCamera360 == null) {
        break missingId;
      }

      id = R.id.tvMainCompass;
      TextView tvMainCompass = ViewBindings.findChildViewById(rootView, id);
      if (tvMainCompass == null) {
        break missingId;
      }

      id = R.id.tvMainDistance;
      TextView tvMainDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMainDistance == null) {
        break missingId;
      }

      id = R.id.tvMainEarthMap;
      TextView tvMainEarthMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMainEarthMap == null) {
        break missingId;
      }

      id = R.id.tvMainEasyMode;
      TextView tvMainEasyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMainEasyMode == null) {
        break missingId;
      }

      id = R.id.tvMainExplore;
      TextView tvMainExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvMainExplore == null) {
        break missingId;
      }

      id = R.id.tvMainFamous;
      TextView tvMainFamous = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFamous == null) {
        break missingId;
      }

      id = R.id.tvMainFavorite;
      TextView tvMainFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvMainFavorite == null) {
        break missingId;
      }

      id = R.id.tvMainLanveRia;
      TextView tvMainLanveRia = ViewBindings.findChildViewById(rootView, id);
      if (tvMainLanveRia == null) {
        break missingId;
      }

      id = R.id.tvMainMyLocation;
      TextView tvMainMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMyLocation == null) {
        break missingId;
      }

      id = R.id.tvMainNearbyPlaces;
      TextView tvMainNearbyPlaces = ViewBindings.findChildViewById(rootView, id);
      if (tvMainNearbyPlaces == null) {
        break missingId;
      }

      id = R.id.tvMainSatelliteMap;
      TextView tvMainSatelliteMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMainSatelliteMap == null) {
        break missingId;
      }

      id = R.id.tvMainStreetView;
      TextView tvMainStreetView = ViewBindings.findChildViewById(rootView, id);
      if (tvMainStreetView == null) {
        break missingId;
      }

      // Last check; after it every local is non-null.
      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping two arguments of the
      // same type, such as two TextViews, would still compile and wire the wrong views.
      return new ActivityMainCBinding((DrawerLayout) rootView, adContainer, bannerMainActivity,
          binding_clMainDrawer, clMainView, drawerLayout, groupInnerMainPromote, ivDrawerLayout,
          ivInnerAd, ivMainArea, ivMainCamera360, ivMainCameraEnter, ivMainCompass, ivMainDistance,
          ivMainEarthMap, ivMainEasyMode, ivMainExploreWorldEnter, ivMainFamousAttractions,
          ivMainFavorite, ivMainMyLocation, ivMainNearbyPlaces, ivMainSatelliteMap,
          ivMainStreetView, ivMainVIP, lavMainExplore, lavMainLive, rivMainLanveRia,
          tvMainAreaCalculator, tvMainCamera360, tvMainCompass, tvMainDistance, tvMainEarthMap,
          tvMainEasyMode, tvMainExplore, tvMainFamous, tvMainFavorite, tvMainLanveRia,
          tvMainMyLocation, tvMainNearbyPlaces, tvMainSatelliteMap, tvMainStreetView, tvTitle1);
    }
    // Reached only through a break; getResourceName gives the full name in package:type/entry
    // form, so an absent tvTitle1 yields a message ending in :id/tvTitle1 after the package.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no try block and a
    // layout lacking any required id fails at binding time, before any field can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
