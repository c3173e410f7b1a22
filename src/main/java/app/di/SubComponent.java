/*
 * Fragment-level component created by AppComponent.fragmentComponent. It only stores the
 * application-level AppComponent2 and its parent activity component, and it implements the
 * fragment and dialog entry-point interfaces so those screens can be injected through it.
 */
package app.di;

import app.famous.AllFragmentEntryPoint;
import app.famous.WonderFragmentEntryPoint;
import app.famous.FavoriteFragmentEntryPoint;
import famous.FamousNameRequest;

import app.comment.detail.EmptyMarker;
import app.comment.detail.ActionMarker;

import app.subscribe.SubRetainInSplashDialogEntryPoint;
import app.subscribe.SubscriptionActiveDialogEntryPoint;

import factories.ToggleSignal;

public final class SubComponent implements AllFragmentEntryPoint, WonderFragmentEntryPoint, FavoriteFragmentEntryPoint, FamousNameRequest, ActionMarker, EmptyMarker, SubRetainInSplashDialogEntryPoint, SubscriptionActiveDialogEntryPoint, ToggleSignal, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent component;
    public final AppComponent2 module;

    /**
     * Both arguments come from the parent AppComponent, so this module is the same one that parent
     * holds.
     */
    public SubComponent(AppComponent2 appComponent2, AppComponent appComponent) {
        this.module = appComponent2;
        this.component = appComponent;
    }
}
