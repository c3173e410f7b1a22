package com.live.earth.map.cam.street.view.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.earth.map.cam.street.view.adapter.FindAddressResultRecycleViewAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;
import com.live.earth.map.cam.street.view.databinding.ActivitySearchResultBinding;

import java.util.List;

import app.comment.detail.InputTextWatcher;
import app.maputils.AppHelper;
import app.maputils.SearchHistoryStore;
import codec.StringDecoder;
import holder.ActivityHolder;

/**
 * The place search (opened for a result by the street view, request 274): the history of picked places first; the
 * typed text, sent with the keyboard's search key, lists the places that the place search finds; a picked place goes
 * back to the caller as its AddressResultBean (result 8209).
 */
public class SearchResultActivity extends BaseActivity {
    public static final int SEARCH_DEFAULT_VALUE = 0;
    public static final int RESULT_PLACE = 8209;

    public ActivitySearchResultBinding binding;
    public SearchResultViewModel viewModel;
    public FindAddressResultRecycleViewAdapter adapter;
    public List historyList;
    public boolean firstInput = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SearchResultViewModel.class);

        adapter = new FindAddressResultRecycleViewAdapter(this);
        adapter.callback = new ActivityHolder(this);
        adapter.dataChangeListener = adapter.callback;
        adapter.emptyView = binding.emptyLayout.getRoot();
        binding.rvSearchHint.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearchHint.setAdapter(adapter);
        historyList = SearchHistoryStore.load(this);
        adapter.setDatas(historyList);

        binding.ivBack.setOnClickListener(v -> finish());
        binding.clearButton.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.etSearch.addTextChangedListener(new InputTextWatcher(this, 4));
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            search(v.getText().toString());
            return true;
        });
        viewModel.getResults().observe(this, adapter::setDatas);
        viewModel.getHistory().observe(this, message -> AppHelper.showToast(this, String.valueOf(message)));
    }

    /** Asks the place search for the typed text; a blank text asks nothing, so the list stays as it is. */
    public final void search(String text) {
        if (text.trim().isEmpty()) {
            return;
        }
        viewModel.search(text.trim());
    }

    /** The list changed (history or results): the empty view is the adapter's; nothing else follows it here. */
    public final void onDatasChanged() {
    }

    /** Hands the picked place back to the caller and closes the search. */
    public final void finishWithResult(AddressResultBean place) {
        Intent data = new Intent();
        data.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), place);
        setResult(RESULT_PLACE, data);
        finish();
    }
}
