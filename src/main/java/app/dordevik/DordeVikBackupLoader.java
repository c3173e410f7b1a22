/*
 * Drives item loading for DordeVikBackupActivity in two stages. The one-argument accept takes a
 * list and starts work on it. A fresh loader instance then receives that work's value and error
 * through the two-argument accept. The class also shuffles the adapter's items on request.
 */
package app.dordevik;

import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;

import app.callbacks2.MultiCallback;
import app.player.ui.FavoriteShuffler;

import java.util.Collections;
import java.util.List;

public final class DordeVikBackupLoader implements FavoriteShuffler, Jd.c, Jd.b_2
{
    public final DordeVikBackupActivity activity;

    public DordeVikBackupLoader(final DordeVikBackupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shuffle() {
        final FavoriteLiveAdapter adapter = this.activity.adapter;
        // The shuffle happens in place, so the adapter keeps the same list object and only the
        // order changes before the full redraw.
        Collections.shuffle(adapter.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void accept(Object obj) {
        final List list = (List) obj;
        final String typeKey = DordeVikBackupActivity.typeKey;
        final DordeVikBackupActivity activity = this.activity;
        // When the activity is in an invalid state, no work starts and nothing is added to
        // disposables.
        if (!activity.isInvalidState()) {
            final MultiCallback callback = new MultiCallback(12, activity, list);
            final Fd.n single = new Sd.b_2(callback).d(Xd.f.b);
            final Gd.e scheduler = Gd.b_2.a();
            // This new loader receives the outcome, which arrives in the two-argument accept
            // below.
            final DordeVikBackupLoader loader = new DordeVikBackupLoader(activity);
            final Rd.b_2 observer = new Rd.b_2(loader, 1);
            try {
                // A NullPointerException propagates unchanged. Any other throwable first goes to
                // se.d.K and is then rethrown as a NullPointerException carrying the original as
                // its cause.
                single.b(new Sd.c(observer, scheduler));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                se.d.K(e);
                final NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
            // The observer joins the activity's other disposables only after the subscribe call
            // has returned without throwing.
            activity.disposables.add(observer);
        }
    }

    @Override
    public void accept(final Object o, final Object o2) {
        final List list = (List) o;
        final Throwable t = (Throwable) o2;
        final String typeKey = DordeVikBackupActivity.typeKey;
        final DordeVikBackupActivity activity = this.activity;
        // Only success is acted on: items are fetched, the loading and placeholder views are
        // hidden, and the view model loads the activity's type. An error leaves every view as it
        // was.
        if (t == null) {
            activity.fetchItems();
            activity.binding.loadingView.setVisibility(8);
            activity.binding.placeholderView.setVisibility(8);
            activity.viewModel.loadType(activity.type);
        }
    }
}
