/*
 * Static helpers that build strings, small maps and text spans, and pass assembled messages to
 * logging calls. Each method is a one-step wrapper over string concatenation, a map constructor, a
 * span setter or a logger call. No state is shared between calls; each method works only on its
 * arguments. Several methods append to a StringBuilder the caller passes in, so the caller's
 * builder changes as a side effect.
 */
package app.util;

import result.Pair2;

import collections.MapsKt;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.mbridge.msdk.foundation.tools.o0;

import jsonutil.JsonHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;

import util2.Intrinsics;

import events.IllegalEventException;

import codec.StringDecoder;

import decorators.DecoratorProvider;

import org.json.JSONException;
import org.json.JSONObject;

import config.FeatureConfig;

public abstract class MessageUtils {

    /**
     * Codes 1 to 4 map to DECLARATION, FAKE_OVERRIDE, DELEGATION and SYNTHESIZED in turn. Any
     * other value, such as 0 or -1, returns the four-letter text "null" rather than a null
     * reference.
     */
    public static String kindName(int symbolKind) {
        if (symbolKind != 1) {
            if (symbolKind != 2) {
                if (symbolKind != 3) {
                    return symbolKind != 4 ? "null" : "SYNTHESIZED";
                }
                return "DELEGATION";
            }
            return "FAKE_OVERRIDE";
        }
        return "DECLARATION";
    }

    /**
     * Only 4 and 6 count as supported, so a neighbouring value such as 5 returns false.
     */
    public static final boolean isSupportedState(int state) {
         return state == 6 || state == 4;
    }

    /**
     * The raw float bits are added to hashCode and the sum is multiplied by k, wrapping on int
     * overflow. For example, 0.0f with hashCode 5 and k 31 gives 155, while -0.0f has different
     * bits and so a different result.
     */
    public static int hashFloat(float floatValue, int hashCode, int k) {
        return (Float.floatToIntBits(floatValue) + hashCode) * k;
    }

    /**
     * The exception is returned, not thrown, and is only reached if FlowKt.noImpl() returns
     * normally.
     */
    public static IllegalEventException emptyResult() {
        FlowKt.noImpl();
        return new IllegalEventException(4);
    }

    /**
     * i counts back from the end, so 1 gives the last element. Both 0 and any value above size
     * throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int i, ArrayList arrayList) {
        return arrayList.get(arrayList.size() - i);
    }

    public static String joinWithChar(char jsName, String expectedSignature, String signature) {
        return expectedSignature + jsName + signature;
    }

    /**
     * Drops `length` characters from the front and `prefix` characters from the back. For example,
     * "abcdef" with prefix 1 and length 2 gives "cde", and the call throws if the two together
     * exceed the string length.
     */
    public static String substringTrimmed(int prefix, int length, String string) {
        int length2 = string.length();
        return string.substring(length, length2 - prefix);
    }

    public static String prefixInt(int prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Uses the runtime class name, so an Integer gives "java.lang.Integer" followed by suffix.
     */
    public static String appendClassName(String suffix, Number obj) {
        String name = obj.getClass().getName();
        return name.concat(suffix);
    }

    public static String concatFour(String prefix, String key, String suffix, String defaultValue) {
        return prefix + key + suffix + defaultValue;
    }

    /**
     * Changes the caller's builder in place, and a null message is appended as "null".
     */
    public static String appendMessage(Throwable th, StringBuilder sb) {
        sb.append(th.getMessage());
        return sb.toString();
    }

    /**
     * Both checks run before serialising. The returned text depends only on validKeyData, with key
     * and expectedKey passed as the check arguments.
     */
    public static String buildPayload(FeatureConfig eventName, String key, JSONObject keyData, String expectedKey, JSONObject validKeyData) throws JSONException {
        Intrinsics.checkNotNullParameter(eventName, key);
        Intrinsics.checkNotNullParameter(keyData, expectedKey);
       return  JsonHelper.toJsonString(validKeyData);
    }

    /**
     * The decoded text goes before jsName, and the builder's whole content is returned, not just
     * the new part.
     */
    public static String appendEncoded(byte[] key, byte[] iv, StringBuilder sb, char jsName) {
        sb.append(StringDecoder.decode(key, iv));
        sb.append(jsName);
        return sb.toString();
    }

    public static StringBuilder buildIntMessage(int value, String prefix, String message) {
        return new StringBuilder(prefix).append(value).append(message);
    }

    public static StringBuilder buildMixedMessage(String host, int hosts, String http的查询, String path, String scheme) {
        return new StringBuilder(host).append(hosts).append(http的查询).append(path).append(scheme);
    }

    /**
     * Parts are appended in parameter order, with defaultValue written as decimal digits.
     */
    public static StringBuilder buildOrderedMessage(String prefix, String q, String suffix, int defaultValue, String message) {
        return new StringBuilder(prefix).append(q).append(suffix).append(defaultValue).append(message);
    }

    public static StringBuilder buildFourPartMessage(String format, String key, String defaultValue, String uriPattern, String value) {
        return new StringBuilder(format).append(key).append(defaultValue).append(uriPattern).append(value);
    }

    /**
     * The returned builder holds only message; th's message goes to component, not into the
     * result.
     */
    public static StringBuilder logErrorAndBuild(Throwable th, com.mbridge.msdk.video.bt.component.a_2 component, Object sb, String message) {
        component.a(sb, th.getMessage());
        return new StringBuilder(message);
    }

    public static HashMap createClassMap(Class clazz, DecoratorProvider decoratorProvider) {
        HashMap hashMap = new HashMap();
        hashMap.put(clazz, decoratorProvider);
        return hashMap;
    }

    public static Map createPairMap(String key, String value) {
        return MapsKt.mapOf(new Pair2(key, value));
    }

    /**
     * Copying first means later changes to hashMap do not show through, and writes to the view
     * throw UnsupportedOperationException.
     */
    public static Map toUnmodifiableMap(HashMap hashMap) {
        Map unmodifiableMap = Collections.unmodifiableMap(new HashMap(hashMap));
        return unmodifiableMap;
    }

    public static void applyStyleSpan(int style, SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new StyleSpan(style), start, end, flags);
    }

    public static void applyUnderlineSpan(SpannableStringBuilder spannableStringBuilder, int start, int end, int flags) {
        spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, flags);
    }

    public static boolean checkFlag(FeatureConfig eventName, String key, JSONObject keyData, String expectedKey) {
        Intrinsics.checkNotNullParameter(eventName, key);
        Intrinsics.checkNotNullParameter(keyData, expectedKey);
        return eventName.isEnabled();
    }

    /**
     * The throwable is appended through toString, so both its class name and its message appear
     * after prefix.
     */
    public static void logError(String prefix, String suffix, Throwable throwable) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(throwable);
        o0.b(suffix, sb.toString());
    }

    public static void logWarning(String tag, StringBuilder stringBuilder, Throwable st) {
        stringBuilder.append(st.getMessage());
        String sb = stringBuilder.toString();
        o0.a(tag, sb);
    }

    /**
     * Values are joined with no separators, so (1, "x", 2, "y") appends "1x2y".
     */
    public static void appendMixedParts(StringBuilder sb, int a, String num, int key, String tag) {
        sb.append(a);
        sb.append(num);
        sb.append(key);
        sb.append(tag);
    }
}
