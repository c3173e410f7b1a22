/*
 * Renders live data updates on DordeVikActivity, with the type given at construction choosing the
 * stream. Type 0 carries the page load state, type 1 a row position to redraw, and any other type
 * the collected flag of the selected video. Each branch only changes views, the favorite adapter
 * or the selected bean.
 */
package app.dordevik;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikActivity;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import app.database.migration.Analytics;
import app.maputils.AppHelper;
import app.dordevik.task.DordeVikEmpty;
import app.dordevik.task.DordeVikFailure;
import app.dordevik.task.DordeVikLoading;
import app.dordevik.task.DordeVikState;
import app.dordevik.task.DordeVikSuccess;

import java.util.List;

public final class DordeVikObserver implements Observer {
    public final int type;
    public final DordeVikActivity activity;

    public DordeVikObserver(final DordeVikActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        DordeVikActivity dordeVikActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Loading, success, empty and failure each change different views, and any other
                // state object falls through with no effect.
                DordeVikState state = (DordeVikState) obj;
                int requestCode = DordeVikActivity.requestCode;
                if (state instanceof DordeVikLoading) {
                    // Only the loading view is shown, while the error, empty and placeholder views
                    // keep whatever visibility they had.
                    dordeVikActivity.binding.loadingView.setVisibility(0);
                } else if (state instanceof DordeVikSuccess) {
                    dordeVikActivity.binding.loadingView.setVisibility(8);
                    dordeVikActivity.binding.errorView.setVisibility(8);
                    dordeVikActivity.binding.emptyView.setVisibility(8);
                    // The success list replaces the adapter's items directly and the whole list is
                    // redrawn.
                    List items = ((DordeVikSuccess) state).items;
                    FavoriteLiveAdapter adapter = dordeVikActivity.favoriteAdapter;
                    adapter.items = items;
                    adapter.notifyDataSetChanged();
                    // The header observer registered here adjusts the header's scroll flags on
                    // later full data changes.
                    dordeVikActivity.favoriteAdapter.registerAdapterDataObserver(new DordeVikAdapterObserver(dordeVikActivity));
                    dordeVikActivity.binding.placeholderView.setVisibility(8);
                } else if (state instanceof DordeVikEmpty) {
                    // The empty view is shown, but the error view is left as it was.
                    dordeVikActivity.binding.loadingView.setVisibility(8);
                    dordeVikActivity.binding.emptyView.setVisibility(0);
                } else if (state instanceof DordeVikFailure) {
                    dordeVikActivity.binding.loadingView.setVisibility(8);
                    // failureReported only records that some failure happened. The analytics call,
                    // error view and toast below run on every failure.
                    if (!dordeVikActivity.failureReported) {
                        dordeVikActivity.failureReported = true;
                    }
                    Analytics.trackRefreshFailed();
                    dordeVikActivity.binding.errorView.setVisibility(0);
                    AppHelper.showToast(dordeVikActivity, dordeVikActivity.getString(R.string.failed_to_refresh));
                }
                return;
            }
            case 1: {
                // The position is unboxed without a null check, so this stream must never emit
                // null.
                Integer position = (Integer) obj;
                RecyclerView.Adapter adapter = dordeVikActivity.favoriteAdapter;
                if (adapter != null) {
                    adapter.notifyItemChanged(position.intValue());
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                YoutubeVideoBean youtubeVideoBean = dordeVikActivity.selectedVideo;
                // With no selected video the flag is dropped and no row is refreshed.
                if (youtubeVideoBean != null) {
                    youtubeVideoBean.setCollected(bool);
                    int i = dordeVikActivity.selectedIndex;
                    // A selectedIndex of -1 or lower means there is no row to redraw, although the
                    // bean's flag has already been updated. For example, index 3 redraws the
                    // fourth row.
                    if (i > -1) {
                        dordeVikActivity.favoriteAdapter.notifyItemChanged(i);
                    }
                }
                return;
            }
        }
    }
}
