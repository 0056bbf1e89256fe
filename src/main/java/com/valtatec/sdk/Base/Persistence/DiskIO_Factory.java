/*
 * Builds DiskIO objects: get pulls a Logger and a Context from the two providers on every call and
 * passes them to newInstance, so each get returns a new DiskIO. create only wraps the providers
 * without calling them.
 */
package com.valtatec.sdk.Base.Persistence;

import android.content.Context;

import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskIO_Factory implements Factory<DiskIO> {
    private final javax.inject.Provider<Logger> logProvider;
    private final javax.inject.Provider<Context> contextProvider;

    public DiskIO_Factory(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Context> contextProvider) {
        this.logProvider = logProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public DiskIO get() {
        return newInstance(logProvider.get(), contextProvider.get());
    }

    public static DiskIO_Factory create(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Context> contextProvider) {
        return new DiskIO_Factory(logProvider, contextProvider);
    }

    public static DiskIO newInstance(Logger log, Context appContext) {
        return new DiskIO(log, appContext);
    }
}
