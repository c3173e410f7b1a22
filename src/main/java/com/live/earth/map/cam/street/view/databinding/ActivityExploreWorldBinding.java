/*
 * Holds the explore-the-world screen's root, banner frame, ad container, back image and thirteen
 * text views in single-letter fields. The public constructor takes them in a fixed order and
 * stores each in one field, from a to r with b skipped; getRoot returns a.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The explore-the-world screen (activity_explore_world), under the short field names that ExploreWorldActivity reads. */
public final class ActivityExploreWorldBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final FrameLayout c;
    public final ConstraintLayout d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;

    /**
     * Parameter-to-field mapping: rootView to a, banner to c, clExploreActivityAds to d, ivBack to
     * e, the twelve tvExplore texts from Airports to Volcanoes in order to f through q, and
     * tvPageTitle to r. For example, tvExploreBirdges lands in i and tvExploreSki in n.
     */
    public ActivityExploreWorldBinding(ConstraintLayout rootView, FrameLayout banner, ConstraintLayout clExploreActivityAds,
            ImageView ivBack, TextView tvExploreAirports, TextView tvExploreAnimal, TextView tvExploreBeach,
            TextView tvExploreBirdges, TextView tvExploreCityView, TextView tvExploreConcerts, TextView tvExploreLandscapes,
            TextView tvExploreSMarinas, TextView tvExploreSki, TextView tvExploreSpace, TextView tvExploreSport,
            TextView tvExploreVolcanoes, TextView tvPageTitle) {
        this.a = rootView;
        this.c = banner;
        this.d = clExploreActivityAds;
        this.e = ivBack;
        this.f = tvExploreAirports;
        this.g = tvExploreAnimal;
        this.h = tvExploreBeach;
        this.i = tvExploreBirdges;
        this.j = tvExploreCityView;
        this.k = tvExploreConcerts;
        this.l = tvExploreLandscapes;
        this.m = tvExploreSMarinas;
        this.n = tvExploreSki;
        this.o = tvExploreSpace;
        this.p = tvExploreSport;
        this.q = tvExploreVolcanoes;
        this.r = tvPageTitle;
    }

    @Override
    public View getRoot() {
        // Returns a, the root passed first to the constructor.
        return a;
    }
}
