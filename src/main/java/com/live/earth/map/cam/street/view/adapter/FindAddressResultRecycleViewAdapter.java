/*
 * Binds a list of AddressResultBean rows in two looks chosen by each bean's view type: type 1
 * inflates the search-history layout, and any other type inflates the search-result layout.
 * getItemViewType and onCreateViewHolder must agree on this split, because onBindViewHolder looks
 * up view ids that exist in only one of the two layouts. Both branches show the bean's display
 * name, or latitude and longitude joined by a decoded separator when the name is null. They then
 * wire the clickable views to AddressResultClickListener.
 */
package com.live.earth.map.cam.street.view.adapter;

import app.callbacks.AddressResultClickListener;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewAdapter;
import com.live.earth.map.cam.street.view.base.AbsBaseRecyclerViewHolder;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/* set aside until the build holds what it needs (app.callback3.FamousAttractionsAdapterHandler, which the build leaves out (no built screen reaches it)):
import app.callback3.FamousAttractionsAdapterHandler;
*/

import holder.ActivityHolder;

public class FindAddressResultRecycleViewAdapter extends AbsBaseRecyclerViewAdapter {

    public ActivityHolder callback;

    /* set aside until the build holds what it needs (app.callback3.FamousAttractionsAdapterHandler, which the build leaves out (no built screen reaches it)):
    public FamousAttractionsAdapterHandler presenter;
    */

    @Override
    public final int getItemViewType(int position) {
        // Rows come from the base class's datas list, and the bean rather than the position
        // decides the layout, so one list can mix history and result rows in any order.
        AddressResultBean addressResultBean = (AddressResultBean) datas.get(position);
        return addressResultBean.getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AbsBaseRecyclerViewHolder myHolder = (AbsBaseRecyclerViewHolder) holder;
        AddressResultBean addressResultBean = (AddressResultBean) datas.get(position);
        // History rows use the history ids. This test must match the one in onCreateViewHolder, or
        // getView would be asked for ids the inflated layout lacks.
        if (addressResultBean.getViewType() == 1) {
            String address;
            // A bean with no display name falls back to its coordinates: lat 48.85 and lon 2.35
            // give "48.85", then the decoded separator, then "2.35".
            if (addressResultBean.getDisplay_name() == null) {
                StringBuilder builder = new StringBuilder().append(addressResultBean.getLat());
                byte[] encoded = {-73, 126};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode the separator with the repeating key
                while (index < 2) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                address = builder.append(new String(encoded, charset)).append(addressResultBean.getLon()).toString();
            } else {
                address = addressResultBean.getDisplay_name();
            }
            myHolder.setText2(R.id.tv_search_history_address, address);
            ConstraintLayout searchHistoryRootView = (ConstraintLayout) myHolder.getView(R.id.cl_search_history_root_view);
            // The adapter position rides on the view as its tag and is set anew on every bind, so
            // a recycled row never keeps an old index. The listener itself gets only the adapter
            // and a mode number.
            searchHistoryRootView.setTag(position);
            searchHistoryRootView.setOnClickListener(new AddressResultClickListener(this, 0));
            ImageView deleteAddressBtn = (ImageView) myHolder.getView(R.id.iv_search_history_delete_one);
            deleteAddressBtn.setTag(position);
            // The whole history row uses mode 0 and its delete icon uses mode 1, so one listener
            // class serves both and tells them apart by that number.
            deleteAddressBtn.setOnClickListener(new AddressResultClickListener(this, 1));
            return;
        }
        // Result rows, meaning any view type other than 1, repeat the same name-or-coordinates
        // fallback with their own separator bytes and the result-layout ids.
        String address;
        if (addressResultBean.getDisplay_name() == null) {
            StringBuilder builder = new StringBuilder().append(addressResultBean.getLat());
            byte[] encoded = {-72, 84};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            // XOR-decode the separator with the repeating key
            while (index < 2) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            address = builder.append(new String(encoded, charset)).append(addressResultBean.getLon()).toString();
        } else {
            address = addressResultBean.getDisplay_name();
        }
        myHolder.setText2(R.id.tv_search_result_address, address);
        ConstraintLayout addressResultRootView = (ConstraintLayout) myHolder.getView(R.id.cl_search_result_root_view);
        addressResultRootView.setTag(position);
        // Result rows have a single click target, handled by the same listener class under mode 2.
        addressResultRootView.setOnClickListener(new AddressResultClickListener(this, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 picks the history layout, and every other value, 0 included, picks the
        // result layout.
        if (viewType == 1) {
            return createHolder(parent, R.layout.item_search_history_place_list);
        }
        return createHolder(parent, R.layout.item_search_result_place_list);
    }

    public FindAddressResultRecycleViewAdapter(Context context) {
        super(context);
    }

}
