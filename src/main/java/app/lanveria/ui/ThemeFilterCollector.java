/*
 * Collects theme or region filter values from a Kotlin flow and mirrors each value onto one filter
 * chip of the activity. For each value it resets the chip's shape drawable, clears the chip icon's
 * selected state, and sets the label text, selected state and text colors. Mode 0 drives the theme
 * chip with the categories default, and any other mode drives the region chip with the regions
 * default. Each value is applied on the calling thread without suspending, and Unit is returned
 * right away.
 */
package app.lanveria.ui;

import kotlin.Unit;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding;

import app.utils.AppUtils;
import codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import com.hjq.shape.builder.ShapeDrawableBuilder;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ThemeFilterCollector implements FlowCollector {
    // 0 updates the categories filter, every other mode the regions filter
    public final int mode;
    public final LanveRiaActivity activity;

    public ThemeFilterCollector(LanveRiaActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        LanveRiaActivity activity = this.activity;
        boolean z = false;
        switch (mode) {
            case 0:
                // A null emission is allowed and is treated as "no filter chosen".
                ThemeOrRegionsBean themeOrRegionsBean = (ThemeOrRegionsBean) obj;
                ActivityLanveRiaBinding activityLanveRiaBinding = activity.binding;
                if (activityLanveRiaBinding != null) {
                    // Reconfigures the chip's shape drawable through its builder before the label
                    // is changed.
                    ShapeDrawableBuilder builder = activityLanveRiaBinding.shapeViewLanveRiaTheme.getShapeDrawableBuilder();
                    builder.e = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.o = null;
                    builder.b();
                    ActivityLanveRiaBinding activityLanveRiaBinding2 = activity.binding;
                    if (activityLanveRiaBinding2 != null) {
                        activityLanveRiaBinding2.ivLanveRiaTheme.setSelected(false);
                        ActivityLanveRiaBinding activityLanveRiaBinding3 = activity.binding;
                        if (activityLanveRiaBinding3 != null) {
                            // z becomes true when no theme is chosen, meaning the value is null or
                            // its filter key equals a fixed decoded key. The label then falls back
                            // to the generic categories string and the text is left unselected.
                            if (themeOrRegionsBean == null || Intrinsics.areEqual(themeOrRegionsBean.getFilterKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                z = true;
                            }
                            // A chosen theme's label comes from a string resource looked up by the
                            // bean's id.
                            String stringByName = z ? activity.getString(R.string.categories) : AppUtils.getStringByName(activity, themeOrRegionsBean.getId());
                            TextView textView = activityLanveRiaBinding3.tvLanveRiaTheme;
                            textView.setText(stringByName);
                            textView.setSelected(!z);
                            // The elder flag from the view model selects the larger-style color
                            // selector; otherwise the standard filter-list selector is used.
                            textView.setTextColor(ContextCompat.getColorStateList(textView.getContext(), activity.getViewModel().isElder() ? R.color.selector_item_dialog_filter_list_elder : R.color.selector_item_dialog_filter_list));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Is reached only when the binding is null on the first read, and the branch ends
                // by throwing an uninitialized-property exception.
                byte[] data = {};
                byte[] key = {};
                for (int i = 0, k = 0; i < 8; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                }
                Intrinsics.throwUninitializedPropertyAccessException(new String(data, StandardCharsets.UTF_8));
                throw null;
            default:
                // Mirrors the theme branch but works on the region chip, its icon and its label,
                // with the regions string as the unselected default.
                ThemeOrRegionsBean themeOrRegionsBean2 = (ThemeOrRegionsBean) obj;
                ActivityLanveRiaBinding activityLanveRiaBinding4 = activity.binding;
                if (activityLanveRiaBinding4 != null) {
                    ShapeDrawableBuilder builder2 = activityLanveRiaBinding4.shapeViewLanveRiaRegion.getShapeDrawableBuilder();
                    builder2.e = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder2.o = null;
                    builder2.b();
                    ActivityLanveRiaBinding activityLanveRiaBinding5 = activity.binding;
                    if (activityLanveRiaBinding5 != null) {
                        activityLanveRiaBinding5.ivLanveRiaRegion.setSelected(false);
                        ActivityLanveRiaBinding activityLanveRiaBinding6 = activity.binding;
                        if (activityLanveRiaBinding6 != null) {
                            // The same "no filter" test as the theme branch applies here: a null
                            // value or the fixed decoded filter key restores the default label.
                            if (themeOrRegionsBean2 == null || Intrinsics.areEqual(themeOrRegionsBean2.getFilterKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                z = true;
                            }
                            String stringByName2 = z ? activity.getString(R.string.regions) : AppUtils.getStringByName(activity, themeOrRegionsBean2.getId());
                            TextView textView2 = activityLanveRiaBinding6.tvLanveRiaRegion;
                            textView2.setText(stringByName2);
                            textView2.setSelected(!z);
                            textView2.setTextColor(ContextCompat.getColorStateList(textView2.getContext(), activity.getViewModel().isElder() ? R.color.selector_item_dialog_filter_list_elder : R.color.selector_item_dialog_filter_list));
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Is reached only when the binding is null on the first read, and the branch ends
                // by throwing.
                byte[] data2 = {};
                byte[] key2 = {};
                for (int i = 0, k = 0; i < 8; i++, k++) {
                    if (k >= 8) {
                        k = 0;
                    }
                    data2[i] ^= key2[k];
                }
                Intrinsics.throwUninitializedPropertyAccessException(new String(data2, StandardCharsets.UTF_8));
                throw null;
        }
    }
}
