/*
 * Reports whether Bluetooth is on, off or unsupported, and relays system adapter state changes as
 * a local broadcast. The constructor registers a receiver for the adapter's state-changed action
 * on the context it is given. The receiver logs the transitional states and broadcasts
 * EVENT_BLUETOOTH only once the adapter reaches fully on or fully off. The constructor stores log
 * and the provider but not context, so the context field is set only by field injection
 * afterwards.
 */
package com.valtatec.sdk.Monitors;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Api.Messages.MessageSendPermInfo;
import com.valtatec.sdk.Base.Constants.LocalBroadcasts;
import com.valtatec.sdk.Base.Logger.Logger;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class BluetoothManager {
    private static final String TAG = BluetoothManager.class.getName();
    @Inject
    Logger log;
    @Inject
    Context context;
    @Inject
    Provider<MessageSendPermInfo> messageSendPermInfoProvider;
    @Inject
    public BluetoothManager(Logger log, Context context, Provider<MessageSendPermInfo> messageSendPermInfoProvider) {
        this.log = log;
        this.messageSendPermInfoProvider = messageSendPermInfoProvider;
        // Register for broadcasts on Bluetooth state change
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver is registered with the constructor argument, since this.context has not
        // been assigned at this point.
        context.registerReceiver(mReceiver, filter);

    }

    /**
     * getDefaultAdapter returns null on a device without Bluetooth. That case and any thrown
     * exception both answer "unsupported".
     */
    public String getBluetoothState() {
        try {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if(mBluetoothAdapter == null) {
                return "unsupported";
            } else {
                return mBluetoothAdapter.isEnabled() ? "on" : "off";
            }
        } catch (Exception e) {
            return "unsupported";
        }
    }

    // Create a BroadcastReceiver for ACTION_STATE_CHANGED.
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            // The filter admits only this action, and the check keeps other actions out if more
            // are ever added to the filter.
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // If the extra is missing, ERROR is used. It matches no case, so nothing is logged
                // or sent.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                switch (state) {
                    // On and off share one branch. The broadcast carries no extras, so listeners
                    // must call getBluetoothState to learn the new state.
                    case BluetoothAdapter.STATE_OFF:
                    case BluetoothAdapter.STATE_ON:
                        log.w(TAG, "Bluetooth is now " + (state == BluetoothAdapter.STATE_ON ? "on" : "off"));
                        Intent iBt = new Intent(LocalBroadcasts.EVENT_BLUETOOTH);
                        // Uses the receiver's context parameter, not the injected field.
                        LocalBroadcastManager.getInstance(context).sendBroadcast(iBt);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        log.v(TAG, "Turning Bluetooth off...");
                        break;

                     case BluetoothAdapter.STATE_TURNING_ON:
                        log.v(TAG, "Turning Bluetooth on...");
                        break;
                }
            }
        }
    };
}
