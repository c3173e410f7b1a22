package app.player.ui;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * SmartRefreshLayout footer around a view, whose no-more-data check always returns true.
 */
public final class AlwaysAcceptingView extends SimpleComponent implements RefreshFooter {

    @Override
    public final boolean setNoMoreData(boolean b) { return true; }

    public AlwaysAcceptingView(View host) { super(host); }
}
