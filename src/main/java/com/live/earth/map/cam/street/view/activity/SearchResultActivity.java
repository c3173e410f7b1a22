/*
 * Runs the address search screen. init loads saved history into a recycler adapter, places the top
 * bar below the status bar, focuses the input, and hands keyboard, focus, text and row events to
 * separate listener objects that are given this activity. Network searches report through
 * onSuccess and onError, which stop the searching animation and either replace the list or show
 * the empty state. searchResults holds whichever list the adapter currently shows, history or
 * results. A chosen address leaves through finishWithResult as an extra with result code 1110.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.FindAddressResultRecycleViewAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import com.live.earth.map.cam.street.view.listener.HintItemClickListener;
import com.live.earth.map.cam.street.view.listener.AddressItemClickListener;
import com.live.earth.map.cam.street.view.listener.ItemSelectListener;
import com.live.earth.map.cam.street.view.listener.EditorActionListener;
import com.live.earth.map.cam.street.view.listener.FocusChangeListener;
import com.live.earth.map.cam.street.view.listener.SearchTextWatcher;
import com.live.earth.map.cam.street.view.dialog.CommonDialog;
import com.live.earth.map.cam.street.view.utils.CommonUtils;
import com.live.earth.map.cam.street.view.utils.request.ApiRequestHelper;
import com.live.earth.map.cam.street.view.widget.GradientBackground;
import com.base.lib.core.analytics.Analytics;
import com.base.lib.core.ui.StatusBarHelper;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The callback methods onSuccess and onError from ApiRequestHelper.AttractionsCallback are the
 * only path by which search results reach this screen.
 */
