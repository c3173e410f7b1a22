/*
 * Supplies DecryptInterceptor objects for dependency injection. create returns one shared factory,
 * and each get call builds a new interceptor instead of reusing one.
 */
package com.live.earth.map.cam.street.view.network;

import inject.Provider2;

public final class DecryptInterceptor_Factory implements Provider2
{
    public static DecryptInterceptor_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DecryptInterceptor newInstance() {
        return new DecryptInterceptor();
    }

    @Override
    public DecryptInterceptor get() {
        return newInstance();
    }

    /**
     * The JVM loads this holder only when create first touches it, so INSTANCE is built once and
     * lazily without locking.
     */
    public static final class InstanceHolder {
        private static final DecryptInterceptor_Factory INSTANCE =
                new DecryptInterceptor_Factory();

        private InstanceHolder() {}

        public static DecryptInterceptor_Factory getInstance() {
            return INSTANCE;
        }
    }
}
