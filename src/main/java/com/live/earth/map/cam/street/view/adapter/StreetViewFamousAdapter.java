/*
 * Inflates rows of the famous street list and checks that each row contains its icon view and name
 * view before returning a holder. The adapter's context field is refreshed from the parent on
 * every onCreateViewHolder call. When a required child view is absent, the method throws a
 * NullPointerException whose message ends with that view's resource name.
 */
package com.live.earth.map.cam.street.view.adapter;

import app.callbacks.AddressResultViewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.live.earth.map.cam.street.view.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class StreetViewFamousAdapter extends RecyclerView.Adapter {
    public Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        // This is overwritten on each call, so it holds whichever parent context created the
        // latest row.
        this.context = parentContext;
        View itemView = LayoutInflater.from(parentContext).inflate(R.layout.item_street_famous_list_layout, parent, false);
        AddressResultViewHolder viewHolder = new AddressResultViewHolder(itemView);
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        // missingId follows the view currently being checked, so the error names the first one
        // absent: the icon if it is missing, otherwise the name.
        int missingId = R.id.iv_famous_icon;
        if ((ImageView)ViewBindings.findChildViewById(itemView, R.id.iv_famous_icon) != null) {
            missingId = R.id.tv_famous_name;
            if ((TextView)ViewBindings.findChildViewById(itemView, R.id.tv_famous_name) != null) {
                return viewHolder;
            }
        }

        // getResourceName turns the id into its full package:type/entry name for the exception
        // text.
        String missingName = itemView.getResources().getResourceName(missingId);
        byte[] encoded = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        // XOR-decode the bytes with the repeating key
        while (index < 31) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        throw new NullPointerException(new String(encoded, charset).concat(missingName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressResultViewHolder viewHolder = (AddressResultViewHolder)holder;
        throw null;
    }


    @Override
    public final int getItemCount() {
        throw null;
    }
}
