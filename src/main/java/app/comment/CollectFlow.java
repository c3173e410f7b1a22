/*
 * Wraps a source Flow so that every collection goes through a MappingCollector built around the
 * downstream collector, with the collector's mode picked from this object's fixed mode. Nothing
 * runs at construction. Each collect call creates a fresh MappingCollector and hands it to
 * source.collect, so separate collections share no collector state. The suspension marker from the
 * source is passed straight back so the caller's coroutine suspends, and a completed collection
 * yields Yd.z.a.
 */
package app.comment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlow implements Flow {
    /**
     * Fixed at construction. Values 0 to 5 pass through unchanged, and any other value, negatives
     * included, selects collector mode 7, so collector mode 6 is never produced here.
     */
    public final int mode;
    public final Flow source;


    /**
     * The source is stored as given and collected once for each call to collect.
     */
    public CollectFlow(Flow flow, int i) {
        this.mode = i;
        this.source = flow;
    }

    // Collects the source through a MappingCollector of the given mode; modes above 5 use mode 7.
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                MappingCollector mappingCollector = new MappingCollector(flowCollector, 0);
                return this.source.collect(mappingCollector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            case 1:
                MappingCollector mappingCollector2 = new MappingCollector(flowCollector, 1);
                return this.source.collect(mappingCollector2, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            case 2:
                MappingCollector mappingCollector3 = new MappingCollector(flowCollector, 2);
                return this.source.collect(mappingCollector3, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            case 3:
                MappingCollector mappingCollector4 = new MappingCollector(flowCollector, 3);
                return this.source.collect(mappingCollector4, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            case 4:
                MappingCollector mappingCollector5 = new MappingCollector(flowCollector, 4);
                return this.source.collect(mappingCollector5, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            case 5:
                MappingCollector mappingCollector6 = new MappingCollector(flowCollector, 5);
                return this.source.collect(mappingCollector6, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
            default:
                MappingCollector mappingCollector7 = new MappingCollector(flowCollector, 7);
                return this.source.collect(mappingCollector7, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Yd.z.a;
        }
    }
}
