package com.valtatec.sdk.statsaccumulator;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Api.Channels.RestChannel;
import com.valtatec.sdk.Base.Config;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Beacons.Element.BeaconDef;
import com.valtatec.sdk.Beacons.InOut;
import com.valtatec.sdk.Beacons.Proximity;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.Gps.FenceDefinitions;
import com.valtatec.sdk.Gps.HyperfenceDefinitions;
import com.valtatec.sdk.Gps.location.FenceDef;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Gps.location.HyperfenceDef;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Collects fixes and events between offloads, and posts them as one AccumulatedStats packet to
 * Config.statsUrl. Only what a successful post carried is cleared.
 */
@Singleton
public class StatsAccumulateManager {
    private static final String TAG = StatsAccumulateManager.class.getSimpleName();

    @Inject
    Context appContext;

    @Inject
    Logger log;

    @Inject
    Cos cos;

    @Inject
    Provider<Gson> gsonProvider;

    @Inject
    FenceDefinitions fenceDefinitions;

    @Inject
    HyperfenceDefinitions hyperfenceDefinitions;

    /** One client for every offload, so its connection and thread pools are shared. */
    private static final OkHttpClient httpClient = new OkHttpClient();

    /**
     * Both lists are guarded by this object's monitor. Every read and change happens inside
     * synchronized code.
     */
    private final List<GpsFix> fixes = new ArrayList<>();
    private final List<AccumulatedEvent> events = new ArrayList<>();

    @Inject
    public StatsAccumulateManager() {
    }

    public synchronized void addFix(GpsFix fix) {
        // The fix is copied, so changes the caller makes later do not alter what gets sent.
        fixes.add(new GpsFix(fix));
    }

    public synchronized void addBeaconEvent(BeaconDef beacon, InOut io, Proximity prox) {
        events.add(new AccumulatedEvent("beacon", prox.toString(), "", io, beacon.toShortString(), beacon.toJsonEvt()));
    }

    public synchronized void addGeofenceEvent(InOut io, long fenceId, String subType) {
        FenceDef fence = fenceDefinitions.getFenceById(fenceId);
        // An unknown fence id still records an event, with an empty definition.
        events.add(new AccumulatedEvent("geofence", subType, "", io, String.valueOf(fenceId),
                fence == null ? "" : fence.toJsonDefinition()));
    }

    public synchronized void addHyperfenceEvent(InOut io, long hid, String subType, String locInfo, String context) {
        HyperfenceDef hyperfence = hyperfenceDefinitions.getFenceById(hid);
        // This uses the seven-argument constructor, with locInfo first and "hyperfence" second.
        events.add(new AccumulatedEvent(locInfo, "hyperfence", subType, context, io, String.valueOf(hid),
                hyperfence == null ? "" : hyperfence.toJsonDefinition()));
    }

    public synchronized void addPoiEvent(long eventId, EventType eventType, String extraData) {
        events.add(new AccumulatedEvent("poi", "custom", extraData, eventType, String.valueOf(eventId), ""));
    }

    /**
     * Posts what was collected; blocking, so it runs on a worker thread.
     *
     * @return true when there was nothing to send or the stats server took it
     */
    public boolean offloadSync() {
        List<GpsFix> sendFixes;
        List<AccumulatedEvent> sendEvents;
        synchronized (this) {
            // A snapshot is taken under the lock and posted without holding it, so add calls are
            // not blocked during the network call.
            sendFixes = new ArrayList<>(fixes);
            sendEvents = new ArrayList<>(events);
        }
        if (sendFixes.isEmpty() && sendEvents.isEmpty()) return true;

        // Building AccumulatedStats runs injection, so the Injector component must already exist.
        String json = gsonProvider.get().toJson(new AccumulatedStats(sendFixes, sendEvents));
        Request request = new Request.Builder().url(Config.statsUrl)
                .post(RequestBody.create(json, RestChannel.JSON))
                .build();
        // try-with-resources closes the response body on every path.
        try (Response response = httpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                log.e(TAG, "offloadSync: stats server answered " + response.code());
                return false;
            }
        } catch (Exception e) {
            log.e(TAG, "offloadSync: could not post stats " + e.getMessage());
            return false;
        }
        synchronized (this) {
            // Only the first entries that were sent are removed. Items appended during the post
            // stay for the next offload, since adds only append at the end.
            fixes.subList(0, sendFixes.size()).clear();
            events.subList(0, sendEvents.size()).clear();
        }
        log.i(TAG, "offloadSync: sent " + sendFixes.size() + " fixes and " + sendEvents.size() + " events");
        return true;
    }
}
