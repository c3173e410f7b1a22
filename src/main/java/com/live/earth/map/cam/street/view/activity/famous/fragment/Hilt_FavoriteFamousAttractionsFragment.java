package com.live.earth.map.cam.street.view.activity.famous.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.StandardCharsets;

import component.FamousNameRequest;

import app.util2.PrefsHelper;

import support.ContextUtils;

import sd.d;

import td.h_2;
import td.l_2;

import vd.b_2;

public abstract class Hilt_FavoriteFamousAttractionsFragment extends Fragment implements b_2 {
    public volatile h_2 componentManager;
    public l_2 componentContext;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object b() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }

        return this.componentManager.b();
    }

    public final void initContext() {
        if (this.componentContext == null) {
            this.componentContext = new l_2(super.getContext(), this);
            this.contextInjected = ContextUtils.isWrapped(super.getContext());
        }

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            FamousNameRequest component = (FamousNameRequest)this.b();
            FavoriteFamousAttractionsFragment fragment = (FavoriteFamousAttractionsFragment)this;
            component.getClass();
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 wrapper = this.componentContext;
        boolean attachedToActivity;
        if (wrapper != null && h_2.c(wrapper) != activity) {
            attachedToActivity = false;
        } else {
            attachedToActivity = true;
        }

        // XOR-decode the obfuscated bytes with an 8-byte key
        byte[] encoded = new byte[]{};
        byte[] key = new byte[]{};
        byte[] decoded = new byte[93];

        int index;
        int keyIndex;
        for(index = 0; index < 93; ++index) {
            keyIndex = index % 8;
            decoded[index] = (byte)(encoded[index] ^ key[keyIndex]);
        }

        PrefsHelper.checkState(attachedToActivity, new String(decoded, StandardCharsets.UTF_8));
        this.initContext();
        if (!this.injected) {
            this.injected = true;
            FamousNameRequest component = (FamousNameRequest)this.b();
            FavoriteFamousAttractionsFragment fragment = (FavoriteFamousAttractionsFragment)this;
            component.getClass();
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new l_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d.b(this, super.getDefaultViewModelProviderFactory());
    }
}
