package com.valtatec.sdk;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.altbeacon.beacon.Beacon;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Common utility methods for the Valtatec SDK
 *
 */

public class Cos  {

	private static final String TAG = "ValtatecCos";
    private static String deviceId = null;
	private static boolean hasAdvertisingId = false;
	private static String advertisingId = null;

    /**
     * Build a URL from a set of arguments in a json array
	 * @param url		base url
     * @param params	json arguments
     * @return		combined url
     */
     public static String buildUrl(String url, JSONObject params) {
		// Keys follow JSONObject iteration order, which is not guaranteed stable. The signed
		// string is whatever order this produces.
		String qs = "";
		try {
			// Build the query string
			for (Iterator<String> ikey=params.keys(); ikey.hasNext(); ) {
				String key = ikey.next();
				String val = params.get(key).toString();
				// Key and value are each form-encoded as UTF-8, so a space becomes "+". Values are
				// stringified with toString, so nested objects are encoded as JSON text.
				qs += (qs.length()==0 ? "" : "&") + URLEncoder.encode(key,"UTF-8")  + "=" + URLEncoder.encode(val,"UTF-8");
			}
		}
		catch (Exception e) {
            e.printStackTrace();
		}
		// Add the query string to the base url
        if (qs.length()>0) url += (url.indexOf("?")>=0 ? "&" : "?") + qs;
		return url;
	}

    /**
     * Write json array to appdata
     * @param appContext        context
     * @param key				name for report
     * @param json 				json array
     */
    public static void writeJsonArray(Context appContext, String key, JSONArray json) {
        try {
            // Files are named valtatec_<key>.json in app-private storage. Each write replaces the
            // previous content.
            FileOutputStream fos =  appContext.openFileOutput("valtatec_" + key+".json", Context.MODE_PRIVATE);
            fos.write(json.toString().getBytes());
            fos.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Read json array from appdata
     * @param appContext		context
     * @param key				name for report
     * @return json array
     */
    public static JSONArray readJsonArray(Context appContext, String key) {
        // Falls back to an empty array when the file is missing or unreadable, so callers never
        // get null.
        String jsonString = "[]";
        JSONArray rv = null;
        try {
            rv = new JSONArray(jsonString);
        } catch (Exception E) {};
        try {
            FileInputStream fis = appContext.openFileInput("valtatec_" + key+".json");
            java.nio.channels.FileChannel fc = fis.getChannel();
            java.nio.MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
            // Decoded with the platform default charset, while writeJsonArray writes with
            // getBytes(), which also uses the platform default.
            jsonString = Charset.defaultCharset().decode(bb).toString();
            rv = new JSONArray(jsonString);
            fis.close();
        } catch (Exception E) {};
        return rv;
    }

    /**
     * Find a JSonObject in a JsonArray, by key and value
     * @param array		JSON Array of objects
     * @param key      Key name
     * @param value		Value the key has
     * @return object as jsonobject if found, or null if not found
     */
    public static  JSONObject findObjectInJsonArray(JSONArray array, String key, String value) {
        int i;
        for (i=0; i<array.length(); i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                Object val = obj.get(key);
                // Only String values match. A numeric value such as 5 does not equal "5".
                if ((val instanceof String) && ((String)val).equals(value)) return obj;
            }
            catch (Exception e) {}
        }
        return null;
    }

    /**
     * Combine two jsonarrays
     * @param source		source object
     * @param add      		objects to add to object 1
     * @return combined
     */
    public static  JSONObject addJsonObjects(JSONObject source, JSONObject add){
		for (Iterator<String> ikey=add.keys(); ikey.hasNext(); ) {
			String key = ikey.next();
			try {
				source.put(key, add.get(key));
			} catch (Exception e) {
			}
		}
		return source;
	}

    /**
     * Returns the first object that contains every key in search with an equal value. An empty
     * search matches the first element.
     */
    public static  JSONObject findJsonObjectInJsonArray(JSONArray array, JSONObject search){
		int i;
		for (i=0; i<array.length(); i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				Boolean isEqual = true;
				for (Iterator<String> ikey=search.keys(); ikey.hasNext(); ) {
					String key = ikey.next();
					Object val1 = search.get(key);
					// A missing key throws here, and that element is then skipped as a non-match.
					Object val2 = obj.get(key);
					if (!val1.equals(val2)) {
						isEqual=false;
						break;
					}
				}
				if (isEqual) return obj;
			}
			catch (Exception e) {}
		}
		return null;
	}

