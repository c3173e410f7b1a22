/*
 * Static helpers that convert a pixel size to density-independent pixels and build ad selection
 * config and impression-report objects, plus an empty no-op method.
 */
package app.dispatch3;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class AdSelectionHelper {
    public static float pxToDp(float px, DisplayMetrics displayMetrics) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so deriveDimension reverses the dp-to-pixel
        // scaling for the given display metrics.
        return TypedValue.deriveDimension(1, px, displayMetrics);
    }

    public static AdSelectionConfig.Builder newSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    public static ReportImpressionRequest newImpressionRequest(long adSelectionId, AdSelectionConfig config) {
        return new ReportImpressionRequest(adSelectionId, config);
    }

    public static void noop() {
    }
}
