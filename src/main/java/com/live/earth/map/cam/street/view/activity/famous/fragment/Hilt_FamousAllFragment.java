/*
 * Gives the fragment a ComponentHolder built on first use, a ComponentContextWrapper around its
 * context, and a ViewModel factory from ViewModelFactories. Both onAttach overloads call
 * ensureContext and then run an entry-point block once, guarded by injected. The Activity overload
 * first uses Preconditions.checkState to confirm that any existing wrapper belongs to the activity
 * being attached, with a message decoded by XOR. getContext and onGetLayoutInflater hand out
 * wrapped contexts, so callers and inflated views see the wrapper.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.Preconditions;

import app.famous.AllFragmentEntryPoint;





import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FamousAllFragment extends BaseFamousFragment implements GeneratedComponentManager {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentHolder fragmentComponentManager;
    /**
     * Set only in ensureContext, together with contextWrapper, from F5.b_2.J applied to the raw
     * context.
     */
    public boolean contextReady;
    public final Object fragmentComponentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under fragmentComponentManagerLock, so concurrent first calls
        // share one ComponentHolder.
        if (fragmentComponentManager == null) {
            synchronized (fragmentComponentManagerLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new ComponentHolder(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    /**
     * Builds the wrapper only once, so later calls keep the first wrapper even if the raw context
     * changes.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextReady = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no raw context and contextReady is false. Because
        // contextReady can be true only after a wrapper exists, ensureContext never builds a
        // wrapper from a null context here.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // injected is set before the casts, so a cast that throws is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            // only the type checks of the component and the target are left here
            AllFragmentEntryPoint entryPoint = (AllFragmentEntryPoint) generatedComponent();
            FamousAllFragment fragment = (FamousAllFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ComponentContextWrapper, so inflated views receive
        // that wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet, or when the activity found from the wrapper is the same
        // instance as the one attaching.
        boolean equal = contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity;
        // The array literal is rebuilt on every call and decoded in place, so repeated attaches
        // never XOR it twice.
        byte[] message = {-14, -39, -64, 109, -108, -105, -22, 55, -67, -44, -32, 117, -116, -109, -19, 127, -16, -62, -19,
                109, -119, -122, -27, 58, -67, -61, -24, 116, -123, -123, -87, 40, -12, -61, -23, 57, -124, -97, -17,
                57, -8, -59, -28, 119, -108, -42, -54, 48, -13, -61, -28, 97, -108, -41, -87, 23, -12, -37, -11, 57,
                -90, -124, -24, 56, -16, -46, -17, 109, -109, -42, -6, 55, -14, -62, -19, 125, -64, -104, -26, 43, -67,
                -43, -28, 57, -110, -109, -3, 62, -12, -39, -28, 125, -50};
        byte[] key = {-99, -73, -127, 25, -32, -10, -119, 95};
        int index = 0;
        int keyIndex = 0;
        // XOR the bytes with the repeating key
        while (index < 93) {
            // keyIndex wraps after 7, so byte i uses key[i % 8]; for example, the last byte, index
            // 92, uses key[4].
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The decoded text is passed to Preconditions.checkState together with the activity
        // comparison.
        Preconditions.checkState(equal, new String(message, charset));
        // checkState throws IllegalStateException when equal is false, so a mismatched activity
        // never reaches the entry-point block.
        ensureContext();
        if (!injected) {
            injected = true;
            AllFragmentEntryPoint entryPoint = (AllFragmentEntryPoint) generatedComponent();
            FamousAllFragment fragment = (FamousAllFragment) this;
            entryPoint.getClass();
        }
    }
}
