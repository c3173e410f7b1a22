/*
 * Supplies one of three objects on demand for a CheckInMapActivity, picked by the type fixed at
 * construction: the screen's view binding, the check-in marker's view binding, or a DAO from the
 * app database. Each invoke call builds its result anew and nothing is cached here, so a caller
 * that wants one shared instance must keep the first result itself.
 */
package app.callback3;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.CheckInMapActivity;
import com.live.earth.map.cam.street.view.databinding.ActivityCheckInMapBinding;
import com.live.earth.map.cam.street.view.databinding.MarkerCheckInBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.makeramen.roundedimageview.RoundedImageView;

import coroutine.ZeroArgFunction;
import codec.StringDecoder;

public final class CheckInBindingProvider implements ZeroArgFunction {
    /**
     * Fixed at construction, so a given provider yields the same kind of object on every invoke
     * call.
     */
    public final int type;
    public final CheckInMapActivity activity;
    public CheckInBindingProvider(CheckInMapActivity checkInMapActivity, int i) {
        type = i;activity = checkInMapActivity;
    }
    // Types 0 and 1 inflate a view binding; any other type returns the database DAO.
    @Override
    public final Object invoke() {
        // The activity is the context for both the layout inflater and the database lookup.
        Activity mContext =activity;
        switch (type) {
            case 0:
                // Inflated with no parent and without attaching, so the returned root is the
                // layout's own top view, which the binding constructor below casts to
                // ConstraintLayout.
                View rootView = mContext.getLayoutInflater().inflate(R.layout.activity_check_in_map, null, false);
                // id always holds the resource id of the child about to be looked up, so a failed
                // lookup is reported by name; for example, a missing map view leaves id at
                // mapViewFamousCheckIn.
                int id = R.id.ivActivityCheckInBack;
                ImageView ivActivityCheckInBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivActivityCheckInBack);
                if (ivActivityCheckInBack != null) {
                    id = R.id.mapViewFamousCheckIn;
                    MapView mapViewFamousCheckIn = (MapView) ViewBindings.findChildViewById(rootView, R.id.mapViewFamousCheckIn);
                    if (mapViewFamousCheckIn != null) {
                        id = R.id.tvFamousCheckInCount;
                        TextView tvFamousCheckInCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvFamousCheckInCount);
                        if (tvFamousCheckInCount != null) {
                            return new ActivityCheckInMapBinding((ConstraintLayout) rootView, ivActivityCheckInBack, mapViewFamousCheckIn, tvFamousCheckInCount);
                        }
                    }
                }
                // Reached only when one of the three children is absent; the message ends with the
                // full resource name of that child, resolved from id.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
            case 1:
                View rootView2 = mContext.getLayoutInflater().inflate(R.layout.marker_check_in, null, false);
                int id2 = R.id.ivBgCheckInMapMarker;
                // The background image and the linear layout are only checked for presence; the
                // binding keeps just the rounded image and the name text.
                if ((ImageView) ViewBindings.findChildViewById(rootView2, R.id.ivBgCheckInMapMarker) != null) {
                    id2 = R.id.llMarkerCheckIn;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.llMarkerCheckIn) != null) {
                        id2 = R.id.rivCheckInMarker;
                        RoundedImageView rivCheckInMarker = (RoundedImageView) ViewBindings.findChildViewById(rootView2, R.id.rivCheckInMarker);
                        if (rivCheckInMarker != null) {
                            id2 = R.id.tvCheckInMarkerName;
                            TextView tvCheckInMarkerName = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tvCheckInMarkerName);
                            if (tvCheckInMarkerName != null) {
                                return new MarkerCheckInBinding((ConstraintLayout) rootView2, rivCheckInMarker, tvCheckInMarkerName);
                            }
                        }
                    }
                }
                // The same failure path as the screen binding, naming the marker child last
                // recorded in id2.
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView2.getResources().getResourceName(id2)));
            default:
                // Every type other than 0 or 1, negative values included, lands here.
                return AppDatabase.getInstance(mContext).getFirstDao();
        }
    }

}
