package com.live.earth.map.cam.street.view.adapter;

import app.callback.DispatchingTouchListener;

/* set aside until the build holds what it needs (app.callbacks.DrawableConsumer, a listener on Glide's internal under its minified name (g2.e), which no registry here serves):
import app.callbacks.DrawableConsumer;
*/
import app.callbacks.FavoriteLiveClickListener;
import app.callbacks.FavoriteLiveRemoveListener;
import app.callbacks.FavoriteLiveCallback;
import app.callbacks.FavoriteLiveViewHolder;
import app.callbacks.ItemClickListener;
/* set aside until the build holds what it needs (an SDK internal, R8-merged (app.callbacks.TaskRunnable), and Glide's internals under minified names (K1.o, Q1.m_2, X1.p_2, g2.f, N1.a_2, b2.h_2), which no registry here serves):
import app.callbacks.TaskRunnable;

import K1.o;

import Q1.m_2;

import X1.p_2;

import g2.f;
import N1.a_2;
import b2.h_2;
*/

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.ItemFavoriteLiveBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FavoriteLiveAdapter extends RecyclerView.Adapter {

    public final FavoriteLiveCallback listener;
    public List items;
    /* set aside until the build holds what it needs (an internal of Glide under its minified name (g2.f, its request options), which no registry here serves):
    public final f requestOptions;
    */

    public final Context context;

    public boolean enabled;

    public FavoriteLiveAdapter(ArrayList items, FavoriteLiveCallback listener, Context context) {
        this.enabled = true;
        this.items = items;
        this.listener = listener;
        this.context = context;
        /* set aside until the build holds what it needs (an internal of Glide under minified names (g2.f, m_2.b, p_2.f_2, a_2, h_2.a), which no registry here serves):
        this.requestOptions = (f)
                 ((f)
                                        new f()
                                                .d(m_2.b))
                                .h(
                                        Integer.MIN_VALUE,
                                        Integer.MIN_VALUE)
                         .l(
                                p_2.f_2,
                                a_2.PREFER_ARGB_8888)
                .l(
                        h_2.a,
                        a_2.PREFER_ARGB_8888);
        */
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favorite_live, parent, false);
                int i = R.id.iv_collect;
                    ImageView icollect = (ImageView) ViewBindings.findChildViewById(itemView, R.id.iv_collect);
                    if (icollect != null) {
                        i = R.id.iv_thumbnail;
                        RoundedImageView iThumb = (RoundedImageView) ViewBindings.findChildViewById(itemView, R.id.iv_thumbnail);
                        if (iThumb != null) {
                            i = R.id.loadingAnimVideo;
                            LottieAnimationView loadingAnimVideo = (LottieAnimationView) ViewBindings.findChildViewById(itemView, R.id.loadingAnimVideo);
                            if (loadingAnimVideo != null) {
                                i = R.id.tagOneClickArea;
                                View tagOneClickArea = (View) ViewBindings.findChildViewById(itemView, R.id.tagOneClickArea);
                                if (tagOneClickArea != null) {
                                    i = R.id.tagTwoClickArea;
                                    View tagTwoClickArea = (View) ViewBindings.findChildViewById(itemView, R.id.tagTwoClickArea);
                                    if (tagTwoClickArea != null) {
                                        i = R.id.tvTagOne;
                                        TextView tvTagOne = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTagOne);
                                        if (tvTagOne != null) {
                                            i = R.id.tvTagOneDivide;
                                            TextView tvTagOneDivide = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTagOneDivide);
                                            if (tvTagOneDivide != null) {
                                                i = R.id.tvTagTwo;
                                                TextView tvTagTwo = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvTagTwo);
                                                if (tvTagTwo != null) {
                                                    i = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(itemView, R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        i = R.id.tvViewCount;
                                                        TextView tvViewCount = (TextView) ViewBindings.findChildViewById(itemView, R.id.tvViewCount);
                                                        if (tvViewCount != null) {
                                                            i = R.id.videoInfoArea;
                                                            ConstraintLayout videoInfoArea = (ConstraintLayout) ViewBindings.findChildViewById(itemView, R.id.videoInfoArea);
                                                            if (videoInfoArea != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
                                                                ItemFavoriteLiveBinding binding = new ItemFavoriteLiveBinding((ConstraintLayout) itemView, icollect, iThumb, loadingAnimVideo, tagOneClickArea, tagTwoClickArea, tvTagOne, tvTagOneDivide, tvTagTwo, tvTitle, tvViewCount);
                                                                FavoriteLiveViewHolder favoriteLiveViewHolder = new FavoriteLiveViewHolder(constraintLayout);
                                                                favoriteLiveViewHolder.binding = binding;
                                                                return favoriteLiveViewHolder;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String missingName = itemView.getResources().getResourceName(i);
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    // XOR-decode the bytes with the repeating key
                    while (index < 31 && index < encoded.length) {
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
        FavoriteLiveViewHolder viewHolder = (FavoriteLiveViewHolder) holder;
        /* set aside until the build holds what it needs (an SDK internal, R8-merged (app.callbacks.TaskRunnable), which no registry here serves):
        viewHolder.binding.loadingAnimVideo.postDelayed(new TaskRunnable(0, this, viewHolder), position * 500L);
        */

        YoutubeVideoBean model = (YoutubeVideoBean) this.items.get(position);

        if (model.isCollected()) {
            // If the model is already collected, set the collect button as selected
            viewHolder.binding.ivCollect.setSelected(true);
        } else {
            viewHolder.binding.ivCollect.setSelected(false);
        }

        viewHolder.binding.ivCollect.setOnClickListener(new FavoriteLiveClickListener(this, model, viewHolder));
        viewHolder.binding.rootView.setOnClickListener(new FavoriteLiveRemoveListener(this, model, position));
        viewHolder.binding.tvTitle.setText(model.getTitle());
        viewHolder.binding.tvViewCount.setText(model.getWatchNum() + " " + this.context.getString(R.string.views));
        ImageView collectView = viewHolder.binding.ivCollect;
        collectView.setOnTouchListener(new DispatchingTouchListener(viewHolder, 1));
        if (model.getVideoId() != null) {
            viewHolder.binding.loadingAnimVideo.setVisibility(8);
        }

        /* set aside until the build holds what it needs (an internal of Glide under minified names (com.bumptech.glide.a_2.g, K1.o), with app.callbacks.DrawableConsumer on Glide's g2.e, which no registry here serves):
        o requestManager = com.bumptech.glide.a_2.g(viewHolder.binding.ivThumbnail);
        synchronized (requestManager) {
            requestManager.p(requestOptions);
        }
        requestManager.m(model.getThumbnailUrl()).r(new DrawableConsumer(viewHolder, 1)).v(viewHolder.binding.ivThumbnail);
        */

        List<String> tag = model.getTag();
        // a recycled row may have shown another item's tags
        viewHolder.binding.tvTagOne.setVisibility(View.GONE);
        viewHolder.binding.tvTagOneDivide.setVisibility(View.GONE);
        viewHolder.binding.tvTagTwo.setVisibility(View.GONE);
        viewHolder.binding.tagOneClickArea.setOnClickListener(null);
        viewHolder.binding.tagTwoClickArea.setOnClickListener(null);
        if (tag != null && !tag.isEmpty()) {
            for (int i = 0; i < tag.size(); i++) {
                String str = tag.get(i);
                if (str.length() > 1) {
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
                if (i == 0) {
                    viewHolder.binding.tvTagOne.setText(str);
                    viewHolder.binding.tvTagOne.setVisibility(View.VISIBLE);
                    viewHolder.binding.tagOneClickArea.setOnClickListener(new ItemClickListener(this, model, 0, tag.get(i)));
                } else                 if (i == 1) {
                    viewHolder.binding.tvTagTwo.setText(str);
                    viewHolder.binding.tvTagOneDivide.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvTagTwo.setVisibility(View.VISIBLE);
                    viewHolder.binding.tagTwoClickArea.setOnClickListener(new ItemClickListener(this, model, 1, tag.get(i)));
                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
