/*
 * Supplies Google Maps info-window views for markers by inflating one popup layout at construction
 * and reusing it for every marker. The constructor looks up each required child view and builds
 * the binding. It then sizes and skins the popup from a boolean preference: large mode uses a 130
 * dp width, 12 dp thumbnail margins and the large drawables, while normal mode uses 101 dp and 10
 * dp. getInfoWindow and getInfoContents both check that the marker is non-null and delegate to
 * buildInfoWindow. buildInfoWindow fills the location image from the marker's MarkerTag bitmap, or
 * a default picture, and returns the binding's label layout. If a child view is missing, the
 * constructor throws a NullPointerException that names the resource.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.base.BaseGoogleMapActivity;
import com.live.earth.map.cam.street.view.databinding.PopupInfowindowLayoutBinding;
import com.makeramen.roundedimageview.RoundedImageView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.lanveria.ui.MarkerTag;
import app.util2.PrefsHelper;
import app.util2.ThreadDispatcher;
import codec.StringDecoder;

public final class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    /**
     * Created once and shared by all markers, so each buildInfoWindow call overwrites the image
     * set for the previous marker.
     */
    public final PopupInfowindowLayoutBinding binding;
    public Context context;

    public MapInfoWindowAdapter(BaseGoogleMapActivity activity) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));

        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with no parent because the map renders the returned view itself; the children
        // still get layout params from their XML parents.
        View rootView = inflater.inflate(R.layout.popup_infowindow_layout, null, false);

        // id is reassigned before each lookup so that, on failure, it still holds the id of the
        // view that was not found.
        int id = R.id.clInfoWindowRoot;
        View clRoot = ViewBindings.findChildViewById(rootView, id);
        ConstraintLayout root = (ConstraintLayout) clRoot;

        // The child views are checked in order: clInfoWindowRoot, ivMakerRectangle,
        // iv_pop_window_bg, iv_pop_window_thumb, then ivTodo. The first null one drops out to the
        // error path with id pointing at it.
        if (root != null) {
            id = R.id.ivMakerRectangle;
            View ivMarker = ViewBindings.findChildViewById(rootView, id);
            ImageView markerIv = (ImageView) ivMarker;

            if (markerIv != null) {
                id = R.id.iv_pop_window_bg;
                View ivBg = ViewBindings.findChildViewById(rootView, id);
                ImageView bgIv = (ImageView) ivBg;

                if (bgIv != null) {
                    id = R.id.iv_pop_window_thumb;
                    View ivThumb = ViewBindings.findChildViewById(rootView, id);
                    RoundedImageView thumbIv = (RoundedImageView) ivThumb;

                    if (thumbIv != null) {
                        id = R.id.ivTodo;
                        View ivTodo = ViewBindings.findChildViewById(rootView, id);
                        ImageView todoIv = (ImageView) ivTodo;

                        if (todoIv != null) {
                            // Assumes the layout's top-level view is a ConstraintLayout; any other
                            // type throws ClassCastException here.
                            ConstraintLayout outerRoot = (ConstraintLayout) rootView;

                            PopupInfowindowLayoutBinding binding = new PopupInfowindowLayoutBinding(
                                    outerRoot,
                                    root,
                                    markerIv,
                                    bgIv,
                                    thumbIv,
                                    todoIv);

                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{});

                            this.binding = binding;

                            // Large mode is off when the preference has never been written,
                            // because false is passed as the default.
                            boolean largeMode = PrefsHelper.getBoolean(activity,
                                    StringDecoder.decode(
                                            new byte[]{},
                                            new byte[]{}), false);

                            float sizeDp = 0.0F;

                            if (largeMode) {
                                sizeDp = 130.0F;
                            } else {
                                sizeDp = 101.0F;
                            }

                            int widthPx = ThreadDispatcher.systemDpToPx(sizeDp);
                            ViewGroup.LayoutParams rootParams = root.getLayoutParams();

                            // The width is changed in place without calling setLayoutParams; this
                            // is enough because the popup has not been measured yet.
                            rootParams.width = widthPx;

                            ViewGroup.LayoutParams thumbParamsRaw = thumbIv.getLayoutParams();
                            Object thumbParamsObj = (ViewGroup.LayoutParams)thumbParamsRaw;
                            // Throws if the thumbnail has no layout params. The cast that follows
                            // also requires its parent in the XML to be a ConstraintLayout.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(
                                    (Object)thumbParamsObj,
                                    StringDecoder.decode(new byte[]{},new byte[]{}));
                            ConstraintLayout.LayoutParams thumbParams = (ConstraintLayout.LayoutParams)thumbParamsObj;

                            int margin = 0;

                            // The same margin is applied on all four sides: 12 dp in large mode
                            // and 10 dp otherwise.
                            if (largeMode) {
                                margin = ThreadDispatcher.systemDpToPx(12.0F);

                                int left = margin;
                                int top = margin;
                                int right = margin;
                                int bottom = margin;

                                thumbParams.setMargins(left, top, right, bottom);
                            } else {
                                margin = ThreadDispatcher.systemDpToPx(10.0F);

                                int left = margin;
                                int top = margin;
                                int right = margin;
                                int bottom = margin;

                                thumbParams.setMargins(left, top, right, bottom);
                            }

                            // Reassigning the params makes the view pick up the new margins on its
                            // next layout.
                            thumbIv.setLayoutParams(thumbParams);

                            int bgRes = 0;

                            if (largeMode) {
                                bgRes = R.drawable.bg_earth_camera_thumb_black_new_large;
                            } else {
                                bgRes = R.drawable.bg_earth_camera_thumb_black_new;
                            }

                            bgIv.setImageResource(bgRes);

                            int todoRes = 0;

                            if (largeMode) {
                                todoRes = R.drawable.icon_flag_live_new_large;
                            } else {
                                todoRes = R.drawable.icon_flag_live_new;
                            }

                            todoIv.setImageResource(todoRes);

                            int markerRes = 0;

                            if (largeMode) {
                                markerRes = R.drawable.ic_marker_bottom_new_large;
                            } else {
                                markerRes = R.drawable.ic_marker_bottom_new;
                            }

                            markerIv.setImageResource(markerRes);

                            return;
                        }
                    }
                }
            }
        }

        // A required child view was not found in the inflated layout.
        Resources resources = rootView.getResources();
        // getResourceName returns the full "package:type/name" form, so the message identifies
        // exactly which view was missing.
        String resourceName = resources.getResourceName(id);

        byte[] key1 = {};
        byte[] key2 = {};
        int index = 0;

        int keyIndex = 0;
        while (index < key1.length) {
            // The key2 index wraps at a fixed 8 rather than at key2's length. For example, key1
            // index 9 is XORed with key2[1].
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            int value = key1[index];
            value ^= key2[keyIndex];

            key1[index] = (byte)value;

            index = index + 1;
            keyIndex = keyIndex + 1;
        }

        Charset charset = StandardCharsets.UTF_8;
        String messagePrefix = new String(key1, charset);
        String nullMessage = messagePrefix.concat(resourceName);

        // Throwing here means no adapter exists unless every required child view was found.
        throw new NullPointerException(nullMessage);
    }

    public final ConstraintLayout buildInfoWindow(Marker marker) {
        // A null tag shows the default picture. A non-null tag must be a MarkerTag, or the cast
        // below throws ClassCastException.
        Object tag = marker.getTag();
        PopupInfowindowLayoutBinding binding = this.binding;

        if (tag != null) {
            Object markerTag = tag;
            MarkerTag staticTag = (MarkerTag) markerTag;

            Bitmap bitmap = staticTag.bitmap;
            binding.ivLocationImage.setImageBitmap(bitmap);
        } else {
            binding.ivLocationImage.setImageResource(R.drawable.marker_default_pic_big);
        }

        ConstraintLayout rootLayout = binding.clLabel;

        byte[] key1 = {};
        byte[] key2 = {};
        int index = 0;

        int keyIndex = 0;
        while (index < key1.length) {
            // Like the constructor's loop, this one wraps the key2 index at 8, and the result is
            // used only as the message for the null check below.
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            int value = key1[index];
            value ^= key2[keyIndex];

            key1[index] = (byte)value;

            index = index + 1;
            keyIndex = keyIndex + 1;
        }

        Charset charset = StandardCharsets.UTF_8;
        String text = new String(key1, charset);
        View rawView = (View)rootLayout;

        // Throws a NullPointerException with text as its message if the binding's label layout is
        // null; otherwise that layout is returned.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rawView, text);

        return (ConstraintLayout)rawView;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        byte[] key1 = {};
        byte[] key2 = {};
        int index = 0;

        int keyIndex = 0;
        while (index < key1.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            int value = key1[index];
            value ^= key2[keyIndex];

            key1[index] = (byte)value;

            index = index + 1;
            keyIndex = keyIndex + 1;
        }

        Charset charset = StandardCharsets.UTF_8;
        String text = new String(key1, charset);

        // Throws if the map passes a null marker, before any view is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, text);

        ConstraintLayout root = buildInfoWindow(marker);
        View view = (View)root;

        return view;
    }

    @Override
    public final View getInfoWindow(Marker marker) {
        byte[] key1 = {};
        byte[] key2 = {};
        int index = 0;

        int keyIndex = 0;
        while (index < key1.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }

            int value = key1[index];
            value ^= key2[keyIndex];

            key1[index] = (byte)value;

            index = index + 1;
            keyIndex = keyIndex + 1;
        }

        Charset charset = StandardCharsets.UTF_8;
        String text = new String(key1, charset);

        // Uses the same null check and the same builder as getInfoContents, so both callbacks
        // return the one shared layout.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marker, text);

        ConstraintLayout root = buildInfoWindow(marker);
        View view = (View)root;

        return view;
    }
}
