/*
 * Section adapter for a bottom sheet of cameras, with one layout for section headers and another
 * for video rows, both fed WorldCamDataBean items. Video rows show the title or a no_name
 * fallback, the watch count, a thumbnail and a favorite icon whose selected state mirrors
 * isCollected. Headers show a country name looked up by the item's title and switch between a
 * popular icon and a more label.
 */
package com.live.earth.map.cam.street.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.LanveRiaActivity;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import i.earthcam.app.main.core.common.support.adapter.FavoriteTouchListener;
import i.g.a.b;
import i.h.a.b.a.m.c;

import m.i0.c.d0;
import m.i0.c.n_2;
import m.i_2;

@i_2
public final class LanveRiaBottomSheetAdapter extends BaseSectionQuickAdapter {
    public LanveRiaBottomSheetAdapter() {
        super(R.layout.item_earth_camer_bottom_sheet_title, R.layout.item_earth_camer_bottom_sheet_video, null, 4);
        b(R.id.ivLanveRiaFavorite);
    }

    @Override
    public void f(BaseViewHolder baseViewHolder, Object obj) {
        WorldCamDataBean worldCamDataBean = (WorldCamDataBean) obj;
        n_2.e(baseViewHolder, "holder");
        n_2.e(worldCamDataBean, "item");
        // An empty title falls back to the no_name string so the row never shows blank text.
        if (worldCamDataBean.getTitle().length() > 0) {
            baseViewHolder.setText(R.id.tvLanveRiaVideoName, worldCamDataBean.getTitle());
        } else {
            baseViewHolder.setText(R.id.tvLanveRiaVideoName, j().getString(R.string.no_name));
        }
        baseViewHolder.setText(R.id.tvLanveRiaWatchCount, worldCamDataBean.getWatchNum());
        View view = baseViewHolder.getView(R.id.ivLanveRiaListImg);
        b.e(j()).k(worldCamDataBean.getThumbnailUrl()).x((ImageView) view);
        // The favorite view is put in holderRef.a before holderRef is handed to
        // FavoriteTouchListener.
        d0 holderRef = new d0<>();
        View favoriteView = baseViewHolder.getView(R.id.ivLanveRiaFavorite);
        holderRef.a = favoriteView;
        ((ImageView) favoriteView).setSelected(worldCamDataBean.isCollected());
        ((ImageView) holderRef.a).setOnTouchListener(new FavoriteTouchListener(holderRef));
    }

    @Override
    public void v(BaseViewHolder baseViewHolder, c sectionItem) {
        WorldCamDataBean worldCamDataBean = (WorldCamDataBean) sectionItem;
        n_2.e(baseViewHolder, "helper");
        n_2.e(worldCamDataBean, "item");
        // The header text is the countryNames entry for the title, not the title itself.
        baseViewHolder.setText(R.id.tvLanveRiaItemTitle, LanveRiaActivity.countryNames.get(worldCamDataBean.getTitle()));
        // For the popular section the icon is shown and the more label hidden while keeping its
        // space; every other section gets the reverse.
        if (worldCamDataBean.getTitle().equals(j().getString(R.string.popular))) {
            baseViewHolder.setGone(R.id.ivLanveRiaPopular, false);
            baseViewHolder.setVisible(R.id.tvLanveRiaItemMore, false);
            return;
        }
        baseViewHolder.setGone(R.id.ivLanveRiaPopular, true);
        baseViewHolder.setVisible(R.id.tvLanveRiaItemMore, true);
    }
}
