/*
 * Lambda object whose behavior is chosen by variant. Variant 0 takes a map entry with a String key
 * and a List value and builds text from the key, a separator and the list joined with
 * EntryFormatter.FORMATTER. Every other variant passes its argument, cast to GeoJsonSourceBuilder,
 * to Checks.requireParam and returns the Unit value. ENTRY_TO_STRING is the shared one-argument
 * instance of variant 0.
 */
package geo;

import app.billing.purchase.format.EntryFormatter;

import codec.StringDecoder;

import collections.CollectionUtils;

import function.CallbackImpl;

import geo.GeoJsonSourceBuilder;

import java.util.List;
import java.util.Map;

import result.UnitValue;

import util2.ArityLambda;
import util2.Checks;

public final class EntryLabelFunction extends ArityLambda implements CallbackImpl {
    public static final EntryLabelFunction ENTRY_TO_STRING = new EntryLabelFunction(1, 0);
    public final int variant;

    public EntryLabelFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) p0;
                Checks.requireParam(entry, StringDecoder.decode(new byte[]{82, 85}, new byte[]{}));
                Object key = entry.getKey();
                // A value that is not a List throws ClassCastException. A null list is never
                // joined and appears as the text null.
                List list = (List) entry.getValue();
                return ((String) key) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (list != null ? CollectionUtils.join(list, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, EntryFormatter.FORMATTER, 30) : null);
            case 1:
                Checks.requireParam((GeoJsonSourceBuilder) p0, "$this$geoJsonSource");
                return UnitValue.INSTANCE;
            // Any variant other than 0 or 1 lands here and acts exactly like variant 1.
            default:
                Checks.requireParam((GeoJsonSourceBuilder) p0, "$this$geoJsonSource");
                return UnitValue.INSTANCE;
        }
    }
}
