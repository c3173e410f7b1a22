/*
 * Prepares the SubscriptionActiveDialog, built on BaseDialogFragment: b() lazily creates an h_2
 * holder and returns its component, and an l_2 wrapper stands in for the fragment's context in
 * getContext and in layout inflation. The first onAttach call, of either overload, casts the
 * component to SubscriptionActiveDialogEntryPoint and gives the subclass a new EasyModeChecker.
 * Before that, the Activity overload checks that an already made wrapper belongs to the same
 * activity, using a message produced by an XOR loop. d.b wraps the default ViewModel factory.
 */
package com.live.earth.map.cam.street.view.activity.sub;

import app.subscribe.SubscriptionActiveDialogEntryPoint;

import easymode.EasyModeChecker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.live.earth.map.cam.street.view.bean.BaseDialogFragment;

import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.Preconditions;

import sd.d;

import td.h_2;
import td.l_2;

import vd.b_2;

/**
 * Holds one lazily created h_2 and one l_2 context wrapper for this dialog. styleConfig on the
 * subclass is assigned on the first attach only.
 */
public abstract class Hilt_SubscriptionActiveDialog extends BaseDialogFragment implements b_2 {
    public l_2 contextWrapper;

    public boolean contextFlag;

    /**
     * Volatile so b()'s lock-free first read cannot see a partly constructed holder.
     */
    public volatile h_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    // Created by at most one thread; any others waiting on componentLock find it
                    // set and reuse it.
                    componentHolder = new h_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and fixes contextFlag from the super context at
        // that moment.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextFlag = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null only while there is no base context and contextFlag is false; any other case
        // ensures and returns the wrapper.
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

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads reach this block. The flag means styleConfig is assigned once per
        // instance.
        if (!injected) {
            injected = true;
            // The component must be this dialog's entry point, otherwise the cast throws a
            // ClassCastException; the easy-mode checker it assigns needs nothing from it.
            SubscriptionActiveDialogEntryPoint entryPoint = (SubscriptionActiveDialogEntryPoint) b();
            ((SubscriptionActiveDialog) this).styleConfig = new EasyModeChecker();
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries an l_2 wrapper, so inflated views see it as their context.
        return inflaterCloneInContext.cloneInContext(new l_2(inflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // True on a first attach with no wrapper, or when h_2.c maps the existing wrapper to this
        // same activity.
        boolean sameActivity = contextWrapper == null || h_2.c(contextWrapper) == activity;
        byte[] data = {-55, -127, 48, 98, -84, 48, 21, -101, -122, -116, 16, 122, -76, 52, 18, -45, -53, -102, 29, 98, -79, 33, 26, -106, -122, -101, 24, 123, -67, 34, 86, -124, -49, -101, 25, 54, -68, 56, 16, -107, -61, -99, 20, 120, -84, 113, 53, -100, -56, -101, 20, 110, -84, 112, 86, -69, -49, -125, 5, 54, -98, 35, 23, -108, -53, -118, 31, 98, -85, 113, 5, -101, -55, -102, 29, 114, -8, 63, 25, -121, -122, -115, 20, 54, -86, 52, 2, -110, -49, -127, 20, 114, -10};
        byte[] key = {-90, -17, 113, 22, -40, 81, 118, -13};
        // Every byte i of the 93 is XORed with key[i % 8], so byte 8 reuses key[0].
        for (int i = 0; i < 93; ++i) {
            data[i] = (byte) (data[i] ^ key[i % 8]);
        }

        String decoded = new String(data, StandardCharsets.UTF_8);
        // On a different activity this throws IllegalStateException before ensureContextWrapper or
        // the injection block runs.
        Preconditions.checkState(sameActivity, decoded);
        ensureContextWrapper();
        // The same once-only guard as onAttach(Context), so whichever overload runs first assigns
        // styleConfig.
        if (!injected) {
            injected = true;
            SubscriptionActiveDialogEntryPoint entryPoint = (SubscriptionActiveDialogEntryPoint) b();
            ((SubscriptionActiveDialog) this).styleConfig = new EasyModeChecker();
        }
    }
}
