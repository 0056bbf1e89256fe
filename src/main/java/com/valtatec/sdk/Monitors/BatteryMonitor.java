/*
 * Reads battery charge state and level from the sticky battery-changed intent captured once at
 * construction. The getters parse that stored intent, so later calls report the values from when
 * the monitor was built, not live ones.
 */
package com.valtatec.sdk.Monitors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;

public class BatteryMonitor {
    private static final String TAG = BatteryMonitor.class.getName();
    @Inject
    Logger log;

    @Inject
    Context appContext;
    Intent batteryStatus = null;

    @Inject
    public BatteryMonitor(Logger log, Context appContext) {
        this.log = log;
        this.appContext = appContext;
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver only returns the current sticky intent and does not
        // subscribe to updates.
        batteryStatus = appContext.registerReceiver(null, ifilter);
    }

    public String getBatteryPluggedState(){
        int  status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING: return "chg";
            case BatteryManager.BATTERY_STATUS_FULL: return "ful";
            // Discharging, not charging and unknown (-1 when the extra is absent) all map to
            // "unp".
            default: return "unp";
        }
    }

    public int getBatterylevel() {
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // Multiplying first avoids integer truncation. For example, level 1 and scale 3 gives
        // 100/3 = 33, whereas 1/3*100 would give 0.
        return 100 * level / scale;
    }
}
