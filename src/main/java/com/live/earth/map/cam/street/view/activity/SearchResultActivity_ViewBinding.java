/*
 * Wires the search result screen's views into fields of a SearchResultActivity and routes clicks
 * from three views to its single onViewClicked handler. The constructor does all the work in one
 * pass over the given root view, so it has to run on the UI thread after that layout is inflated.
 * Each field is set from a layout id paired with a description string that names the activity
 * field it fills, and the three View fields keep the views that received click listeners.
 */
package com.live.earth.map.cam.street.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;

import h.b.b;
import h.b.c;

public class SearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the clear-text icon that gets a click listener below; the same view is also stored in
     * the activity's mIvSearchClearText.
     */
    public View clearTextView;
    public View clearHistoryView;
    public View backView;

    @UiThread
    public SearchResultActivity_ViewBinding(final SearchResultActivity searchResultActivity, View view) {
        // The id appears in both nested calls, and the class argument names the type the activity
        // field receives, RecyclerView here.
        searchResultActivity.mRvSearchHint = c.a(c.b(view, R.id.rv_search_result, "field 'mRvSearchHint'"), R.id.rv_search_result, "field 'mRvSearchHint'", RecyclerView.class);
        searchResultActivity.mClEmptyLayout = c.a(c.b(view, R.id.cl_search_empty_result, "field 'mClEmptyLayout'"), R.id.cl_search_empty_result, "field 'mClEmptyLayout'", ConstraintLayout.class);
        searchResultActivity.mEtSearch = c.a(c.b(view, R.id.et_search, "field 'mEtSearch'"), R.id.et_search, "field 'mEtSearch'", EditText.class);
        searchResultActivity.mIvSearchIcon = c.a(c.b(view, R.id.iv_search_icon, "field 'mIvSearchIcon'"), R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
        // This view is both a field and a click source, so its description names the field and the
        // method, and the one view object is reused for the listener.
        View clearText = c.b(view, R.id.iv_search_clear_text, "field 'mIvSearchClearText' and method 'onViewClicked'");
        searchResultActivity.mIvSearchClearText = c.a(clearText, R.id.iv_search_clear_text, "field 'mIvSearchClearText'", ImageView.class);
        this.clearTextView = clearText;
        // Clear-text, clear-history and back all forward to the same onViewClicked, so that method
        // has to tell them apart by the clicked view's id.
        clearText.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                searchResultActivity.onViewClicked(view2);
            }
        });
        searchResultActivity.mTvHistoryTop = c.a(c.b(view, R.id.tv_history_top, "field 'mTvHistoryTop'"), R.id.tv_history_top, "field 'mTvHistoryTop'", TextView.class);
        View clearHistory = c.b(view, R.id.iv_clear_history, "field 'mIvClearHistory' and method 'onViewClicked'");
        searchResultActivity.mIvClearHistory = c.a(clearHistory, R.id.iv_clear_history, "field 'mIvClearHistory'", ImageView.class);
        this.clearHistoryView = clearHistory;
        clearHistory.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                searchResultActivity.onViewClicked(view2);
            }
        });
        searchResultActivity.animSearch = c.a(c.b(view, R.id.animSearching, "field 'animSearch'"), R.id.animSearching, "field 'animSearch'", LottieAnimationView.class);
        searchResultActivity.groupSearchingAnim = c.a(c.b(view, R.id.groupSearchingAnim, "field 'groupSearchingAnim'"), R.id.groupSearchingAnim, "field 'groupSearchingAnim'", Group.class);
        searchResultActivity.groupHistoryAndClear = c.a(c.b(view, R.id.groupHistoryAndClear, "field 'groupHistoryAndClear'"), R.id.groupHistoryAndClear, "field 'groupHistoryAndClear'", Group.class);
        searchResultActivity.topBarArea = c.a(c.b(view, R.id.topBarArea, "field 'topBarArea'"), R.id.topBarArea, "field 'topBarArea'", ConstraintLayout.class);
        searchResultActivity.groupSearchEmpty = c.a(c.b(view, R.id.groupSearchEmpty, "field 'groupSearchEmpty'"), R.id.groupSearchEmpty, "field 'groupSearchEmpty'", Group.class);
        // The back button is bound only for its click and is not stored on the activity, unlike
        // the two icons above.
        View back = c.b(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = back;
        back.setOnClickListener(new b() {
            @Override
            public void a(View view2) {
                searchResultActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
