/*
 * Adds dependency-injection plumbing to FavoriteFamousAttractionsFragment. It creates a
 * ComponentHolder on first request, wraps the fragment's context and layout inflater in
 * ComponentContextWrapper, and sends the default ViewModel factory through ViewModelFactories.
 * Both onAttach overloads share one flow: initContext runs first, then the first attach fetches
 * and casts the generated component and sets injected, so later attaches skip that step.
 * getContext hands out the wrapper, not the raw host context.
 */
package com.live.earth.map.cam.street.view.activity.famous.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.Preconditions;

import famous.FamousNameRequest;



import factories.ViewModelFactories;

import managers.ComponentContextWrapper;
import managers.ComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FavoriteFamousAttractionsFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a holder that another
     * thread has fully published.
     */
    public volatile ComponentHolder componentManager;
    public ComponentContextWrapper componentContext;
    /**
     * Result of F5.b_2.J on the host context, recorded in initContext; getContext reads it.
     */
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once a holder exists, and the
        // second stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentHolder(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Evaluated once, with the wrapper, because later calls return early when
            // componentContext is set.
            this.contextInjected = F5.b_2.J(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        // The flag makes the component step run at most once, even though both onAttach overloads
        // can fire for a single attach.
        if (!this.injected) {
            this.injected = true;
            FamousNameRequest component = (FamousNameRequest)this.generatedComponent();
            FavoriteFamousAttractionsFragment fragment = (FavoriteFamousAttractionsFragment)this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper wrapper = this.componentContext;
        boolean attachedToActivity;
        // Fails only when a wrapper already exists and its activity differs from the one being
        // attached; no wrapper yet counts as a match.
        if (wrapper != null && ComponentHolder.findActivity(wrapper) != activity) {
            attachedToActivity = false;
        } else {
            attachedToActivity = true;
        }

        // XOR-decode the obfuscated bytes with an 8-byte key
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        byte[] decoded = new byte[encoded.length];

        int index;
        int keyIndex;
        for(index = 0; index < encoded.length; ++index) {
            keyIndex = index % 8;
            decoded[index] = (byte)(encoded[index] ^ key[keyIndex]);
        }

        // The state-check message comes from XORing each byte with the key byte at index modulo 8.
        Preconditions.checkState(attachedToActivity, new String(decoded, StandardCharsets.UTF_8));
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            FamousNameRequest component = (FamousNameRequest)this.generatedComponent();
            FavoriteFamousAttractionsFragment fragment = (FavoriteFamousAttractionsFragment)this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation gets a fresh wrapper, so inflated views see a component-aware context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and the flag recorded by initContext is
        // false; otherwise it builds the wrapper if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory rather than replacing it.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
