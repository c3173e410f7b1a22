/*
 * Attaches a lazily created ComponentHolder to the fragment, wraps its context in a
 * ComponentContextWrapper, and takes its ViewModel factory from ViewModelFactories. Each onAttach
 * overload calls ensureContext and then performs a single entry-point lookup guarded by injected.
 * onAttach(Activity) first verifies through Preconditions.checkState that an existing wrapper
 * resolves to the attaching activity, using text it decodes with a cycling XOR key. getContext and
 * onGetLayoutInflater return wrapped contexts rather than the raw one.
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

import app.famous.WonderFragmentEntryPoint;





import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FamousWonderFragment extends BaseFamousFragment implements GeneratedComponentManager {
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentHolder fragmentComponentManager;
    /**
     * Assigned only inside ensureContext, alongside contextWrapper, from F5.b_2.J on the raw
     * context.
     */
    public boolean contextReady;
    public final Object fragmentComponentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The repeated null test inside fragmentComponentManagerLock keeps two racing first calls
        // from each creating a holder.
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
     * Once the wrapper exists this does nothing, so the wrapper always holds the context seen on
     * the first call.
     */
    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            contextReady = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only with no raw context and contextReady false. contextReady is true only
        // once a wrapper has been built, so no wrapper is ever made from a null context through
        // this path.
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
        // The flag flips before the casts run, so an exception from a cast leaves the block
        // skipped on any later attach.
        if (!injected) {
            injected = true;
            // only the type checks of the component and the target are left here
            WonderFragmentEntryPoint entryPoint = (WonderFragmentEntryPoint) generatedComponent();
            FamousWonderFragment fragment = (FamousWonderFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh ComponentContextWrapper is made per call, and the cloned inflater gives it to
        // every view it inflates.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper has been built yet, or when the wrapper's activity is the very
        // instance now attaching.
        boolean equal = contextWrapper == null || ComponentHolder.findActivity(contextWrapper) == activity;
        // A new array is created from this literal on each call and overwritten in place by the
        // loop, so each attach decodes fresh bytes.
        byte[] message = {-76, 83, 1, -96, -4, -98, 103, -89, -5, 94, 33, -72, -28, -102, 96, -17, -74, 72, 44, -96, -31,
                -113, 104, -86, -5, 73, 41, -71, -19, -116, 36, -72, -78, 73, 40, -12, -20, -106, 98, -87, -66, 79, 37,
                -70, -4, -33, 71, -96, -75, 73, 37, -84, -4, -34, 36, -121, -78, 81, 52, -12, -50, -115, 101, -88, -74,
                88, 46, -96, -5, -33, 119, -89, -76, 72, 44, -80, -88, -111, 107, -69, -5, 95, 37, -12, -6, -102, 112,
                -82, -78, 83, 37, -80, -90};
        byte[] key = {-37, 61, 64, -44, -120, -1, 4, -49};
        int index = 0;
        int keyIndex = 0;
        // XOR the bytes with the repeating key
        while (index < 93) {
            // keyIndex restarts at 0 after 7, so byte i pairs with key[i % 8]; index 8 reuses
            // key[0], and index 92 uses key[4].
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            message[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // The check result and the decoded text go to Preconditions.checkState.
        Preconditions.checkState(equal, new String(message, charset));
        // checkState throws IllegalStateException on false, so execution only continues here for a
        // matching or not-yet-wrapped activity.
        ensureContext();
        if (!injected) {
            injected = true;
            WonderFragmentEntryPoint entryPoint = (WonderFragmentEntryPoint) generatedComponent();
            FamousWonderFragment fragment = (FamousWonderFragment) this;
            entryPoint.getClass();
        }
    }
}
