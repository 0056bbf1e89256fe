/*
 * Builds MonitoredRegions objects. get resolves the Logger, Cos and Persistence providers right
 * away but passes the Gson provider itself, so MonitoredRegions asks it for a Gson on each
 * serialize and deserialize. Each get returns a new MonitoredRegions; create only stores the four
 * providers.
 */
package com.valtatec.sdk.Beacons;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitoredRegions_Factory implements Factory<MonitoredRegions> {
    private final javax.inject.Provider<Logger> logProvider;
    private final javax.inject.Provider<Gson> gsonFactoryProvider;
    private final javax.inject.Provider<Cos> cosProvider;
    private final javax.inject.Provider<Persistence> persistenceProvider;

    public MonitoredRegions_Factory(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Gson> gsonFactoryProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<Persistence> persistenceProvider) {
        this.logProvider = logProvider;
        this.gsonFactoryProvider = gsonFactoryProvider;
        this.cosProvider = cosProvider;
        this.persistenceProvider = persistenceProvider;
    }

    @Override
    public MonitoredRegions get() {
        // Because the Gson provider is passed unresolved, a failure to build Gson shows up later,
        // inside serialize (caught by writeToDisk) or deserialize (logged, null returned).
        return newInstance(logProvider.get(), gsonFactoryProvider, cosProvider.get(), persistenceProvider.get());
    }

    public static MonitoredRegions_Factory create(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Gson> gsonFactoryProvider, javax.inject.Provider<Cos> cosProvider, javax.inject.Provider<Persistence> persistenceProvider) {
        return new MonitoredRegions_Factory(logProvider, gsonFactoryProvider, cosProvider, persistenceProvider);
    }

    public static MonitoredRegions newInstance(Logger log, javax.inject.Provider<Gson> gsonFactory, Cos cos, Persistence persistence) {
        return new MonitoredRegions(log, gsonFactory, cos, persistence);
    }
}
