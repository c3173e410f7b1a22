// Stand-in for BRVAH 3's adapter (com.chad.library.adapter.base.BaseQuickAdapter): BRVAH 3 is not served by Maven
// Central, and BRVAH 4 has no layout-based adapter with convert(). Only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.adapter.listener.ItemChildClickListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A list of items, each shown in the layout given to the constructor and filled by convert(). */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    private final int layoutResId;
    private final List<T> items = new ArrayList<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private Function1<Integer, Unit> onItemClick;
    private ItemChildClickListener onItemChildClickListener;
    private Context context;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(@NonNull VH holder, T item);

    protected void convert(@NonNull VH holder, T item, @NonNull List<Object> payloads) {
    }

    /** The ids of an item's views whose clicks are the item's child clicks (addChildClickViewIds). */
    public final void d(int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    public final List<T> getItems() {
        return items;
    }

    /** Shows this list instead of the current one, then runs the callback. */
    public final void submitList(List<T> list, Runnable commitCallback) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /** Gets the clicks on the views that d() named (setOnItemChildClickListener). */
    public final void setOnItemChildClickListener(ItemChildClickListener listener) {
        this.onItemChildClickListener = listener;
    }

    public final Function1<Integer, Unit> getOnItemClick() {
        return onItemClick;
    }

    public final void setOnItemClick(Function1<Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final Context getContext() {
        return context;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClick != null && position != RecyclerView.NO_POSITION) {
                onItemClick.invoke(position);
            }
        });
        for (int id : childClickViewIds) {
            View child = view.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        convert(holder, items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            convert(holder, items.get(position));
        } else {
            convert(holder, items.get(position), payloads);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
