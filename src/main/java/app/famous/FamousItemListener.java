package app.famous;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.earth.map.cam.street.view.activity.famous.FamousDetailActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import app.adapter.listener.ItemChildClickListener;
import app.database.migration.Analytics;
import app.log.Logger2;
import app.refresh.api.RefreshHost;
import app.refresh.listener.RefreshListener;
import app.text.StringDecoder;

public final class FamousItemListener implements ItemChildClickListener, RefreshListener {

    public final BaseFamousFragment fragment;

    public FamousItemListener(final BaseFamousFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        final Intent intent = new Intent(fragment.getContext(), FamousDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(fragment.adapter.data.get(position)));
        fragment.startActivity(intent);
        Analytics.onFamousDetailOpened(((FamousAttractionsBean) fragment.adapter.data.get(position)).getId());
        Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRefresh(final RefreshHost refreshHost) {
        fragment.stopLoadingAnimation();
    }
}
