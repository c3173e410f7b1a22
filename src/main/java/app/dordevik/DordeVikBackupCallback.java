/*
 * Handles item events from the favorite-live list on DordeVikBackupActivity, and as a consumer it
 * refreshes that list from the activity's spaceItems. A tap either opens another label page of the
 * same activity or starts the YouTube player. In both cases the tapped bean is put into an Intent
 * under its concrete type and the page is launched for a result. Collecting runs as a task whose
 * observer is kept on the activity.
 */
package app.dordevik;

import android.content.Intent;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;

import app.callbacks.FavoriteLiveCallback;
import app.codec.StringDecoder;
import app.database.migration.Analytics;
import app.database.migration.VideoItem;
import app.handlers.CollectToggleHandler;
import app.maputils.AppHelper;
import app.tasks.CollectToggleTask;

import java.nio.charset.StandardCharsets;

public final class DordeVikBackupCallback
        implements FavoriteLiveCallback, Jd.c
{
    /**
     * Every callback reads and writes state on this one activity.
     */
    public final DordeVikBackupActivity activity;

    public DordeVikBackupCallback(final DordeVikBackupActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once when the activity reports an invalid state. Otherwise it swaps in spaceItems
     * as a whole and redraws the entire list, and the received object is never read.
     */
    @Override
    public void accept(Object o) {
        final String typeKey = DordeVikBackupActivity.typeKey;
        final DordeVikBackupActivity activity = this.activity;
        if (activity.isInvalidState()) {
            return;
        }
        final FavoriteLiveAdapter adapter = activity.adapter;
        adapter.items = activity.spaceItems;
        adapter.notifyDataSetChanged();
    }

    /**
     * Wraps a collect toggle task for this video and position, chains it through e and a, and
     * subscribes an observer. The observer pairs a CollectToggleHandler for the same video and
     * position with the shared error callback.
     */
    @Override
    public void onItemClick(final YoutubeVideoBean video, final int position) {
        final CollectToggleTask task = new CollectToggleTask(this, video, position);
        final Fd.g_2 completable = new Rd.c(task).e(Xd.f.c).a(Gd.b_2.a());
        final CollectToggleHandler handler = new CollectToggleHandler(this, video, position);
        final V5.e onError = Ld.c.d;
        final Nd.b_2 observer = new Nd.b_2(handler, onError);
        completable.c(observer);
        // The observer is stored on the activity, so a later click replaces the stored handle with
        // the newer subscription.
        this.activity.collectObserver = observer;
    }

    /**
     * Opens a new DordeVikBackupActivity for label s. The Intent carries the tapped bean, the type
     * key, a true flag and s itself, and the open is recorded under s.
     */
    @Override
    public void onItemUpdate(final YoutubeVideoBean youtubeVideoBean, final String s) {
        final DordeVikBackupActivity activity = this.activity;
        // In backup mode, tapping the label already on screen shows a toast instead of stacking
        // the same page again.
        if (activity.backupMode && s.equals(activity.title)) {
            AppHelper.showToastResource(activity.selfActivity, R.string.you_are_on_the_label_page);
            return;
        }
        final BaseActivity selfActivity = activity.selfActivity;
        final Intent intent = new Intent(selfActivity, DordeVikBackupActivity.class);
        // The bean must go through the putExtra overload matching its concrete type, hence three
        // branches. Any bean that is neither a VideoItem nor a WorldCamDataBean is cast to
        // SpaceAndWildDataBean and throws ClassCastException if it is not one.
        if (youtubeVideoBean instanceof VideoItem) {
            final byte[] array = {};
            final byte[] array2 = {};
            for (int i = 0, n = 0; i < 4; ++i, ++n) {
                if (n >= 8) {
                    n = 0;
                }
                array[i] ^= array2[n];
            }
            intent.putExtra(new String(array, StandardCharsets.UTF_8), (VideoItem) youtubeVideoBean);
        }
        else if (youtubeVideoBean instanceof WorldCamDataBean) {
            final byte[] array3 = {};
            final byte[] array4 = {};
            for (int j = 0, n2 = 0; j < 4; ++j, ++n2) {
                if (n2 >= 8) {
                    n2 = 0;
                }
                array3[j] ^= array4[n2];
            }
            intent.putExtra(new String(array3, StandardCharsets.UTF_8), (WorldCamDataBean) youtubeVideoBean);
        }
        else {
            final byte[] array5 = {};
            final byte[] array6 = {};
            for (int k = 0, n3 = 0; k < 4; ++k, ++n3) {
                if (n3 >= 8) {
                    n3 = 0;
                }
                array5[k] ^= array6[n3];
            }
            intent.putExtra(new String(array5, StandardCharsets.UTF_8), (SpaceAndWildDataBean) youtubeVideoBean);
        }
        // Here the type key receives a decoded string value, and a true flag and the label s
        // follow under decoded keys.
        intent.putExtra(DordeVikBackupActivity.typeKey,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}), s);
        // Request code 66 is returned with this launch's result in onActivityResult.
        activity.startActivityForResult(intent, 66);
        Analytics.trackOpen(s);
    }

    /**
     * Despite its name, this method plays the bean rather than removing it. It records the bean as
     * currentBean, logs the activity type with the video URL, and launches the player for a result
     * with code 4098.
     */
    @Override
    public void onItemRemove(final YoutubeVideoBean youtubeVideoBean, final int n) {
        final DordeVikBackupActivity activity = this.activity;
        // currentBean is set before the player starts, so it already holds the played bean when
        // the 4098 result arrives.
        activity.currentBean = youtubeVideoBean;
        Analytics.trackVideo(activity.type, youtubeVideoBean.getVideoUrl());
        final BaseActivity selfActivity = activity.selfActivity;
        final Intent intent = new Intent(selfActivity, YouTubePlayerNewActivity.class);
        // The extras follow the same per-type rule as onItemUpdate, including the cast in the last
        // branch.
        if (youtubeVideoBean instanceof VideoItem) {
            final byte[] array = {};
            final byte[] array2 = {};
            for (int i = 0, n2 = 0; i < 4; ++i, ++n2) {
                if (n2 >= 8) {
                    n2 = 0;
                }
                array[i] ^= array2[n2];
            }
            intent.putExtra(new String(array, StandardCharsets.UTF_8), (VideoItem) youtubeVideoBean);
        }
        else if (youtubeVideoBean instanceof WorldCamDataBean) {
            final byte[] array3 = {};
            final byte[] array4 = {};
            for (int j = 0, n3 = 0; j < 4; ++j, ++n3) {
                if (n3 >= 8) {
                    n3 = 0;
                }
                array3[j] ^= array4[n3];
            }
            intent.putExtra(new String(array3, StandardCharsets.UTF_8), (WorldCamDataBean) youtubeVideoBean);
        }
        else {
            final byte[] array5 = {};
            final byte[] array6 = {};
            for (int k = 0, n4 = 0; k < 4; ++k, ++n4) {
                if (n4 >= 8) {
                    n4 = 0;
                }
                array5[k] ^= array6[n4];
            }
            intent.putExtra(new String(array5, StandardCharsets.UTF_8), (SpaceAndWildDataBean) youtubeVideoBean);
            // Only for this last bean type are the adapter's current items handed to the view
            // model before the player opens.
            activity.viewModel.submitItems(activity.adapter.items);
        }
        // The player receives the activity's own type, whereas onItemUpdate passes a decoded
        // string under the same key.
        intent.putExtra(DordeVikBackupActivity.typeKey, activity.type);
        activity.startActivityForResult(intent, 4098);
        Analytics.trackPlayerOpen();
    }
}
