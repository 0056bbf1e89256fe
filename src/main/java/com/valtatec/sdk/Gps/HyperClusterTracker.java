/*
 * Keeps a short history of GPS fixes and turns the newest of them into one weighted average
 * position. add first runs purge, which can empty the history when a fairly accurate new fix lands
 * far from the current average and trims the oldest entries, then appends a copy of the fix.
 * getResult walks back from the newest fix, weighting each by its accuracy until the requested
 * weight is reached, and returns null when the whole history falls short. Each averaging pass
 * records its total weight and the fixes it used, which getLastResultJsonContext reports with the
 * last accepted result.
 */
package com.valtatec.sdk.Gps;

import com.valtatec.sdk.Base.Cos;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Gps.location.GpsFix;
import com.valtatec.sdk.Inject.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HyperClusterTracker {
    private static final String TAG = HyperClusterTracker.class.getSimpleName();

    @Inject Logger log;
    @Inject Cos cos;

    public static final int MAX_CLUSTER_SIZE = 15;
    /**
     * Oldest fix sits at index 0 and the newest at the end; add stores copies made with the GpsFix
     * copy constructor.
     */
    List<GpsFix> fifo=new ArrayList<GpsFix>();
    /**
     * Written by every getAverageLocation pass, including the all-fixes pass inside purge, so
     * these describe the most recent averaging call rather than the last accepted result.
     */
    double lastTotalWeight=0.0;
    String lastContext="";
    long lastResultTime=0;
    GpsFix lastAveLoc=null;
    double lastMinimumWeight=0.0;

    @Inject
    public HyperClusterTracker() {
        Injector.getInstance().getComponent().inject(this);
    };

    public void add(GpsFix gpsData) {
        purge(gpsData);
        fifo.add(new GpsFix(gpsData));
        log.i(TAG,"fix added. Clusterstat: "+getClusterStatistics());
    }

    public GpsFix getResult(double minimumWeight) {
        GpsFix aveLoc = getAccurateAverageLocation(minimumWeight);
        if (aveLoc != null) {
            log.d(TAG,"Cluster FIX loc="+aveLoc.toLocInfoString());
            log.d(TAG,"Cluster INFO:"+getClusterStatistics());

            // Only a non-null result updates these, so a failed call leaves the previous values
            // for getLastResultJsonContext.
            lastResultTime=cos.unixtime();
            lastAveLoc=aveLoc;
            lastMinimumWeight=minimumWeight;

            return aveLoc;
        }
        return null;
    }

    public GpsFix getResult() {
        return getResult(60.0);
    }

    public String getLastResultJsonContext() {
        if (lastAveLoc == null) return "{\"typ\":\"clu\",\"weight\":"+lastMinimumWeight+",\"loc\":\"invalid\"}";
        return "{\"typ\":\"clu\",\"weight\":"+lastMinimumWeight+",\"loc\":\""+lastAveLoc.toLocInfoString()+"\", \"clu\":\""+lastContext+"\"}";
    }

    private GpsFix getAccurateAverageLocation(double minimumWeight) {
        GpsFix aveLoc=getAverageLocation(minimumWeight);
        if (aveLoc == null) return null;
        // The loop stops as soon as the cutoff is reached, so a total below minimumWeight means
        // every stored fix was used and still fell short.
        if (lastTotalWeight<minimumWeight) return null;
        return aveLoc;
    }

    private GpsFix getAverageLocation(double cutoff) {
        double latWeight=0.0;
        double lonWeight=0.0;
        double totalweight=0.0;
        String fixContext="";

        if (fifo.size()<1) return null;

        // newest fixes first, until the accumulated weight reaches the cutoff
        for (int i=fifo.size()-1;i>=0;i--) {
            GpsFix pI = fifo.get(i);
            // Fixes with near-zero accuracy are skipped because the weight formula divides by a
            // power of the accuracy.
            if (pI.accuracy < 1e-10) {
                log.w(TAG, "getAverageLocation: Fix with illegal accuracy" + pI.toString());
                continue;
            }
            // Weight falls as accuracy grows: 10 gives 1580/15.85 ≈ 99.7, 20 gives ≈ 43.4 and 30
            // gives ≈ 26.7, so with a cutoff of 60 one fix of 10 is enough while two fixes of 20
            // (≈ 86.8) are needed.
            double weight=1580.0/(Math.pow(pI.accuracy,1.2));
            if (weight > 0.0) {
                lonWeight += weight * pI.longitude;
                latWeight += weight * pI.latitude;
                totalweight += weight;
                fixContext+=(fixContext.length()>0 ? "," : "")+pI.toLocInfoString();
            }

            if (totalweight >= cutoff) {
                break;
            }
        }
        lastTotalWeight=totalweight;
        lastContext=fixContext;

        // The result's accuracy field carries the total weight divided by 1000, so a total of 99.7
        // becomes about 0.0997.
        return new GpsFix(latWeight/totalweight,lonWeight/totalweight,totalweight / 1000.0,cos.unixtime(), "CLU");
    }

    private GpsFix getAverageLocation() {
        // A cutoff of 1e100 is never reached in practice, so every stored fix goes into this
        // average.
        return getAverageLocation(1e100);
    }

    private String getClusterStatistics() {
        if (fifo.size()<1) return "Empty cluster";
        double tweight=0.0;
        HashMap<Integer,Integer> ta=new HashMap<Integer, Integer>();
        // Buckets are keyed by their upper bound, so accuracy 12 counts under 15 and anything
        // above 47 counts under 68; entries print in HashMap iteration order, each followed by ",
        // ".
        ta.put(10,0); ta.put(15,0); ta.put(22,0); ta.put(33,0); ta.put(47,0); ta.put(68,0);
        for (GpsFix fix : fifo) {
            if (fix.accuracy<=10.0) {
                ta.put(10,ta.get(10)+1);
            } else if (fix.accuracy<=15.0) {
                ta.put(15,ta.get(15)+1);
            } else if (fix.accuracy<=22.0) {
                ta.put(22,ta.get(22)+1);
            } else if (fix.accuracy<=33.0) {
                ta.put(33,ta.get(33)+1);
            } else if (fix.accuracy<=47.0) {
                ta.put(47,ta.get(47)+1);
            } else {
                ta.put(68,ta.get(68)+1);
            }
        }
        String rv="";
        for (Map.Entry<Integer,Integer> entry : ta.entrySet()) {
            rv+=entry.getKey()+"->"+entry.getValue()+", ";
        }

        return rv;
    }

    private void purge(GpsFix latestFix) {
        if (fifo.size()<1) return;
        // Only a new fix with accuracy under 200.0 can reset the history, and only when
        // distanceToAccuracyCircle from the all-fixes average exceeds 50.0.
        if (latestFix.accuracy < 200.0 && latestFix.distanceToAccuracyCircle(getAverageLocation())>50.0) {
            fifo.clear();
        }
        // Removes entries from the front, the oldest ones, until at most MAX_CLUSTER_SIZE remain;
        // this runs before add appends the new fix.
        while (fifo.size()>MAX_CLUSTER_SIZE) {
            fifo.remove(0);
        }
    }

    private double meterPerSec2kmPerHour(double speedInMs) {
        return 3600.0*speedInMs/1000.0;
    }

}
