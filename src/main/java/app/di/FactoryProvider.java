/*
 * Supplies a fresh SetFactory on every get call, as a Provider2.
 */
package app.di;

import factories.SetFactory;

import inject.Provider2;

public final class FactoryProvider implements Provider2 {
    @Override
    public final Object get() {
        return new SetFactory();
    }
}