    /**
     * Remove all occurrences of an object from a JSonArray, by key and value
     * @param array		JSON Array of objects
     * @param key      Key name
     * @param value		Value the key has
     * @return object as jsonarray in which occurences of object are deleted
     */
    public static  JSONArray removeObjectFromJsonArray(JSONArray array, String key, String value) {
        JSONArray output = new JSONArray();
        int i;
        int len = array.length();
        for (i=0; i<len; i++) {
            try {
                JSONObject obj = array.getJSONObject(i);
                Object val = obj.opt(key);
                // Keeps elements whose value is absent, not a String, or different. Elements that
                // are not objects are dropped entirely.
                if ((val==null) || !(val instanceof String) || !((String)val).equals(value))
                    output.put(obj);
            }
            catch (Exception e) {}
        }
        return output;
    }

    /**
     * This is the inverse of findJsonObjectInJsonArray. However, elements lacking a search key
     * throw and are dropped rather than kept.
     */
    public static  JSONArray removeJsonObjectFromJsonArray(JSONArray array, JSONObject search){
		JSONArray output = new JSONArray();
		int i;
		int len = array.length();
		for (i=0; i<len; i++) {
			try {
				JSONObject obj = array.getJSONObject(i);
				Boolean isEqual  = true;
				for (Iterator<String> ikey=search.keys(); ikey.hasNext(); ) {
					String key = ikey.next();
					Object val1 = search.get(key);
					Object val2 = obj.opt(key);
					if (!val1.equals(val2)) {
						isEqual = false;
						break;
					}
				}
				if (!isEqual)
					output.put(obj);
			}
			catch (Exception e) {}
		}
		return output;
	}

	/**
     * Remove element with specific index from JSon array
     * @param input JSon array
     * @param index index to remove
     * @return JSon array
     */
    public static  JSONArray removeAtIndex(JSONArray input, int index) {
        JSONArray output = new JSONArray();
        int len = input.length();
        // An out-of-range index simply copies the whole array.
        for (int i=0; i<len; i++)
            if (i!=index)
                try {
                    output.put(input.get(i));
                } catch (Exception E) {}
        return output;
    }

