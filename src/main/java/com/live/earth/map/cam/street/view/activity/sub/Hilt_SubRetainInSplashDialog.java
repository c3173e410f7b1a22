/*
 * Prepares the SubRetainInSplashDialog: b() lazily creates an h_2 holder and returns its
 * component, while an l_2 wrapper replaces the fragment's context for getContext and for
 * inflation. Whichever onAttach overload runs first casts the component to
 * SubRetainInSplashDialogEntryPoint and sets a new EasyModeChecker on the subclass. The Activity
 * overload also confirms that an existing wrapper belongs to the same activity, failing with a
 * message built by an XOR loop. The ViewModel factory is the superclass default passed through
 * d.b.
 */
package com.live.earth.map.cam.street.view.activity.sub;

import app.subscribe.SubRetainInSplashDialogEntryPoint;

import easymode.EasyModeChecker;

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

/**
 * Holds one lazily created h_2 and one l_2 context wrapper for this dialog. featureGate on the
 * subclass is assigned on the first attach only.
 */
public abstract class Hilt_SubRetainInSplashDialog extends BaseBottomDialogFragment implements b_2 {
    public l_2 contextWrapper;

    public boolean contextFlag;

    /**
     * Volatile so the unlocked null check in b() sees a fully built holder published by another
     * thread.
     */
    public volatile h_2 componentHolder;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    // Only the thread that still finds null inside the lock creates it, so all
                    // callers get the same holder.
                    componentHolder = new h_2(this);
                }
            }
        }
        return componentHolder.b();
    }

    public final void ensureContextWrapper() {
        // Runs once; contextFlag is taken from the same super context at that time and never
        // recomputed.
        if (contextWrapper == null) {
            contextWrapper = new l_2(super.getContext(), this);
            contextFlag = F5.b_2.J(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextFlag is false; otherwise the
        // wrapper is ensured and returned.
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
        // Both onAttach overloads reach this block. The flag means featureGate is assigned once per
        // instance.
        if (!injected) {
            injected = true;
            // The component must be this dialog's entry point, otherwise the cast throws a
            // ClassCastException; the easy-mode checker it assigns needs nothing from it.
            SubRetainInSplashDialogEntryPoint entryPoint = (SubRetainInSplashDialogEntryPoint) b();
            ((SubRetainInSplashDialog) this).featureGate = new EasyModeChecker();
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflaterCloneInContext = super.onGetLayoutInflater(bundle);
        // Views inflated by this dialog get the l_2 wrapper as their context.
        return inflaterCloneInContext.cloneInContext(new l_2(inflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet or h_2.c reports that the existing wrapper belongs to
        // this activity.
        boolean sameActivity = contextWrapper == null || h_2.c(contextWrapper) == activity;
        byte[] data = {-92, 10, -52, 100, 43, 79, -102, -67, -21, 7, -20, 124, 51, 75, -99, -11, -90, 17, -31, 100, 54, 94, -107, -80, -21, 16, -28, 125, 58, 93, -39, -94, -94, 16, -27, 48, 59, 71, -97, -77, -82, 22, -24, 126, 43, 14, -70, -70, -91, 16, -24, 104, 43, 15, -39, -99, -94, 8, -7, 48, 25, 92, -104, -78, -90, 1, -29, 100, 44, 14, -118, -67, -92, 17, -31, 116, 127, 64, -106, -95, -21, 6, -24, 48, 45, 75, -115, -76, -94, 10, -24, 116, 113};
        byte[] key = {-53, 100, -115, 16, 95, 46, -7, -43};
        // Each of the 93 bytes is XORed with key[i % 8]; for i = 10, that is key[2].
        for (int i = 0; i < 93; ++i) {
            data[i] = (byte) (data[i] ^ key[i % 8]);
        }

        String decoded = new String(data, StandardCharsets.UTF_8);
        // Throws IllegalStateException with that text when sameActivity is false, so the wrapper
        // and featureGate are untouched.
        Preconditions.checkState(sameActivity, decoded);
        ensureContextWrapper();
        // The same once-only guard as onAttach(Context), so whichever overload runs first assigns
        // featureGate.
        if (!injected) {
            injected = true;
            SubRetainInSplashDialogEntryPoint entryPoint = (SubRetainInSplashDialogEntryPoint) b();
            ((SubRetainInSplashDialog) this).featureGate = new EasyModeChecker();
        }
    }
}
