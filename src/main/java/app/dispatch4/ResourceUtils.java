/*
 * Stateless static helpers for flag arithmetic, string and map building, parcel reading, list
 * access, and mapping numeric states to names or finality.
 */
package app.dispatch4;

import android.os.Parcel;

import app.collections.CollectionUtils;
import app.deps.AppDependencies;
import app.events.EventSink;
import app.extractor.SampleSink;
import app.holders.ItemHolder;
import app.style.StyleHolder;
import app.style.value.PropertyEntry;

import com.bytedance.sdk.component.adexpress.dynamic.ZU.OY;
import com.bytedance.sdk.openadsdk.VVE.LD.Lxb;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class ResourceUtils {

    public static void notifyItem(SampleSink adapter, V4.s data, int id) {
        adapter.writeData(id, data);
    }

    /**
     * Every result has bit 0x80 set on top of the three inputs: 0x01, 0x02 and 0x04 give 0x87.
     */
    public static int combineFlags(int flagA, int flagB, int mask) {
        return flagA | flagB | mask | 0x80;
    }

    /**
     * Returns the masked bit, 0x80 or 0, not a boolean; getFlag40 likewise returns 0x40 or 0.
     */
    public static int getFlag80(int value) {
        return value & 0x80;
    }

    public static int getFlag40(int value) {
        return value & 0x40;
    }

    /**
     * States 1 and 2 give false, and 3 and 4 give true. Any other value reaches throw null, which
     * raises NullPointerException.
     */
    public static boolean isFinalState(int state) {
        if (state == 1 || state == 2) {
            return false;
        }
        if (state == 3) {
            return true;
        }
        if (state == 4) {
            return true;
        }
        throw null;
    }

    public static int computeOffset(int first, int second, int third, int fourth) {
        // Plain int arithmetic that wraps on overflow: (10 - 4) * 3 + 2 gives 20.
        return (first - second) * third + fourth;
    }

    public static Lxb createBody(String content) {
        Lxb body = new Lxb();
        body.LD(content);
        return body;
    }

    public static IObjectWrapper readWrapper(Parcel source) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(source.readStrongBinder());
        // The parcel is recycled here, so the caller must not touch it after this call.
        source.recycle();
        return wrapper;
    }

    public static Object getListItem(ItemHolder viewHolder, String holderName, List<?> source, int index, String itemName) {
        me.k_2.h(viewHolder, holderName);
        // An index outside the list throws IndexOutOfBoundsException from get.
        Object item = source.get(index);
        me.k_2.f(item, itemName);
        return item;
    }

    public static Object getOrEmpty(AppDependencies dependencies, String dependenciesName, ItemHolder viewHolder, String holderName, List<?> source) {
        me.k_2.h(dependencies, dependenciesName);
        me.k_2.h(viewHolder, holderName);
        return CollectionUtils.elementOrNull(source);
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // A null first argument throws NullPointerException in the StringBuilder constructor,
        // while null later arguments are appended as the text "null".
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth)
                .toString();
    }

    public static String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        // Returns the whole builder content, not only the appended part, and leaves the builder
        // extended.
        return builder.toString();
    }

    public static String appendPath(okio.Path target, String prefix) {
        return new StringBuilder(prefix)
                .append(target)
                .toString();
    }

    public static java.util.HashMap singletonMap(String first, String second) {
        // Unlike Collections.singletonMap, the result is a mutable HashMap that callers may
        // extend.
        java.util.HashMap map = new java.util.HashMap();
        map.put(first, second);
        return map;
    }

    public static void putColor(int r, int g, int b, java.util.HashMap map, String key) {
        // Color.rgb packs the channels with full alpha, so 255, 0, 0 stores 0xFFFF0000, boxed as
        // an Integer.
        map.put(key, android.graphics.Color.rgb(r, g, b));
    }

    public static void putIntPair(int firstValue, java.util.HashMap map, String firstKey, int secondValue, String secondKey) {
        // If both keys are equal, the second value overwrites the first.
        map.put(firstKey, Integer.valueOf(firstValue));
        map.put(secondKey, Integer.valueOf(secondValue));
    }

    public static void addListener(StyleHolder holder, String topic, D8.c listener) {
        // Fails with NullPointerException on a null holder before any entry is built.
        holder.getClass();
        holder.setProperty(new PropertyEntry(topic, listener));
    }

    // Any non-null value fails the cast this helper stands for.
    public static void rejectNonNull(EventSink value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static void appendFlags(StringBuilder builder, String labelA, boolean flagA, String labelB, boolean flagB) {
        builder.append(labelA);
        builder.append(flagA);
        builder.append(labelB);
        builder.append(flagB);
    }

    public static boolean isNameEqual(OY descriptor, String name) {
        String current = descriptor.nBu().LD();
        // TextUtils.equals treats two nulls as equal, so a null name matches a null current name.
        return android.text.TextUtils.equals(current, name);
    }

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                // Values outside 1 to 6 give the four-letter text "null", not a null reference.
                return "null";
        }
    }
}
