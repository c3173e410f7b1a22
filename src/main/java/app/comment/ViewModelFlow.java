/*
 * Wraps a source Flow so that each collection runs through a new PreferenceFlowCollector that
 * wraps the downstream collector and is tied to an owner object. The mode fixed at construction
 * picks both the collector mode and the owner's type. Mode 0 gives collector mode 0 with a
 * RandomStreetViewViewModel, 1 gives 2 with an EarthMapViewModel, 2 gives 3 with a
 * LanveRiaRepository, and any other value gives 4 with a DordeVikViewModel.
 */
package app.comment;

import com.live.earth.map.cam.street.view.activity.earthmap.EarthMapViewModel;
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel;

import app.mainvm.task.LanveRiaRepository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelFlow implements Flow {
    public final int mode;
    public final Flow source;
    /**
     * Typed only as Object and cast on each collect, so an owner that does not match the mode
     * fails then with ClassCastException, not at construction.
     */
    public final Object owner;

    /**
     * Arguments come as flow, owner, mode, an order different from CollectFlow's constructor.
     */
    public ViewModelFlow(Flow flow, Object obj, int i) {
        this.mode = i;
        this.source = flow;
        this.owner = obj;
    }

    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PreferenceFlowCollector preferenceFlowCollector;
        switch (this.mode) {
            case 0:
                preferenceFlowCollector = new PreferenceFlowCollector(0, flowCollector, (RandomStreetViewViewModel) this.owner);
                // The suspension marker is passed back as-is so the caller suspends; a finished
                // collection returns Unit.
                return this.source.collect(preferenceFlowCollector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
            case 1:
                preferenceFlowCollector = new PreferenceFlowCollector(2, flowCollector, (EarthMapViewModel) this.owner);
                return this.source.collect(preferenceFlowCollector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
            case 2:
                preferenceFlowCollector = new PreferenceFlowCollector(3, flowCollector, (LanveRiaRepository) this.owner);
                return this.source.collect(preferenceFlowCollector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
            default:
                preferenceFlowCollector = new PreferenceFlowCollector(4, flowCollector, (DordeVikViewModel) this.owner);
                return this.source.collect(preferenceFlowCollector, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : Unit.INSTANCE;
        }
    }
}
