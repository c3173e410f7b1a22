/*
 * Supplies a value on demand through ZeroArgFunction.invoke, where a kind code fixed at
 * construction decides what is built or returned. The options are new adapters, paints and view
 * models, static INSTANCE collectors, results of factory calls, or the shared VoidResult after a
 * side effect. Kinds that construct objects return a fresh instance on every call.
 */
package app.lifecycle.bridge;

import player.PlayerViewModel;

import flow.FlowCollector2;

import collectors.NoOpCollector;
import collectors.DefaultCollector;
import collectors.PassThroughCollector;
import collectors.CommentsFlowCollector;
import collectors.IdleCollector;

import result.VoidResult;

import android.graphics.Paint;

import androidx.lifecycle.ViewModelLazy;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import app.maputils.ShapeConfig;

import codec.StringDecoder;

import coroutine.ZeroArgFunction;

import com.live.earth.map.cam.street.view.activity.NewYouTubeActivity;
import com.live.earth.map.cam.street.view.activity.YouTube360Activity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.earthmap.NewEarthMapActivity;
import com.live.earth.map.cam.street.view.activity.street.adapter.CommentsListAdapter;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;

import log.Logger2;

public final class ProviderFactory implements ZeroArgFunction {
    public final int kind;

    public ProviderFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // This is the shared result for kinds 4 and 13 and the default, which have nothing else to
        // return.
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                return SavedStateRegistryImpl.b();
            case 1:
                ShapeConfig shapeConfig = CommentsListDialog.defaultConfig;
                return new CommentsListAdapter();
            case 2:
                // Kinds 2 and 3 build identically configured Paint objects, a new one per call, so
                // callers never share mutable paint state.
                return new Paint(5);
            case 3:
                return new Paint(5);
            case 4:
                int value = FlowCollector2.value;
                return unit;
            case 5:
                // Kinds 5 to 9 return existing static INSTANCE values instead of new objects.
                return DefaultCollector.INSTANCE;
            case 6:
                return IdleCollector.INSTANCE;
            case 7:
                return CommentsFlowCollector.INSTANCE;
            case 8:
                return NoOpCollector.INSTANCE;
            case 9:
                return PassThroughCollector.INSTANCE;
            case 10:
                return ViewModelLazy.a();
            case 11:
                int initialZero = NewYouTubeActivity.INITIAL_ZERO;
                // Kinds 11 and 12 each create a separate PlayerViewModel on every call, so any
                // reuse must be handled by the caller.
                return new PlayerViewModel();
            case 12:
                int initialIndex = YouTube360Activity.initialIndex;
                return new PlayerViewModel();
            case 13:
                String themeFilterKey = LanveRiaActivity.themeFilterKey;
                // Kind 13 and the default both log two decoded strings through Logger2 and then
                // return the shared result.
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unit;
            default:
                int value2 = NewEarthMapActivity.initialIndex;
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unit;
        }
    }
}