public class SearchResultActivity extends BaseActivity implements ApiRequestHelper.AttractionsCallback {
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_search_icon)
    public ImageView mIvSearchIcon;
    @BindView(R.id.iv_clear_history)
    public ImageView mIvClearHistory;
    @BindView(R.id.iv_search_clear_text)
    public ImageView mIvSearchClearText;
    @BindView(R.id.rv_search_result)
    public RecyclerView mRvSearchHint;
    @BindView(R.id.animSearching)
    public LottieAnimationView animSearch;
    public FindAddressResultRecycleViewAdapter addressAdapter;
    /**
     * This is the list last passed to addressAdapter.setDatas. Keep the two in step, because
     * updateHistoryVisibility checks this list together with the adapter's first row.
     */
    public List<AddressResultBean> searchResults;

    @BindView(R.id.tv_history_top)
    public TextView mTvHistoryTop;
    @BindView(R.id.cl_search_empty_result)
    public ConstraintLayout mClEmptyLayout;
    @BindView(R.id.groupSearchingAnim)
    public Group groupSearchingAnim;
    @BindView(R.id.groupSearchEmpty)
    public Group groupSearchEmpty;
    @BindView(R.id.groupHistoryAndClear)
    public Group groupHistoryAndClear;
    @BindView(R.id.topBarArea)
    public ConstraintLayout topBarArea;

    public boolean initialFocus = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void init() {
        //init data
        searchResults = CommonUtils.getSearchHistory(SearchResultActivity.this);
        //init view
        addressAdapter = new FindAddressResultRecycleViewAdapter(SearchResultActivity.this);
        // The adapter gets this same empty-state layout, which lets onError and onSuccess hide it
        // through filterClEmptyLayout; it is made visible before any data is set.
        addressAdapter.filterClEmptyLayout = mClEmptyLayout;
        mClEmptyLayout.setVisibility(View.VISIBLE);
        addressAdapter.setDatas(searchResults);

        //search page display
        if (searchResults.isEmpty()) {
            // The page-display event is tagged by whether saved history existed at the moment the
            // page opened.
            Analytics.logEvent("search_page_display", "without_history");
        } else {
            Analytics.logEvent("search_page_display", "with_history");
        }

        // With a transparent status bar the content runs underneath it, which is why topBarArea
        // needs the top margin computed below.
        StatusBarHelper.makeTransparent(SearchResultActivity.this);
        StatusBarHelper.adjustLayout(SearchResultActivity.this);
        //push the top bar below the status bar
        if (topBarArea.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            // The margin is applied only when the parent gives topBarArea margin params; otherwise
            // the bar keeps its laid-out position.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) topBarArea.getLayoutParams();
            // statusBarHeight is a static cache where -1 means unread. The reflection and tablet
            // checks therefore run once per process, and later visits reuse the stored value.
            if (StatusBarHelper.statusBarHeight == -1) {
                //read the system status bar height resource by reflection
                Field field = null;
                Object dimenInstance = null;
                try {
                    // The internal dimen class exposes resource ids as fields. The large variant
                    // is tried first only when useLargeStatusBar says so, and if it is missing the
                    // lookup falls back to the standard name.
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    dimenInstance = dimenClass.newInstance();
                    if (StatusBarHelper.useLargeStatusBar()) {
                        try {
                            field = dimenClass.getField("status_bar_height_large");
                        } catch (Throwable e) {
                            e.printStackTrace();
                            field = null;
                        }
                    }
                    if (field == null) {
                        field = dimenClass.getField("status_bar_height");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // If reflection failed, field or dimenInstance stays null and statusBarHeight
                // keeps -1, which the <= 0 branch below then replaces.
                if (field != null && dimenInstance != null) {
                    try {
                        // The field's value is a resource id, which getDimensionPixelSize turns
                        // into a pixel height.
                        int resId = Integer.parseInt(field.get(dimenInstance).toString());
                        StatusBarHelper.statusBarHeight = getResources().getDimensionPixelSize(resId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                boolean tablet;
                // Tablet status is cached statically as well; the size classes LARGE and XLARGE
                // both count as tablet.
                if (StatusBarHelper.tabletChecked) {
                    tablet = StatusBarHelper.isTablet;
                } else {
                    tablet = (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
                    StatusBarHelper.isTablet = tablet;
                    StatusBarHelper.tabletChecked = true;
                }
                //tablets get no margin when the bar is taller than 25dp, otherwise fall back to 25dp
                if (tablet && StatusBarHelper.statusBarHeight > StatusBarHelper.dp2px(SearchResultActivity.this, 25)) {
                    StatusBarHelper.statusBarHeight = 0;
                } else if (StatusBarHelper.statusBarHeight <= 0) {
                    // Falls back to 25dp when no height was read. With a known density of 2.0 this
                    // gives (int)(50 + 0.5) = 50 px, and at 2.75 it gives (int)(68.75 + 0.5) = 69
                    // px. A density of -1 means unknown, so dp2px converts instead.
                    float density = StatusBarHelper.density;
                    if (density == -1.0F) {
                        StatusBarHelper.statusBarHeight = StatusBarHelper.dp2px(SearchResultActivity.this, 25);
                    } else {
                        StatusBarHelper.statusBarHeight = (int) (density * 25.0F + 0.5F);
                    }
                }
            }
            // A tablet's 0 is applied as well, leaving the top bar flush with the top;
            // requestLayout makes the new margin take effect.
            layoutParams.topMargin = StatusBarHelper.statusBarHeight;
            topBarArea.requestLayout();
        }

        mRvSearchHint.setLayoutManager(new LinearLayoutManager(SearchResultActivity.this));

        // Runs before the adapter is attached, against the history just loaded.
        updateHistoryVisibility();
        addressAdapter.onItemClickListener = new HintItemClickListener(SearchResultActivity.this);
        mRvSearchHint.setAdapter(addressAdapter);

        int setTopColor = getResources().getColor(R.color.white);
        int setBottomColor = getResources().getColor(R.color.colorRipple);
        //top background
        GradientBackground gradientBackground = new GradientBackground.Builder()
                .setTopColor(setTopColor)
                .setTopLevel(0)
                .setBottomColor(setBottomColor)
                .setBottomLevel(0)
                .setLeftLevel(0)
                .setInnerDirType(1)
                .build();
        topBarArea.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(topBarArea, gradientBackground);

        //auto focus edit tag
        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus and the soft keyboard are requested only when the input method service is
        // available.
        if (inputMethodManager != null) {
            mEtSearch.requestFocus();
            inputMethodManager.showSoftInput(mEtSearch, 0);
        }

        //set the click event
        this.addressAdapter.itemClickListener = new AddressItemClickListener(SearchResultActivity.this);
        this.addressAdapter.itemSelectListener = new ItemSelectListener(SearchResultActivity.this);

        //Listen to the keyboard action button
        mEtSearch.setOnEditorActionListener(new EditorActionListener(SearchResultActivity.this));
        //Listen to the focus situation
        mEtSearch.setOnFocusChangeListener(new FocusChangeListener(SearchResultActivity.this));
        //Monitor the input text box
        mEtSearch.addTextChangedListener(new SearchTextWatcher(SearchResultActivity.this));

    }

    /**
     * Shows the history header and clear button only when the list is non-empty and the adapter
     * reports view type 1 for its first row; null, empty or any other first-row type hides them.
     * For example, after a search returns results whose first row has another type, the group is
     * gone even though searchResults is non-empty.
     */
    public final void updateHistoryVisibility() {
        if (searchResults == null || searchResults.isEmpty() || addressAdapter.getItemViewType(0) != 1) {
            groupHistoryAndClear.setVisibility(View.GONE);
            return;
        }
        if (searchResults != null && !searchResults.isEmpty() && addressAdapter.getItemViewType(0) == 1) {
            groupHistoryAndClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * iv_back has no bound field, yet its click still routes here, because every case is keyed by
     * the view id alone.
     */
    @OnClick({R.id.iv_back, R.id.iv_clear_history, R.id.iv_search_clear_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_history:
                CommonDialog commonDialog = new CommonDialog(SearchResultActivity.this);
                // The dialog is stored in CommonDialog's static currentDialog before it is shown.
                CommonDialog.currentDialog = commonDialog;
                commonDialog.message = getString(R.string.clear_all_the_history);
                commonDialog.dialogCallback = new CommonDialog.DialogCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialogInterface) {
                        // Writing an empty string under the history key and reading it back
                        // through getSearchHistory keeps searchResults and the adapter equal to
                        // whatever that method returns for the stored value.
                        CommonUtils.saveHistory(SearchResultActivity.this, "SAVE_HISTORY_ADDRESS_LIST", "");
                        List<AddressResultBean> addressBeans = CommonUtils.getSearchHistory(SearchResultActivity.this);
                        searchResults = addressBeans;
                        addressAdapter.setDatas(addressBeans);
                        updateHistoryVisibility();
                        Analytics.logEvent("search_page_click", "clear_all_history");
                    }

                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                    }
                };
                commonDialog.show();
                break;
            case R.id.iv_search_clear_text:
                Analytics.logEvent("search_page_click", "clear_enter_address");
                // Setting empty text also reaches the SearchTextWatcher attached in init.
                mEtSearch.setText("");

                break;
        }
    }

    /**
     * Ends a failed request: the animation group is hidden and the message is toasted. The
     * adapter's empty layout is mClEmptyLayout itself, so the last line leaves it invisible
     * despite the first.
     */
    @Override
    public void onError(String errorMsg) {
        mClEmptyLayout.setVisibility(View.VISIBLE);
        groupSearchingAnim.setVisibility(View.INVISIBLE);
        animSearch.a();
        Toast.makeText(SearchResultActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
        addressAdapter.filterClEmptyLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * The object is cast without a check, so a list of another element type would only fail when
     * its items are used.
     */
    @Override
    public void onSuccess(Object object) {
        List<AddressResultBean> addressBeans = (List<AddressResultBean>) object;
        // Only a list with more than DEFAULT_INDEX items replaces searchResults; for example, 3
        // results pass because 3 > 0. A null or empty list keeps the previous list in the adapter
        // and shows the empty-search group instead.
        if (addressBeans != null && addressBeans.size() > DEFAULT_INDEX) {
            this.searchResults = addressBeans;
            addressAdapter.setDatas(searchResults);
        } else {
            groupSearchEmpty.setVisibility(View.VISIBLE);
            addressAdapter.filterClEmptyLayout.setVisibility(View.INVISIBLE);
        }
        // Whatever the outcome, the empty-state layout is set visible again and the animation
        // group hidden.
        mClEmptyLayout.setVisibility(View.VISIBLE);
        groupSearchingAnim.setVisibility(View.INVISIBLE);
        animSearch.a();
    }

    /**
     * Serves as the size threshold in onSuccess: a list must have more items than this to be
     * shown.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Static helper for the listener objects: it puts the chosen address under the key
     * dataCallBack as a Serializable extra and finishes with result code 1110, which the launching
     * activity must match when it reads the result.
     */
    public static void finishWithResult(SearchResultActivity searchResultActivity, AddressResultBean addressResultBean) {
        Intent retIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("dataCallBack", addressResultBean);
        retIntent.putExtras(bundle);
        searchResultActivity.setResult(1110, retIntent);
        searchResultActivity.finish();
    }

}
