/*
 * Base for a map style source named by sourceId, which holds its properties in a HashMap of
 * ContextAvailableListener entries that is built on first use. toValue copies each entry's name
 * and value into a new map wrapped as a Mapbox Value. toString lists the same entries through
 * PropertyFormatter. The public styleManager field is never assigned here.
 */
package app.map.style;

import app.video.FamousPageState;

import hashing.HashUtils;

import collections.CollectionUtils;

import kotlin.Lazy;

import div.util.DivUtils;

import com.mapbox.bindgen.Value;
import com.mapbox.maps.MapboxStyleManager;

import java.util.Collection;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import properties.ContextAvailableListener;

public abstract class MapSource {

    public MapboxStyleManager styleManager;

    public final String sourceId;

    public final Lazy sourceProperties;

    public final Lazy extras;

    public MapSource(String sourceId) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        this.sourceId = sourceId;
        this.sourceProperties = DivUtils.createUnsafeLazy(new FamousPageState(this, 9));
        this.extras = DivUtils.createUnsafeLazy(MapFactory.FACTORY);
    }

    public final Value toValue() {
        HashMap hashMap = new HashMap();
        // Reading the properties here builds the lazy map if it does not exist yet.
        Collection<ContextAvailableListener> values = ((HashMap) this.sourceProperties.getValue()).values();
        Intrinsics.checkNotNullExpressionValue(values, "sourceProperties.values");
        for (ContextAvailableListener property : values) {
            // Keys are property names, so if two entries share a name, only the one iterated last
            // survives.
            hashMap.put(property.name, property.value);
        }
        return new Value(hashMap);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("[sourceId = ");
        sb2.append(this.sourceId);
        sb2.append(", ");
        Collection<ContextAvailableListener> values = ((HashMap) this.sourceProperties.getValue()).values();
        Intrinsics.checkNotNullExpressionValue(values, "sourceProperties.values");
        return HashUtils.appendAndBuild(sb2, CollectionUtils.joinToString((Iterable) values, null, null, null, PropertyFormatter.FORMATTER, 31), "}]");
    }
}
