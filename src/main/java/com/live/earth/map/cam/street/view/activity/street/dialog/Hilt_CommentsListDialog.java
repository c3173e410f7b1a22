/*
 * Ties a dialog fragment built on BaseBottomDialogFragment to an h_2 component holder, which b()
 * creates on first use, and routes its context and layout inflation through l_2 wrappers.
 * onAttach(Context) and onAttach(Activity) both ensure the wrapper and share one injected flag, so
 * the EmptyMarker cast happens once however the fragment is attached. The Activity overload adds a
 * same-activity check whose message comes from an XOR loop. ViewModels use the factory returned by
 * d.b.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog;

import app.comment.detail.EmptyMarker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.base.BaseBottomDialogFragment;

import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.Preconditions;

import sd.d;

import td.h_2;
import td.l_2;

import vd.b_2;

public abstract class Hilt_CommentsListDialog extends BaseBottomDialogFragment implements b_2 {
    public l_2 contextWrapper;

    public boolean contextFlag;

    public volatile h_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field is read without the lock, and only a thread
        // that still sees null under componentLock creates the holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new h_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.b(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextFlag = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the fragment has no context this returns null unless contextFlag was set true at
        // wrapper creation.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EmptyMarker marker = (EmptyMarker) b();
            CommentsListDialog dialog = (CommentsListDialog) this;
            marker.getClass();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // Inflated views see the l_2 wrapper as their context.
        return inflaterCloneInContext.cloneInContext(new l_2(inflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when h_2.c maps the existing wrapper back to the
        // same activity instance.
        boolean sameActivity = contextWrapper == null || h_2.c(contextWrapper) == activity;
        byte[] data = new byte[]{-66, -53, 127, 87, 51, 119, -16, -74, -15, -58, 95, 79, 43, 115, -9, -2, -68, -48, 82, 87, 46, 102, -1, -69, -15, -47, 87, 78, 34, 101, -77, -87, -72, -47, 86, 3, 35, 127, -11, -72, -76, -41, 91, 77, 51, 54, -48, -79, -65, -47, 91, 91, 51, 55, -77, -106, -72, -55, 74, 3, 1, 100, -14, -71, -68, -64, 80, 87, 52, 54, -32, -74, -66, -48, 82, 71, 103, 120, -4, -86, -15, -57, 91, 3, 53, 115, -25, -65, -72, -53, 91, 71, 105};
        byte[] key = {-47, -91, 62, 35, 71, 22, -109, -34};
        // XORs the 93 data bytes with the repeating 8-byte key (i % 8), producing the checkState
        // message.
        for (int i = 0; i < 93; i++) {
            data[i] = (byte) (data[i] ^ key[i % 8]);
        }
        Preconditions.checkState(sameActivity, new String(data, StandardCharsets.UTF_8));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            EmptyMarker marker = (EmptyMarker) b();
            CommentsListDialog dialog = (CommentsListDialog) this;
            marker.getClass();
        }
    }
}
