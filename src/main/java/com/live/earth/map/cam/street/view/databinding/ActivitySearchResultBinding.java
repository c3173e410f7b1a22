/*
 * Holds the views of the search-result screen, found once when the binding is built and kept in
 * final fields for the activity to use. inflate creates the layout with no parent and hands its
 * root to the private constructor, which looks each view up through find. The first id absent from
 * the tree stops construction with a NullPointerException naming that id. The cl_all_result
 * container and the empty_ele view go into a nested SearchResultEmptyLayoutBinding rather than
 * fields of their own.
 */
package com.live.earth.map.cam.street.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

/** Binding of activity_search_result (SearchResultActivity); the empty view is SearchResultEmptyLayoutBinding. */
public final class ActivitySearchResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final SearchResultEmptyLayoutBinding emptyLayout;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView rvSearchHint;
    @NonNull
    public final ImageView searchIcon;

    private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.clearButton = find(rootView, R.id.iv_search_clear_text);
        ConstraintLayout clAllResult = find(rootView, R.id.cl_all_result);
        // The same cl_all_result container goes in both of the first two arguments, and it is
        // looked up before empty_ele.
        this.emptyLayout = new SearchResultEmptyLayoutBinding(clAllResult, clAllResult, find(rootView, R.id.empty_ele));
        this.etSearch = find(rootView, R.id.et_search);
        this.ivBack = find(rootView, R.id.iv_back);
        this.rvSearchHint = find(rootView, R.id.rv_search_hint);
        this.searchIcon = find(rootView, R.id.iv_search_icon);
    }

    /**
     * T is inferred from the field being assigned, so a view of another type fails with
     * ClassCastException at that assignment, while an absent id raises the NullPointerException
     * below.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast needs the layout's root element to be a ConstraintLayout.
        return new ActivitySearchResultBinding((ConstraintLayout) inflater.inflate(R.layout.activity_search_result, null, false));
    }
}
