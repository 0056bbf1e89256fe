/*
 * Builds RangeEvent objects: get takes a Logger and a Cos from the providers on each call and
 * passes them to the constructor, which starts both tracking maps empty. create only stores the
 * providers.
 */
package com.valtatec.sdk.Beacons;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RangeEvent_Factory implements Factory<RangeEvent> {
    private final javax.inject.Provider<Logger> logProvider;
    private final javax.inject.Provider<Cos> cosProvider;

    public RangeEvent_Factory(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider) {
        this.logProvider = logProvider;
        this.cosProvider = cosProvider;
    }

    @Override
    public RangeEvent get() {
        return newInstance(logProvider.get(), cosProvider.get());
    }

    public static RangeEvent_Factory create(javax.inject.Provider<Logger> logProvider, javax.inject.Provider<Cos> cosProvider) {
        return new RangeEvent_Factory(logProvider, cosProvider);
    }

    public static RangeEvent newInstance(Logger log, Cos cos) {
        return new RangeEvent(log, cos);
    }
}
