/*
 * Connects a dialog fragment built on BaseBottomDialogFragment to a lazily created h_2 component
 * holder and replaces its context with an l_2 wrapper. Both onAttach overloads build the wrapper,
 * then cast the result of b() once per instance, guarded by the injected flag. The Activity
 * overload first verifies that any existing wrapper was made for the same activity, using a
 * message assembled by an XOR loop. getContext and onGetLayoutInflater both hand out l_2 wrappers,
 * and the ViewModel factory is routed through d.b.
 */
package com.live.earth.map.cam.street.view.activity.street.dialog;

import app.comment.detail.ActionMarker;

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

public abstract class Hilt_CommentDetailDialog extends BaseBottomDialogFragment implements b_2 {
    public l_2 contextWrapper;

    public boolean contextFlag;

    public volatile h_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // True on first attach, when no wrapper exists, or when h_2.c returns this very activity
        // from the existing wrapper.
        boolean sameActivity = contextWrapper == null || h_2.c(contextWrapper) == activity;
        byte[] data = new byte[]{-38, -79, 120, 21, -113, -41, -89, -88, -107, -68, 88, 13, -105, -45, -96, -32, -40, -86, 85, 21, -110, -58, -88, -91, -107, -85, 80, 12, -98, -59, -28, -73, -36, -85, 81, 65, -97, -33, -94, -90, -48, -83, 92, 15, -113, -106, -121, -81, -37, -85, 92, 25, -113, -105, -28, -120, -36, -77, 77, 65, -67, -60, -91, -89, -40, -70, 87, 21, -120, -106, -73, -88, -38, -86, 85, 5, -37, -40, -85, -76, -107, -67, 92, 65, -119, -45, -80, -95, -36, -79, 92, 5, -43};
        byte[] key = {-75, -33, 57, 97, -5, -74, -60, -64};
        // Each of the 93 bytes is XORed with key[i % 8], so byte 9 uses key[1]; the result is the
        // failure message.
        for (int i = 0; i < 93; i++) {
            data[i] = (byte) (data[i] ^ key[i % 8]);
        }
        // Fails with IllegalStateException before the wrapper or the injection guard is touched.
        Preconditions.checkState(sameActivity, new String(data, StandardCharsets.UTF_8));
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionMarker marker = (ActionMarker) b();
            // Requires the concrete class to be CommentDetailDialog, or this cast throws
            // ClassCastException.
            CommentDetailDialog dialog = (CommentDetailDialog) this;
            marker.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ActionMarker marker = (ActionMarker) b();
            CommentDetailDialog dialog = (CommentDetailDialog) this;
            marker.getClass();
        }
    }

    @Override
    public final Object b() {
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
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCloneInContext = super.onGetLayoutInflater(bundle);
        return inflaterCloneInContext.cloneInContext(new l_2(inflaterCloneInContext, this));
    }

    public final void ensureContextWrapper() {
        // Built once; later attaches keep the first wrapper and the contextFlag computed alongside
        // it.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextFlag = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only when the fragment has no context and contextFlag was false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.b(this, super.getDefaultViewModelProviderFactory());
    }
}
