/*
 * Opens a detail page for the list row whose child view was clicked, and ends the loading
 * animation when the list asks for more rows. The click handler takes the row at the clicked
 * position from the fragment's adapter data, serializes it to JSON with fastjson, puts it in an
 * Intent extra for FamousDetailActivity, starts that activity, then reports the row's id to
 * Analytics. Both callbacks act on the one fragment given to the constructor.
 */
package app.famous;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.vm.FamousDetailViewModel;
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import app.database.migration.Analytics;
import log.Logger2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import codec.StringDecoder;

public final class FamousItemListener implements OnItemChildClickListener, OnLoadMoreListener {

    /**
     * Supplies the context, the adapter whose data holds the rows, and startActivity.
     */
    public final BaseFamousFragment fragment;

    public FamousItemListener(final BaseFamousFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        final Intent intent = new Intent(fragment.getContext(), FamousDetailActivity.class);
        // the hidden extra name falls back to the one that the page's view model reads it by
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        intent.putExtra(key.isEmpty() ? FamousDetailViewModel.FAMOUS_DETAIL_KEY : key, JSON.toJSONString(fragment.getAdapter().getData().get(position)));
        fragment.startActivity(intent);
        // Runs only after startActivity returns without throwing.
        Analytics.onFamousDetailOpened(((FamousAttractionsBean) fragment.getAdapter().getData().get(position)).getId());
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshHost) {
        // No rows are loaded here; the fragment's loading animation is simply stopped.
        fragment.stopLoadingAnimation();
    }
}
