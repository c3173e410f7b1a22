/*
 * Forwards every call to the public, reassignable delegate field, so the clustering strategy can
 * be changed after construction; delegate must be assigned before any call, or each call throws
 * NullPointerException.
 */
package app.geo.item;

import app.div.binding.DivBaseBinder;

import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;

import java.util.Set;

public final class DelegatingClusterAlgorithm extends DivBaseBinder {
    public DivBaseBinder delegate;

    @Override
    public boolean handleCamData(WorldCamDataBean item) {
        return this.delegate.handleCamData(item);
    }

    @Override
    public Set getRangesForFraction(float zoom) {
        return this.delegate.getRangesForFraction(zoom);
    }

    @Override
    public int getLayoutIndex() {
        return this.delegate.getLayoutIndex();
    }

    public DelegatingClusterAlgorithm(int type) {
        super(type);
    }
}
