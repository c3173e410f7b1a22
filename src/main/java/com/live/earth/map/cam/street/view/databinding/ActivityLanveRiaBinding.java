/*
 * Inflates the activity_earth_camera layout and keeps twenty-three of its views: back image, theme
 * and region selectors with their texts and icons, favourite and list images, a filter group and
 * its list, two function groups with the map-style, locate and zoom images, the my-location image,
 * a line, a ViewPager and a bottom message area. The static inflate is the only entry point; it
 * inflates with no parent and hands the ConstraintLayout root to the private constructor, which
 * looks up each view by id.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.live.earth.map.cam.street.view.R;

/** The cam map (activity_earth_camera). */
public final class ActivityLanveRiaBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View earthMapShadow;
    public final ImageView ivLanveRiaBackA;
    public final ShapeConstraintLayout shapeViewLanveRiaTheme;
    public final TextView tvLanveRiaTheme;
    public final ImageView ivLanveRiaTheme;
    public final ShapeConstraintLayout shapeViewLanveRiaRegion;
    public final TextView tvLanveRiaRegion;
    public final ImageView ivLanveRiaRegion;
    public final ImageView ivLanveRiaFavorite;
    public final ImageView ivLanveRiaList;
    public final View groupLanveRiaFilter;
    public final RecyclerView rvLanveRiaFilter;
    public final View groupLanveRiaFunctionYoung;
    public final ImageView ivMapStyle;
    public final ImageView ivLocate;
    public final ImageView ivScaleUp;
    public final ImageView ivScaleDown;
    public final View groupLanveRiaFunctionElder;
    public final View llLanveRiaFunctionElder;
    public final ImageView ivLanveRiaMyLocation;
    public final View viewLanveRiaLine;
    public final ViewPager vpLanveRia;
    public final View bottomMessageArea;

    /**
     * Lookups use findViewById with no checks, so a missing id leaves its field null instead of
     * failing when the layout is inflated; callers depend on the layout containing every id.
     */
    private ActivityLanveRiaBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // Fields typed View, such as earthMapShadow, the three groups, llLanveRiaFunctionElder,
        // viewLanveRiaLine and bottomMessageArea, accept any view class, so changing those views'
        // types in the layout needs no change here.
        this.earthMapShadow = rootView.findViewById(R.id.earthMapShadow);
        this.ivLanveRiaBackA = rootView.findViewById(R.id.ivLanveRiaBackA);
        this.shapeViewLanveRiaTheme = rootView.findViewById(R.id.shapeViewLanveRiaTheme);
        this.tvLanveRiaTheme = rootView.findViewById(R.id.tvLanveRiaTheme);
        this.ivLanveRiaTheme = rootView.findViewById(R.id.ivLanveRiaTheme);
        this.shapeViewLanveRiaRegion = rootView.findViewById(R.id.shapeViewLanveRiaRegion);
        this.tvLanveRiaRegion = rootView.findViewById(R.id.tvLanveRiaRegion);
        this.ivLanveRiaRegion = rootView.findViewById(R.id.ivLanveRiaRegion);
        this.ivLanveRiaFavorite = rootView.findViewById(R.id.ivLanveRiaFavorite);
        this.ivLanveRiaList = rootView.findViewById(R.id.ivLanveRiaList);
        this.groupLanveRiaFilter = rootView.findViewById(R.id.groupLanveRiaFilter);
        // findViewById is generic, so assigning to a RecyclerView field casts implicitly; if
        // rvLanveRiaFilter is another type in the layout, this throws ClassCastException.
        this.rvLanveRiaFilter = rootView.findViewById(R.id.rvLanveRiaFilter);
        this.groupLanveRiaFunctionYoung = rootView.findViewById(R.id.groupLanveRiaFunctionYoung);
        this.ivMapStyle = rootView.findViewById(R.id.iv_map_style);
        this.ivLocate = rootView.findViewById(R.id.iv_locate);
        this.ivScaleUp = rootView.findViewById(R.id.iv_scale_up);
        this.ivScaleDown = rootView.findViewById(R.id.iv_scale_down);
        this.groupLanveRiaFunctionElder = rootView.findViewById(R.id.groupLanveRiaFunctionElder);
        this.llLanveRiaFunctionElder = rootView.findViewById(R.id.llLanveRiaFunctionElder);
        this.ivLanveRiaMyLocation = rootView.findViewById(R.id.ivLanveRiaMyLocation);
        this.viewLanveRiaLine = rootView.findViewById(R.id.viewLanveRiaLine);
        // Same implicit cast: vpLanveRia must be an androidx ViewPager, not a ViewPager2.
        this.vpLanveRia = rootView.findViewById(R.id.vpLanveRia);
        this.bottomMessageArea = rootView.findViewById(R.id.bottom_message_area);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLanveRiaBinding inflate(LayoutInflater inflater) {
        // The layout root must be a ConstraintLayout for this cast to succeed; with no parent, the
        // caller attaches getRoot() itself.
        return new ActivityLanveRiaBinding((ConstraintLayout) inflater.inflate(R.layout.activity_earth_camera, null, false));
    }
}
