/*
 * Handles tag clicks from FavoriteLiveAdapter by opening another DordeVikActivity in tag mode for
 * the clicked video, unless that tag's page is already the one showing. The extras it sets are the
 * ones DordeVikActivity.onCreate reads to pick the title and the single-video list.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Intent;
import android.widget.Toast;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import com.live.earth.map.cam.street.view.data.FavoriteVideoBean;
import i.w.a.a.d.a;

/**
 * Opens a tag page, a new DordeVikActivity showing a single video, when a video's tag is clicked.
 */
public class FavoriteItemListener implements FavoriteLiveAdapter.ItemClickListener {

    private final DordeVikActivity outer;

    public FavoriteItemListener(DordeVikActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onVideoClick(YoutubeVideoBean bean, String tag) {
        // tag must be non-null, since equals is called on it; clicking the current page's own tag
        // only shows a toast.
        if (outer.tagVideoShow && tag.equals(outer.tagVideo)) {
            Toast.makeText(outer.context.getApplicationContext(), R.string.you_are_on_the_label_page, Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Intent intent = new Intent(outer.context, DordeVikActivity.class);
        // The extra is cast to the bean's concrete type; any bean that is neither of the first two
        // types must be a SpaceAndWildDataBean or the cast fails.
        if (bean instanceof FavoriteVideoBean) {
            intent.putExtra("data", (FavoriteVideoBean) bean);
        } else if (bean instanceof WorldCamDataBean) {
            intent.putExtra("data", (WorldCamDataBean) bean);
        } else {
            intent.putExtra("data", (SpaceAndWildDataBean) bean);
        }
        intent.putExtra("extra live name", "tag_video_show");
        intent.putExtra("tag_video_show", true);
        intent.putExtra("tag_video", tag);
        // The launching page's onActivityResult refetches counts only for request 4098, so for 66
        // it only refreshes favorites, and only when it is not itself a tag page.
        outer.startActivityForResult(intent, 66);
        a.d("video_tag_click", tag);
    }

}
