/*
 * Inflates or binds the famous attractions layout and keeps eleven views found by id. Both inflate
 * overloads end in bind, which looks up the ids in a fixed order, throws NullPointerException
 * naming the first missing one, and passes the full array to the private constructor. The
 * one-argument inflate uses no parent and does not attach, so the caller places getRoot() itself.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.live.earth.map.cam.street.view.R;

/**
 * The famous attractions screen (activity_famous_attractions_new): the three actions and the search text, the count
 * line, the three tabs with their indicators and the pager.
 */
public final class ActivityFamousAttractionsNewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View firstAction;
    public final View secondAction;
    public final View thirdAction;
    public final EditText searchInput;
    public final View loadingView;
    public final TextView loadingText;
    public final RadioGroup tabGroup;
    public final View allTabIndicator;
    public final View wondersTabIndicator;
    public final View regionsTabIndicator;
    public final ViewPager2 viewPager;

    /**
     * Indices match the ids array in bind: position 3 must be an EditText, 6 a RadioGroup and 10 a
     * ViewPager2, or the cast throws ClassCastException; the untyped View slots accept any view
     * class.
     */
    private ActivityFamousAttractionsNewBinding(LinearLayout rootView, View[] views) {
        this.rootView = rootView;
        this.firstAction = views[0];
        this.secondAction = views[1];
        this.thirdAction = views[2];
        this.searchInput = (EditText) views[3];
        this.loadingView = views[4];
        this.loadingText = (TextView) views[5];
        this.tabGroup = (RadioGroup) views[6];
        this.allTabIndicator = views[7];
        this.wondersTabIndicator = views[8];
        this.regionsTabIndicator = views[9];
        this.viewPager = (ViewPager2) views[10];
    }

    @Override // androidx.viewbinding.ViewBinding
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityFamousAttractionsNewBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityFamousAttractionsNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view below instead, so the parent's
        // layout params still apply and bind receives the new root. With attach true,
        // LayoutInflater returns the parent, not the new view.
        View root = inflater.inflate(R.layout.activity_famous_attractions_new, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFamousAttractionsNewBinding bind(View rootView) {
        // This order is the index contract with the constructor; an id inserted in the middle
        // shifts every later index, so new ids belong at the end.
        int[] ids = {R.id.firstAction, R.id.secondAction, R.id.thirdAction, R.id.searchInput, R.id.loadingView, R.id.loadingText,
                R.id.tabGroup, R.id.allTabIndicator, R.id.wondersTabIndicator, R.id.regionsTabIndicator, R.id.viewPager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Requires the view passed in to be a LinearLayout, else ClassCastException.
        return new ActivityFamousAttractionsNewBinding((LinearLayout) rootView, views);
    }
}
