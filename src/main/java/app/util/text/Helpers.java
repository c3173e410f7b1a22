package app.util.text;

import java.util.List;

import android.net.Uri;
import android.widget.RelativeLayout;

/* set aside until the build holds what it needs (an internal of AppLovin, Play Billing, Play services measurement, Mintegral, Mapbox Maps and DivKit (o4_2, zzby, zzgd, o0, RecordUtils, FontSet), with Kryo's KryoException, which no registry here serves):
import android.graphics.Typeface;
import com.applovin.impl.o4_2;
import com.applovin.impl.sdk.n;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.esotericsoftware.kryo.KryoException;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.measurement.internal.zzgd;
import com.mapbox.bindgen.RecordUtils;
import com.mbridge.msdk.foundation.tools.o0;
import java.util.concurrent.TimeUnit;
import font.FontSet;
import util2.TypeNames;
import org.json.JSONArray;
import org.json.JSONObject;
*/

public abstract class Helpers {

    /**
     * Any index other than 1, 2 or 3 returns the text "null", not a null reference.
     */
    public static String varianceName(int index0) {
        String variance;
        if (index0 != 1) {
            variance = "null";
            if (index0 == 2) {
                variance = "IN_VARIANCE";
            } else if (index0 == 3) {
                variance = "OUT_VARIANCE";
            }
        } else {
            variance = "INVARIANT";
        }
        return variance;
    }
    /**
     * Buckets: 0 to 349 light, 350 to 449 regular, 450 to 599 medium, 600 and up bold; a negative
     * weight falls through to bold.
     */
    /* set aside until the build holds what it needs (an internal of DivKit (font.FontSet, its typeface set), which no registry here serves):
    public static Typeface fontForWeight(int weight, FontSet fontSet) {
        if (weight >= 0 && weight < 350) {
            return fontSet.getLight();
        }
        if (weight < 350 || weight >= 450) {
            return (weight < 450 || weight >= 600) ? fontSet.getBold() : fontSet.getMedium();
        }
        return fontSet.getRegular();
    }
    */
    /**
     * a is in radians: a = π/2, b = 2, c = 1 gives 3.0.
     */
    public static double sinOffset(double a, double b, double c) {
        return Math.sin(a) * b + c;
    }
    /**
     * Example: a = 5, b = 1, c = 2, d = 3 gives (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleAndOffset(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }

    /* set aside until the build holds what it needs (an internal of Google Play Billing (com.google.android.gms.internal.play_billing.zzby), which no registry here serves):
    public static int sumWithOffsets(int a, int b, int c) {
        return zzby.zzw(a) + b + c;
    }
    */

    public static int sumDifference(int a, int b, int c, int d) {
        // int arithmetic wraps silently on overflow.
        return a + b - c - d;
    }

    public static RelativeLayout.LayoutParams createLayoutParams(int a, int b, int c) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(a, b);
        params.addRule(c);
        return params;
    }

    /* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.o4_2), which no registry here serves):
    public static o4_2 buildTimedEntry(String key, long value, TimeUnit unit) {
        // The stored value is always milliseconds: 2 with SECONDS stores 2000.
        return o4_2.a(key, Long.valueOf(unit.toMillis(value)));
    }
    */
    /**
     * offset 1 returns the last element; offset 0 or above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    public static String appendUri(Uri a, String b) {
        // Output order is b first, then a, opposite to the parameter order.
        return new StringBuilder(b).append(a).toString();
    }

    public static String appendLongWithSuffix(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    /**
     * The builder is mutated and its whole contents returned, not just the appended part.
     */
    public static String appendLongAndChar(StringBuilder a, long b, char c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.bindgen.RecordUtils), which no registry here serves):
    public static String appendFieldString(StringBuilder a, String b, String c) {
        a.append(RecordUtils.fieldToString(b));
        a.append(c);
        return a.toString();
    }
    */

    public static String appendList(StringBuilder a, List list, String c) {
        a.append(list);
        a.append(c);
        return a.toString();
    }

    public static String appendBoolean(StringBuilder a, boolean b, String c) {
        a.append(b);
        a.append(c);
        return a.toString();
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (util2.TypeNames), which no registry here serves):
    public static String appendTypeInfo(TypeNames names, Class type, StringBuilder c) {
        c.append(names.nameOf(type));
        return c.toString();
    }
    */

    public static StringBuilder concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    /* set aside until the build holds what it needs (an internal of AppLovin, Play services measurement, Mintegral and Mapbox Maps (JsonUtils, zzgd, o0, RecordUtils), with Kryo's KryoException, which no registry here serves):
    public static JSONArray optJsonArray(String a, JSONObject b) {
        // A fresh empty array is passed as the fallback, so callers never share one default
        // instance.
        return JsonUtils.getJSONArray(b, a, new JSONArray());
    }

    public static void appendDouble(double value, StringBuilder b, String c) {
        b.append(RecordUtils.fieldToString(Double.valueOf(value)));
        b.append(c);
    }

    public static void appendLongValue(long value, String b, StringBuilder c) {
        c.append(RecordUtils.fieldToString(Long.valueOf(value)));
        c.append(b);
    }

    public static void logDebug(zzgd logger, String info) {
        logger.zzaA()
                .zzd()
                .zza(info);
    }

    public static void addKryoTrace(Class what, StringBuilder b, String c, KryoException exception) {
        b.append(what.getName());
        b.append(c);
        // The trace text is the class name followed directly by c, with nothing between them.
        exception.addTrace(b.toString());
    }

    public static void putConcatenated(String a, String b, n request, String key) {
        request.a(key, new StringBuilder(a).append(b).toString());
    }

    public static void logConcatenated(String a, String b, String c) {
        o0.b(c, new StringBuilder(a).append(b).toString());
    }

    public static void appendField(StringBuilder a, String b, String c) {
        a.append(RecordUtils.fieldToString(b));
        a.append(c);
    }

    public static void logInfo(zzgd logger, String message) {
        logger.zzaA()
                .zzk()
                .zza(message);
    }

    public static void logWarning(zzgd logger, String message) {
        logger.zzaA()
                .zzj()
                .zza(message);
    }
    */
}
