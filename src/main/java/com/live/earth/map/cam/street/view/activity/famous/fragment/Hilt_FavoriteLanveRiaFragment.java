/*
 * Extends the androidx Fragment with a ComponentHolder created on demand, a
 * ComponentContextWrapper over its context, and a ViewModel factory from ViewModelFactories. Both
 * onAttach overloads call ensureContext and then run a one-time entry-point block guarded by
 * injected. The Activity overload first asserts with Preconditions.checkState that any existing
 * wrapper maps to the attaching activity, using a message XOR-decoded with an 8-byte key.
 * getContext and onGetLayoutInflater expose the wrapper instead of the raw context.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.Preconditions;

import app.famous.FavoriteFragmentEntryPoint;



import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FavoriteLanveRiaFragment extends Fragment implements GeneratedComponentManager {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentHolder fragmentComponentManager;
    /**
     * Written solely by ensureContext, at the same moment contextWrapper is created, from F5.b_2.J
     * on the raw context.
     */
    public boolean contextReady;
    public final Object fragmentComponentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on fragmentComponentManagerLock: the lock is taken only until a
        // holder exists, and concurrent first callers get the same one.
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
     * The null check means the wrapper is built once from the context present on the first call
     * and is never replaced.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextReady = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null is returned only when the raw context is null and contextReady is false. Since
        // contextReady turns true only after a wrapper is built, the ensureContext call below
        // never wraps a null context.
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
        // Because injected is set before the casts, a ClassCastException here is not repeated on a
        // later attach.
        if (!injected) {
            injected = true;
            // only the type checks of the component and the target are left here
            FavoriteFragmentEntryPoint entryPoint = (FavoriteFragmentEntryPoint) generatedComponent();
            FavoriteLanveRiaFragment fragment = (FavoriteLanveRiaFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call creates a new ComponentContextWrapper around the inflater, and the clone
        // passes it to inflated views as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // True when there is no wrapper yet, or when the activity resolved from the wrapper is
        // identical to the one being attached.
        boolean equal = contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity;
        // The literal yields a new array each call, which the loop decodes in place, so no attach
        // sees already-decoded bytes.
        byte[] message = {-6, -66, 35, 88, 57, 113, 114, -22, -75, -77, 3, 64, 33, 117, 117, -94, -8, -91, 14, 88, 36, 96,
                125, -25, -75, -92, 11, 65, 40, 99, 49, -11, -4, -92, 10, 12, 41, 121, 119, -28, -16, -94, 7, 66, 57,
                48, 82, -19, -5, -92, 7, 84, 57, 49, 49, -54, -4, -68, 22, 12, 11, 98, 112, -27, -8, -75, 12, 88, 62,
                48, 98, -22, -6, -91, 14, 72, 109, 126, 126, -10, -75, -78, 7, 12, 63, 117, 101, -29, -4, -66, 7, 72,
                99};
        byte[] key = {-107, -48, 98, 44, 77, 16, 17, -126};
        int index = 0;
        int keyIndex = 0;
        // XOR the bytes with the repeating key
        while (index < 93) {
            // The key index resets after 7, so message byte i is XORed with key[i % 8]; the final
            // byte, index 92, takes key[4].
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The comparison result and the decoded text are handed to Preconditions.checkState.
        Preconditions.checkState(equal, new String(message, charset));
        // checkState throws IllegalStateException when equal is false, so only a matching or
        // not-yet-wrapped activity gets past it to the lookup below.
        ensureContext();
        if (!injected) {
            injected = true;
            FavoriteFragmentEntryPoint entryPoint = (FavoriteFragmentEntryPoint) generatedComponent();
            FavoriteLanveRiaFragment fragment = (FavoriteLanveRiaFragment) this;
            entryPoint.getClass();
        }
    }
}
