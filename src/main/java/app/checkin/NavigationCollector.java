/*
 * Collects flow values for the famous attractions screen. Kind 0 takes LoadingState values and
 * drives the loading overlay. Any other kind takes ScreenEvent values: it opens favorites, opens
 * the check-in map, filters the current tab for a search, or shows an error dialog. Extra keys and
 * the message are rebuilt from byte arrays by decode at each use. emit returns Unit.INSTANCE
 * without suspending.
 */
package app.checkin;

import android.content.Intent;

import com.live.earth.map.cam.street.view.activity.FavoriteActivity;
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity;
import com.live.earth.map.cam.street.view.activity.famous.FamousAttractionsActivity;
import com.live.earth.map.cam.street.view.activity.famous.fragment.BaseFamousFragment;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.live.earth.map.cam.street.view.databinding.ActivityFamousAttractionsNewBinding;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.callback3.DelegatingCallback;

import famous.coroutine.FamousEvent;
import famous.coroutine.LoadingState;
import famous.coroutine.OpenCheckInEvent;
import famous.coroutine.OpenFavoritesEvent;
import famous.coroutine.ScreenEvent;
import famous.coroutine.ShowErrorEvent;

import errors.IllegalEventException;

import navigation.ActivityNavigator;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class NavigationCollector implements FlowCollector {
    /**
     * Fixes which value type emit casts to: LoadingState for 0, ScreenEvent otherwise.
     */
    public final int kind;
    public final FamousAttractionsActivity activity;

    public NavigationCollector(FamousAttractionsActivity famousAttractionsActivity, int i) {
        this.kind = i;
        this.activity = famousAttractionsActivity;
    }

    // XOR-decodes an obfuscated string with a repeating key
    private static String decode(byte[] data, byte[] key) {
        // Overwrites data in place and cycles the key from index 0. A 21-byte array with an 8-byte
        // key uses key indices 0-7, 0-7, then 0-4. Each call site passes a fresh array literal, so
        // repeated calls start from the same bytes.
        int i = 0;
        int k = 0;
        while (i < data.length) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        // Reading the bytes as UTF-8 makes the result independent of the device's default charset.
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LoadingState loadingState = (LoadingState) obj;
                FamousAttractionsActivity famousAttractionsActivity = this.activity;
                ActivityFamousAttractionsNewBinding binding = famousAttractionsActivity.getBinding();
                // 0 and 8 are View.VISIBLE and View.GONE.
                binding.loadingView.setVisibility(loadingState.loading ? 0 : 8);
                CharSequence text = loadingState.text;
                // A null text keeps the previous label.
                if (text != null) {
                    famousAttractionsActivity.getBinding().loadingText.setText(text);
                    break;
                }
                break;
            default:
                ScreenEvent screenEvent = (ScreenEvent) obj;
                boolean isFavorites = screenEvent instanceof OpenFavoritesEvent;
                FamousAttractionsActivity famousAttractionsActivity2 = this.activity;
                if (isFavorites) {
                    // Opens favorites with a boolean extra set to true.
                    famousAttractionsActivity2.startActivity(new Intent(famousAttractionsActivity2, FavoriteActivity.class).putExtra(decode(new byte[]{-110, 126, 94, -28, 15, -16, 76, 66, -127, 127, 112, -3, 61, -29, 64, 78, -128, 101, 94, -25, 58}, new byte[]{-12, 12, 49, -119, 73, -111, 33, 45}), true));
                    break;
                } else if (screenEvent instanceof OpenCheckInEvent) {
                    // Forwards the event's extra to the check-in map under its own key.
                    Intent putExtra = new Intent(famousAttractionsActivity2, CheckInMapActivity.class).putExtra(decode(new byte[]{-84, -82, -17, 83, -14, 74, -51, -68, -75, -78, -14, 78}, new byte[]{-38, -57, -100, 58, -122, 47, -87, -1}), ((OpenCheckInEvent) screenEvent).extra);
                    famousAttractionsActivity2.startActivity(putExtra);
                    break;
                } else if (screenEvent instanceof FamousEvent.Search) {
                    // the search lists the current tab's loaded attractions whose names hold the typed text
                    String keyword = ((FamousEvent.Search) screenEvent).keyword.trim().toLowerCase();
                    // The fragment is picked by the viewPager's current index, so getDataFragments
                    // must be in page order. A page that is not a BaseFamousFragment leaves the
                    // search unapplied.
                    Object page = famousAttractionsActivity2.getDataFragments().get(famousAttractionsActivity2.getBinding().viewPager.getCurrentItem());
                    if (page instanceof BaseFamousFragment) {
                        List<FamousAttractionsBean> found = new ArrayList<>();
                        // Only getLoaded is searched, so attractions not yet paged in never match.
                        for (FamousAttractionsBean bean : ((BaseFamousFragment) page).getLoaded()) {
                            // This is a case-insensitive substring test. For example, "  Town "
                            // becomes "town" and matches "Old Town Hall". A blank keyword trims to
                            // empty and keeps every loaded item.
                            if (keyword.isEmpty() || bean.getFamousNameCurrent().toLowerCase().contains(keyword)) {
                                found.add(bean);
                            }
                        }
                        ((BaseFamousFragment) page).getAdapter().setList(found);
                        // the found ones are the whole result: no further page is appended to them,
                        // while an empty keyword brings back the full list and its load-more
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ((BaseFamousFragment) page).requireView().findViewById(R.id.refresh_layout);
                        if (keyword.isEmpty()) {
                            refreshLayout.resetNoMoreData();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    break;
                } else if (!(screenEvent instanceof ShowErrorEvent)) {
                    // An unrecognised ScreenEvent subtype is rejected, not ignored, so each new
                    // subtype needs its own branch.
                    throw new IllegalEventException(5);
                } else {
                    String message = decode(new byte[]{-99, 61, -63, 62, 20, 124, -74, 121, -68, 54, -57, 25, 7, 64, -110}, new byte[]{-44, 83, -75, 91, 102, 35, -7, 13});
                    // Shows the message with a null second argument and a DelegatingCallback bound
                    // to the activity.
                    ActivityNavigator.show(famousAttractionsActivity2, message, null, new DelegatingCallback(famousAttractionsActivity2, 16));
                    break;
                }
        }
        // Returning Unit directly means each value is fully handled before the collector resumes.
        return Unit.INSTANCE;
    }
}