    /**
     * Create a hashmap from object data
     * @param data	object data (name,value,name,value,....)
     * @return hashmap
     */
    public static HashMap<String, String> buildHashMap(String... data) {
        HashMap<String, String> result = new HashMap<>();

        // Pairs are required, so an odd count fails before any work is done.
        if (data.length % 2 != 0) throw new IllegalArgumentException("Odd number of arguments");
        String key = null;
        Integer step = -1;

        for (String value : data) {
            // The step alternates 0,1,0,1: even positions are keys and odd positions are values.
            // Values may be null.
            switch (step = ++step % 2) {
                case 0:
                    if (value == null) throw new IllegalArgumentException("Null key value");
                    key = value;
                    continue;
                case 1: {
                    result.put(key, value);
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Log events
      * @param log text to log
     */
    public static void log(String log) {
        Log.i(TAG, log);
    }

	public static void log(String tag,String log) {
        Log.i(tag, log);
    }
	public static void logV(String tag,String log) {
		Log.v(tag, log);
	}
	public static void logD(String tag,String log) {
		Log.d(tag, log);
	}
	public static void logI(String tag,String log) {
		Log.i(tag, log);
	}
	public static void logW(String tag,String log) {
		Log.w(tag, log);
	}
	public static void logE(String tag,String log) {
		Log.e(tag, log);
	}

	/**
	 * Get the beacon proximity, a single character
	 * @param beacon
	 * @return I(mmediate), N(ear), F(ar) or U(nkown)
	 */

	public static String getBeaconProx(Beacon beacon) {
		// getDistance is in metres, and a negative value means no estimate.
		double dist = beacon.getDistance();
		if (dist<0) return "U";							// Unkown
		if (dist < 0.7) return "I"; 						// Immediate
		if (dist < 4.0) return "N"; 						// Near
		// Readings of 200 m or more are treated as unreliable and reported as unknown.
		if (dist < 200.0) {return "F";} 				// Far
		return "U";                                   							// Unknown
	}

	/**
	 * Get a string-type proximity
	 * @param beacon The beacon
	 * @return Immediate, near, far or unknown.
     */
	public static String getBeaconProximity(Beacon beacon) {
		switch (getBeaconProx(beacon).charAt(0)) {
			case 'I': return "immediate";
			case 'N': return "near";
			case 'F': return "far";
			default: return "unknown";
		}
	}

	/**
	 * Convert a beacon jsonobject to a printable string
	 * @param beacon 	the beacon
	 * @return string representation
     */
	public static String beaconToString(JSONObject beacon) {
		String rv="";
		try {
			rv += (beacon.has("uuid") ? beacon.getString("uuid") : "?");
			rv += "/" +(beacon.has("major") ? beacon.getString("major") : "?");
			rv += "/" +(beacon.has("minor") ? beacon.getString("minor") : "?");
		} catch (Exception E) {};
		return rv;
	}

	/**
	 * Convert a major, minor jsonobject to a printable string
	 * @param major 	the data
	 * @return string representation
	 */
	public static String majorToString(JSONObject major) {
		String rv="";
		try {
			rv += (major.has("uuid") ? major.getString("uuid") : "?");
			rv += "/" +(major.has("major") ? major.getString("major") : "?");
		} catch (Exception E) {};
		return rv;
	}

	/**
	 * Get the Device UUID, same as used in the valtatec server
	 * @return UUID
     */
	public static String getDeviceUUID() {
		// Computed lazily once per process, because the ANDROID_ID does not change while the app
		// runs.
		if (deviceId==null) {
			String androidId;
			Context context = ValtatecManager.getAppContext();
			androidId = "AN" + android.provider.Settings.Secure.getString(context.getContentResolver(),
					  android.provider.Settings.Secure.ANDROID_ID);
			deviceId = androidId;
			logD(TAG,"Device ID="+deviceId);

		}
		return deviceId;
	}

	// Get the device model, or an error message
	public static String getDeviceModel() {
		return Build.MANUFACTURER + "." + Build.MODEL + " " + Build.BRAND;
	}

	// Get device width * height
	public static Point getDeviceWxH() {
		Point size = new Point();
		try {
			Context context = ValtatecManager.getAppContext();
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			Display display = wm.getDefaultDisplay();
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			display.getSize(size);
			// Converted from pixels to dp. For example, 1080 px at density 3.0 gives 360.
			size.x = Math.round(size.x / metrics.density);
			size.y = Math.round(size.y / metrics.density);

		} catch (Exception e) {
		}
		return size;
	}

	public static int getDeviceDpi() {
		// Returns 1 if the metrics cannot be read.
		int rv = 1;
		try {
			Context context = ValtatecManager.getAppContext();
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			rv = metrics.densityDpi;
		} catch (Exception e) {
		}
		return rv;
	}

	public static String getBluetoothState() {
		try {
			BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (mBluetoothAdapter == null) {
				// Device does not support Bluetooth
				return "unsupported";
			} else {
				return (mBluetoothAdapter.isEnabled() ? "on" : "off");
			}
		} catch (Exception e) {
			return "unsupported";
		}
	}
	
	public static String getDeviceLocale() {
		return Locale.getDefault().getLanguage();
	}

	public static String getDeviceOs() {
		return "Android " + Build.VERSION.RELEASE + " (api:"+Build.VERSION.SDK_INT+")";
	}

	public static String getAppVersionName() {
		Context context = ValtatecManager.getAppContext();
		String rv = "na";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			rv = pi.versionName;
		} catch (Exception e) {
		}
		return rv;
	}

    public static String getAppBundleId() {
        Context context = ValtatecManager.getAppContext();
        String rv = "na";
        try {
            rv = context.getPackageName();
        } catch (Exception e) {
        }
        return rv;
    }

	public static String getAppLabel() {
		Context context = ValtatecManager.getAppContext();
		final PackageManager packageManager = context.getPackageManager();
		ApplicationInfo applicationInfo = null;
		String rv = "na";
		try {
			applicationInfo = packageManager.getApplicationInfo(context.getApplicationInfo().packageName, 0);
			rv = (String)(applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "na");
		} catch (Exception e) {
		}
		return rv;
	}


	public static JSONObject getDeviceInfo(boolean withcuruser) {
		JSONObject rv = new JSONObject();
		Point WxH = getDeviceWxH();
		int dpi = getDeviceDpi();
		try {
			rv.put("device",getDeviceUUID());
			rv.put("hw",getDeviceModel());
			rv.put("clientid",ApiClient.ClientID);
			rv.put("w",WxH.x);
			rv.put("h",WxH.y);
			rv.put("dpi",dpi);
			rv.put("locale",getDeviceLocale());
			rv.put("os",getDeviceOs());
			// This must match sdkVer in getUrlEnvelope.
			rv.put("sdk","1.4.0");
			rv.put("bluet",getBluetoothState());
			rv.put("bundleid",getAppBundleId());

			rv.put("appver",getAppVersionName());
			rv.put("appname",getAppLabel());
			if (withcuruser) {
				JSONObject curuser = ValtatecManager.getCurUser();
				if (curuser!=null) rv.put("user",curuser);
			}
			// Included only after getAdvertisingIDAsync has finished on its background thread.
			if (hasAdvertisingId && advertisingId!=null) rv.put("idfa",advertisingId);

		} catch (Exception e) {
		}
		return rv;
	}

	public static JSONObject getDeviceInfo() {
		return getDeviceInfo(true);
	}

    /**
     * Get version + other info to add to url, for statistical purposes
     * @return info for url
     */
     public static String getUrlEnvelope() {
        String sdkVer = "1.4.0";
        // For example, this returns "A1.4.0". The value is sent as env on every API call.
        return "A" + sdkVer;
    }

	/**
	 * Get unix time (in seconds)
	 * @return unix time seconds
     */
	public static long unixtime() {
		return System.currentTimeMillis() / 1000L;
	}

	/**
	 * Play ping sound
	 */
	public static void playSound() {
		Context context = ValtatecManager.getAppContext();
		try {
			Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			Ringtone r = RingtoneManager.getRingtone(context, notification);
			r.play();
			// A short pause gives the ringtone time to start before returning.
			Thread.sleep(100);
		}
		catch (Exception E) {
			E.printStackTrace();
		}
	}

	/**
	 * Show an alert dialog message
	 * @param context
	 * @param title
	 * @param body
     */
	static public void showAlert(Context context, String title, String body) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(body);
		builder.setPositiveButton(android.R.string.ok,null);
		builder.show();
	}

	/**
	 * Show a notification message (remotely received)
	 * @param notifyId		notification id
	 * @param notify		notification content
     */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void showNotification(String notifyId,JSONObject notify) {
		// Send the notifications
		try {
			// pushbody is mandatory. Without it the notification is skipped. Alert and message
			// fall back in turn: pushlargetext to pushalert to pushbody.
			String title = notify.getString("pushbody");
			String alert = notify.has("pushalert") ? notify.getString("pushalert") : title;
			String message = notify.has("pushlargetext") ? notify.getString("pushlargetext") : alert;
			Context context = ValtatecManager.getAppContext();
			NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
			if (notify.has("pushsound")) {
				try {
					// pushsound names a raw resource in the host app. The result 0 means it was
					// not found, and the default sound is kept.
					int soundid = context.getResources().getIdentifier(notify.getString("pushsound"),"raw",context.getPackageName());
					if (soundid>0) soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundid);;

				} catch(Exception e) { e.printStackTrace(); }

			}
			int iconRes = R.drawable.proximity;	// Default icon
			if (notify.has("pushicon")) {
				try {
					int iconPush = context.getResources().getIdentifier(notify.getString("pushicon"),"drawable",context.getPackageName());
					if (iconPush>0) iconRes = iconPush;

				} catch(Exception e) { e.printStackTrace(); }
			}
			int iconColor = Color.parseColor("#adb6cb");

			if (notify.has("pushcolor")) {
					// An invalid color string throws and aborts the whole notification.
					iconColor = Color.parseColor(notify.getString("pushcolor"));
			}
			NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(iconRes)
							.setColor(iconColor)
                            .setContentTitle(title)
							.setContentText(message)
							.setTicker(alert)
							.setSound(soundUri);

            // Creates an Intent for the valtatecNotification activity
            Intent resultIntent = new Intent(context, valtatecNotification.class); // default
			resultIntent.setAction(Intent.ACTION_VIEW);
			if (Build.VERSION.SDK_INT>11)
				resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
			else
				resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			resultIntent.putExtra("cosnot.id",notifyId);

            // Using the time as the request code makes each PendingIntent distinct, so an earlier
            // notification's extras are not replaced.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context,(int) System.currentTimeMillis(),resultIntent,PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setAutoCancel(true);

			// Build the notification then send it
            notificationManager.notify(Integer.valueOf(notifyId),mBuilder.build());


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Send an internal event notification
	 *
	 * @param event    	event name
	 * @param data     	supporting data, as json object
	 */
	public static void sendEventNotification(String event, JSONObject data) {
		logD(TAG,"Internal eventnortification for event:"+event);
		// The action is "com.valtatec.sdk.event." plus the event name. Data values are all passed
		// as strings.
		Intent intent = new Intent("com.valtatec.sdk.event." + event);
		if (data!=null) {
			for (Iterator<String> ikey=data.keys(); ikey.hasNext(); ) {
				String key = ikey.next();
				try {
					intent.putExtra (key, data.getString(key));
				} catch (Exception e) {}
			}
		}
		LocalBroadcastManager.getInstance(ValtatecManager.getAppContext()).sendBroadcast(intent);
	}

	/**
	 * Get advertising id async
	 */
	public static void getAdvertisingIDAsync() {
		// Fetching repeats until one attempt succeeds. The fields are written from a background
		// thread without synchronization.
		if (hasAdvertisingId) return;
		new Thread(new Runnable() {
			public void run() {
				try {
					Context context = ValtatecManager.getAppContext();
					AdvertisingIdClient.AdInfo adInfo = null;
					adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
					advertisingId = adInfo.getId();
					Boolean optOutEnabled = adInfo.isLimitAdTrackingEnabled();
					logW(TAG, "Found advertising ID " + advertisingId + " and limitadtracking is " + (optOutEnabled ? "true" : "false"));
					hasAdvertisingId = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Calculate the luminance of a color
	 * @param aRGB	The color (as integer, as used in Android)
	 * @return lunminance, from 0 (dark) to 1 (bright)
     */
	public static float getColorLuminance(int aRGB) {
		// This is the HSL lightness: the average of the largest and smallest channel. For pure
		// red, (1+0)/2 = 0.5.
		float r = Color.red(aRGB)/255.0f;
		float g = Color.green(aRGB)/255.0f;
		float b = Color.blue(aRGB)/255.0f;
		float max = (r>g)&&(r>b) ? r : (g>b ? g : b);
		float min = (r<g)&&(r<b) ? r : (g<b ? g : b);
		float l = (max + min)/2;
		return l;
	}


}
