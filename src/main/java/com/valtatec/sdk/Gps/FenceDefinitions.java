/*
 * Holds the full list of fence definitions, stored as JSON under the persistence key fences, plus
 * a monitored subset of at most settings.maxNrMonitoredRegions of them. init loads the stored
 * list, computes the subset and subscribes to GPS-fix broadcasts. A fix or a defineNewFences call
 * recomputes the subset and reports the removed and added fences to the delegate. When the list
 * exceeds the limit, the subset is the fences nearest the last known fix and significant-change
 * monitoring is turned on; otherwise all fences are kept and that monitoring is turned off.
 * getFences returns the subset, and getFenceById searches the full list.
 */
package com.valtatec.sdk.Gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Gps.location.FenceDef;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class FenceDefinitions {

    private static final String TAG = FenceDefinitions.class.getName();

    @Inject
    public Provider<Gson> gsonFactory;

    @Inject
    public Logger log;

    @Inject
    public Cos cos;

    @Inject
    public Persistence persistence;

    @Inject
    public Context appContext;

    @Inject
    public Provider<GpsManager> gpsManagerProvider;

    @Inject
    public Settings settings;

    //The current fences
    private FenceDef[] fences;

    //The current closest fences
    private FenceDef[] closestFences;

    /**
     * Stays null until init. While it is null, sendDeltaToDelegate returns without reporting
     * anything.
     */
    private FenceDefinitionsDelegate delegate = null;

    @Inject
    FenceDefinitions() {
        // Both arrays stay null until init runs, so getFenceById must not be called before then.
        Injector.getInstance().getComponent().inject(this);
        fences = null;
        closestFences = null;
    }

    /**
     * The order matters: the stored list and the subset are set before the receiver is registered,
     * so a fix broadcast cannot arrive while fences is still null. Any exception is logged and
     * skips registration, which leaves the subset without fix updates.
     */
    public void init(FenceDefinitionsDelegate delegate) {
        try {
            this.delegate = delegate;
            // readFromDisk yields an empty array for missing or unparseable data, so the length
            // log below has an array to read.
            this.fences = readFromDisk();
            this.closestFences = calculateClosestFences(fences);
            log.i(TAG, "Fences initialized. Monitored fences:" + fences.length + " Closest fences:" + closestFences.length);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(LocalBroadcasts.EVENT_GPSFIX);
            LocalBroadcastManager.getInstance(appContext).registerReceiver(mMessageReceiver,intentFilter);
        } catch (Exception e) {
            log.e(TAG,"init exception:"+e.getMessage());
        }
    }

    /**
     * Searches the full list linearly, not just the monitored subset, and returns the first entry
     * with the id, or null if there is none.
     */
    public FenceDef getFenceById(long id) {
        for (FenceDef fence : fences) {
            if (fence.id == id) {
                return fence;
            }
        }
        return null;
    }

    /**
     * Returns the subset array itself, not a copy.
     */
    public FenceDef[] getFences() {
        return closestFences;
    }

    public int defineNewFences(String json) {
        // deserialize turns unparseable JSON into null, so bad input keeps the fences and
        // returns 0.
        FenceDef[] newfences = deserialize(json);
        if (newfences != null) {
            // The delta is taken against the old subset before either field is replaced, so the
            // delegate hears about the change.
            FenceDef[] newClosest = calculateClosestFences(newfences);
            sendDeltaToDelegate(closestFences, newClosest);
            this.closestFences = newClosest;
            this.fences = newfences;
            // Persists the full list rather than the subset, and the return value also counts the
            // full list.
            writeToDisk();
            return fences.length;
        }
        return 0;
    }


    /**
     * An old entry goes to the removed list when the entry with its id in the new array is missing
     * or not equal. A new entry goes to the added list the same way, so a changed fence appears in
     * both lists. Example: old {A, B} and new {B', C}, with B changed, give removed [A, B] and
     * added [B', C]. The delegate is called even when both lists are empty, and an exception is
     * logged with nothing sent.
     */
    public void sendDeltaToDelegate(FenceDef[] oldfences, FenceDef[] newfences) {
        try {
            if (delegate == null) {
                return;
            }
            List<FenceDef> removeFences = new ArrayList<>();
            for (FenceDef oldentry : oldfences) {
                FenceDef newentry = FenceDef.findWithId(newfences, oldentry.id);
                if (!oldentry.equals(newentry)) {
                    removeFences.add(oldentry);
                }
            }
            List<FenceDef> addFences = new ArrayList<>();
            for ( FenceDef newentry : newfences) {
                FenceDef oldentry = FenceDef.findWithId(oldfences, newentry.id);
                if (!newentry.equals(oldentry)) {
                    addFences.add(newentry);
                }
            }
            // The lists become arrays because fencesUpdated takes FenceDef arrays.
            FenceDef[] removeFencesArray = new FenceDef[removeFences.size()];
            removeFences.toArray(removeFencesArray);
            FenceDef[] addFencesArray = new FenceDef[addFences.size()];
            addFences.toArray(addFencesArray);
            delegate.fencesUpdated(removeFencesArray, addFencesArray);
        } catch (Exception e) {
            log.e(TAG, "sendDeltaToDelegate exception:" + e.getMessage());
        }
    }

    /**
     * Example with a limit of 20: 12 fences return a copy of all 12 and switch significant changes
     * off. 25 fences switch them on, sort by distance and return the 20 nearest. The sort reorders
     * the caller's array in place, so the full list changes order too. If anything in the try
     * throws, the error is logged and the last statement still truncates the array in its current
     * order.
     */
    private FenceDef[] calculateClosestFences(FenceDef[] allfences) {
        final long maxMonitored = settings.maxNrMonitoredRegions;
        try {
            GpsFix fix = gpsManagerProvider.get().getLastKnownLocation();
            final GpsFix ffix = fix;
            log.w(TAG, "re-calculate closest fences with lat/lng:"+fix.toString());
            // Equality also monitors everything, so 20 fences with a limit of 20 take this branch.
            if (allfences.length <= maxMonitored) {
                log.i(TAG, "nr of fences (" + allfences.length + ") fits in " + maxMonitored + " - monitor all");
                // Reselecting on movement matters only when some fences are left out, so
                // significant-change updates are switched off here.
                gpsManagerProvider.get().monitorSignificantChanges(false);
                return Arrays.copyOf(allfences, allfences.length);
            }

            //If there are more fences than max_monitored, only the max_monitored closest ones are monitored.
            //Significant location changes are monitored so the subset is re-calculated on new gps fixes.
            gpsManagerProvider.get().monitorSignificantChanges(true);

            //Sort on distance to the last known fix, if there is one
            if (fix.timestamp > 0) {
                // A positive timestamp counts as a real fix, and Double.compare on distanceToFence
                // orders the fences nearest first.
                Arrays.sort(allfences, new Comparator<FenceDef>() {
                    @Override
                    public int compare(FenceDef t1, FenceDef t2) {
                        return Double.compare(t1.distanceToFence(ffix.latitude, ffix.longitude), t2.distanceToFence(ffix.latitude, ffix.longitude));
                    }
                });
                log.i(TAG, "nr of fences (" + allfences.length + ") does not fit in " + maxMonitored + " - monitor subset based on " + ffix.toString());
            } else {
                log.w(TAG, "No gpsfix yet. Monitor subset unsorted");
            }
        } catch (Exception e) {
            log.e(TAG, "Error calculating closest fences" );
        }

        // Keeps the first maxMonitored entries, or all when fewer (no null padding); the long is
        // cast because Arrays.copyOf takes an int length.
        return Arrays.copyOf(allfences, (int) Math.min(allfences.length, maxMonitored));
    }

    /**
     * init registers only the GPS-fix action, and any other action falls through the switch. The
     * full list is re-ranked against the new fix, and the delta is reported before the subset is
     * replaced.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case LocalBroadcasts.EVENT_GPSFIX:
                    //Re-calculate closest fences
                    FenceDef[] newClosest = calculateClosestFences(fences);
                    sendDeltaToDelegate(closestFences, newClosest);
                    closestFences = newClosest;
                    break;
            }
        }
    };

    /**
     * Saves the full list, in its current possibly distance-sorted order, under the key fences
     * that readFromDisk loads.
     */
    public void writeToDisk() {
        //Write persistent storage
        persistence.store("fences", serialize());
    }

    public FenceDef[] readFromDisk() {
        //Read from persistent storage
        FenceDef[] stored = deserialize(persistence.load("fences"));
        // A null from deserialize, meaning the stored text could not be parsed, becomes an empty
        // array here.
        return stored != null ? stored : new FenceDef[0];
    }

    /**
     * Uses a Gson from the provider each time, like deserialize.
     */
    public String serialize() {
        //write configuration to string
        return gsonFactory.get().toJson(fences);
    }

    /**
     * Null input yields an empty array and a parse failure null, never an exception.
     */
    public FenceDef[] deserialize(String serializedData) {
        //reads fence definitions from a serialized string
        if (serializedData == null) {
            return new FenceDef[0];
        }
        try {
            return gsonFactory.get().fromJson(serializedData, FenceDef[].class);
        } catch (Exception e) {
            // The same message is logged whether the text came from storage or from
            // defineNewFences.
            log.w(TAG, "readFromDisk: Could not read inbSettngs.json - " + e.getMessage());
        }
        return null;
    }
}
