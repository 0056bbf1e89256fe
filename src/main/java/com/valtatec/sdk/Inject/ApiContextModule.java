package com.valtatec.sdk.Inject;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valtatec.sdk.Api.Channels.ChannelAdapter;
import com.valtatec.sdk.Api.Channels.RestChannel;
import com.valtatec.sdk.Api.GsonTypeAdapters.GpsFixTypeAdapter;
import com.valtatec.sdk.Api.GsonTypeAdapters.PayloadCustomerPropertiesTypeAdapter;
import com.valtatec.sdk.Api.GsonTypeAdapters.PolygonTypeAdapter;
import com.valtatec.sdk.Api.Payloads.PayloadCustomerProperties;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Logger.MultiLogger;
import com.valtatec.sdk.Base.Persistence.DiskIO;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapter;
import com.valtatec.sdk.Beacons.BeaconAdapters.BeaconAdapterAltbeacon;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Gps.location.Polygon;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.User.UserInfoHash;
import com.valtatec.sdk.User.UserPropertyAdapter;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the bindings that depend on the ValtatecManager instance. This module has no
 * no-argument constructor, so the component cannot be built without one.
 */
@Module
public class ApiContextModule {

    private final ValtatecManager inbManager;

    public ApiContextModule(final ValtatecManager inbManager)
    {
        this.inbManager=inbManager;
    }

    @Provides
    public Context provideContext() {
        return inbManager.getApplicationContext();
    }

    /**
     * Provide Logger instance.
     * Logger is a Singleton.
     */
    @Provides
    @Singleton
    public Logger provideLogger(Lazy<Settings> settings) {
        // Lazy delays creating Settings until MultiLogger first uses it, so building the Logger
        // does not also build Settings. Objects created here with new get no field injection,
        // which happens only through ApiComponent.inject.
        return new MultiLogger(settings);
    }

    /**
     * Provide UserPropertyAdapter instance.
     * UserPropertyAdapter is a Singleton.
     */
    @Provides
    @Singleton
    public UserPropertyAdapter provideUserPropertyAdapter() {
        return new UserInfoHash();
    }

    /**
     * Provide BeaconAdapter instance.
     * BeaconAdapter is a Singleton.
     */
    @Provides
    @Singleton
    public BeaconAdapter provideBeaconAdapter() {
        return new BeaconAdapterAltbeacon();
    }

    /**
     * Provide Persistence instance.
     * Persistence is a Singleton
     */
    @Provides
    @Singleton
    public Persistence providePersistence(Logger log, Context context) {
        return new DiskIO(log, context);
    }

    /**
     * This provider has no scope, so each request builds a new client with 60-second connect,
     * write and read timeouts.
     */
    @Provides
    OkHttpClient provideOkHttpClient(Settings settings, Logger log) {
        OkHttpClient.Builder builder =
                new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        // HTTP traffic is only logged when the console log level is verbose enough
        if (log.string2level(settings.logLevelConsole) <= Log.VERBOSE)
        {
            HttpLoggingInterceptor httpLoggingInterceptor =
                    new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("OkHttp", message);
                }
            });
            if (log.string2level(settings.logLevelConsole) < Log.VERBOSE) {
                // Below verbose ("all"), logs full request and response headers and bodies to
                // logcat under the tag "OkHttp"; verbose gets the request and response lines.
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            }
            else {
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
            }
            builder.addInterceptor(httpLoggingInterceptor);
        }

        return builder.build();
    }

    /**
     * Provide Request instance.
     */
    @Provides
    public ChannelAdapter provideRequestChannel(Logger log, Provider<OkHttpClient> okHttpClientFactory) {
        return new RestChannel(log, okHttpClientFactory);
    }

    /**
     * This provider has no scope, so every injection point gets its own Gson instance.
     */
    @Provides
    public Gson provideGson() {

        GsonBuilder builder = new GsonBuilder();
        builder.serializeNulls(); //to explicitly send nulls and not omit empty items.
        builder.registerTypeAdapter(PayloadCustomerProperties.class, new PayloadCustomerPropertiesTypeAdapter()); //custom serialization.
        builder.registerTypeAdapter(Polygon.class, new PolygonTypeAdapter()); //custom serialization.
        builder.registerTypeAdapter(GpsFix.class, new GpsFixTypeAdapter()); //custom serialization.
        // Only fields annotated @Expose are read or written. A new field without the annotation is
        // silently left out of JSON in both directions.
        builder.excludeFieldsWithoutExposeAnnotation();

        return builder.create();
    }

}
