package com.valtatec.sdk.Base;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;
import com.valtatec.sdk.Campaigns.Actions.Notification;
import com.valtatec.sdk.R;
import com.valtatec.sdk.ValtatecManager;
import com.valtatec.sdk.valtatecNotification;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.altbeacon.beacon.Beacon;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * static class, shortname Cos
 *
 * A group of static functions
 */
@Singleton
public class Cos {

  private static final String TAG="ValtatecCos";

  private final Logger log;
  private final Persistence persistence;

  @Inject
  public Cos(Logger log, Persistence persistence) {
    this.log = log;
    this.persistence = persistence;
  }

  private static String deviceId=null;
  // Written by the lookup thread, read by callers: volatile, so the flag is never seen before the id.
  private static volatile boolean hasAdvertisingId=false;
  private static volatile String advertisingId=null;


  /**
   * convert a url and a json object into a url with proper urlencoded querystring parameters
   *
   * @param url    base url
   * @param params a json object with parameters
   * @return the url + querystring with urlencoded parameters
   */
  public static String buildUrl(String url, JSONObject params) {

    String qs = "";
    try {
      Iterator<?> ikey = params.keys();
      while (ikey.hasNext()) {
        String key = (String) ikey.next();
        // Values are written as their toString(), so nested objects and arrays appear as JSON
        // text.
        String val = params.get(key).toString();
        qs += (qs.length() == 0 ? "" : "&") + URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(val, "UTF-8");
      }
    } catch (Exception ex) {
      // If encoding fails part way, the pairs built so far are still appended.
      ex.printStackTrace();
    }

    if (qs.length() > 0) {
      // Appends with "&" when the url already has a query string, otherwise starts one with "?".
      url += (url.indexOf("?") >= 0 ? "&" : "?") + qs;
    }

    return url;

  }

  /**
   * write json data to internal storage
   *
   * @param appContext android context
   * @param key        key of file
   * @param json       data to write
   */
  public static void writeJsonArray(Context appContext, String key, JSONArray json) {
    // MODE_PRIVATE replaces any earlier file for this key instead of appending.
    try (FileOutputStream fos = appContext.openFileOutput("valtatec_" + key + ".json", Context.MODE_PRIVATE)) {
      fos.write((json.toString()).getBytes());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Read json data from internal storage
   *
   * @param appContext android context
   * @param key        key of file
   * @return json data
   */
  public static JSONArray readJsonArray(Context appContext, String key) {
    String jsonString = "[]";
    JSONArray rv = null;

    try {
      rv = new JSONArray("[]");
    } catch (Exception e) {
    }

    // A missing file or unparseable content leaves rv as the empty array, so callers always get
    // a non-null result. The file is closed either way.
    try (FileInputStream fis = appContext.openFileInput("valtatec_" + key + ".json")) {
      FileChannel fc = fis.getChannel();

      MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
      // Decodes with the platform default charset, the same one getBytes() uses in writeJsonArray,
      // so the two must stay in step.
      jsonString = Charset.defaultCharset().decode(bb).toString();
      rv = new JSONArray(jsonString);
    } catch (Exception e) {
    }

    return rv;
  }

  /**
   * find an object in the json array and return that object, or null when not found
   *
   * @param array json array to process
   * @param key   key to search for
   * @param value value to match
   * @return object when found, null when not found
   */
  public static JSONObject findObjectInJsonArray(JSONArray array, String key, String value) {
    for (int i = 0; i < array.length(); i++) {
      try {
        JSONObject obj = array.getJSONObject(i);
        Object val = obj.get(key);
        // Only String values are compared; an object lacking the key throws and is skipped, as is
        // any non-object element.
        if (val instanceof String) {
          if (((String) val).equals(value)) {
            return obj;
          }
        }
      } catch (Exception ex) {
      }
    }

    return null;
  }

  /**
   * Add the values in add to source
   *
   * @param source the source to append data to, will be returned
   * @param add    the values to add
   * @return the source with the values appended
   */
  public static JSONObject addJsonObjects(JSONObject source, JSONObject add) {

    // Modifies source in place; keys present in both take the value from add.
    Iterator<?> ikey = add.keys();
    while (ikey.hasNext()) {
      String key = (String) ikey.next();
      try {
        source.put(key, add.get(key));
      } catch (Exception ex) {
      }
    }

    return source;
  }

  /**
   * find an object in the json array and return that object, or null when not found
   *
   * @param array  json array to process
   * @param search json object with key/valyue elements to search for
   * @return object when found, null when not found
   */
  public static JSONObject findJsonObjectInJsonArray(JSONArray array, JSONObject search) {

    for (int i = 0; i < array.length(); i++) {
      try {

        JSONObject obj = array.getJSONObject(i);

        Boolean isEqual = true;
        Iterator<?> ikey = search.keys();
        while (ikey.hasNext()) {
          String key = (String) ikey.next();
          Object val1 = search.get(key);
          // An object lacking one of the search keys throws and is passed over.
          Object val2 = obj.get(key);
          // Uses equals, so values match only when both value and type agree. An empty search
          // object matches the first object in the array.
          if (!val1.equals(val2)) {
            isEqual = false;
            break;
          }
        }

        if (isEqual) {
          return obj;
        }
      } catch (Exception ex) {
      }
    }

    return null;
  }

  /**
   * create a new json array, with all objects in source, except those containing key/value
   *
   * @param array json array to process
   * @param key   key to search for
   * @param value value to match
   * @return json array
   */
  public static JSONArray removeObjectFromJsonArray(JSONArray array, String key, String value) {

    JSONArray output = new JSONArray();

    int len = array.length();
    for (int i = 0; i < len; i++) {
      try {

        JSONObject obj = array.getJSONObject(i);

        // An element that is not an object throws here and is left out of the output as well. An
        // object lacking the key gives null and is kept.
        Object val = obj.opt(key);
        // Objects whose value for the key is not a String are always kept.
        if (val != null && val instanceof String) {
          if (((String) val).equals(value)) {
            // do not add to new map
          } else {
            output.put(obj);
          }
        } else {
          output.put(obj);
        }
      } catch (Exception ex) {
      }
    }

    return output;

  }

  /**
   * create a new json array, without those objects matching search
   *
   * @param array  json array to process
   * @param search json object with key/valyue elements to search for
   * @return new json array
   */
  public static JSONArray removeJsonObjectFromJsonArray(JSONArray array, JSONObject search) {

    JSONArray output = new JSONArray();

    int len = array.length();
    for (int i = 0; i < len; i++) {
      try {

        JSONObject obj = array.getJSONObject(i);


        Boolean isEqual = true;
        Iterator<?> ikey = search.keys();
        while (ikey.hasNext()) {
          String key = (String) ikey.next();
          Object val1 = search.get(key);
          // An object lacking a search key gives null, so it does not match and is kept.
          Object val2 = obj.opt(key);
          if (!val1.equals(val2)) {
            isEqual = false;
            break;
          }
        }

        if (!isEqual) {
          output.put(obj);
        }

      } catch (Exception ex) {
      }
    }

    return output;

  }


  /**
   * remove object at index
   *
   * @param input source
   * @param index index to remove
   * @return output without element at index
   */
  public static JSONArray removeAtIndex(JSONArray input, int index) {
    JSONArray output = new JSONArray();
    int len = input.length();
    for (int i = 0; i < len; i++) {
      // An index out of range removes nothing and returns a full copy.
      if (i != index) {
        try {
          output.put(input.get(i));
        } catch (Exception e) {
          // can not happen
        }
      }
    }
    return output;
  }

  /**
   * create a hash map from an array of string values
   *
   * @param data key/value as string
   * @return hashmap
   */
  public static HashMap<String, String> buildHashMap(String... data) {

    HashMap<String, String> result = new HashMap<String, String>();
    // Keys and values alternate, so an odd count has a key with no value and is rejected before
    // any pair is stored.
    if (data.length % 2 != 0) {
      throw new IllegalArgumentException("Odd number of arguments");
    }

    String key = null;
    // Starts at -1 so the first pre-increment gives 0, making even positions keys and odd
    // positions values; a repeated key keeps its last value, and a null value is allowed.
    Integer step = -1;
    for (String value : data) {
      switch (++step % 2) {
        case 0:
          if (value == null) {
            throw new IllegalArgumentException("Null key value");
          }
          key = value;
          // Skips the put so the key waits for the next element, its value.
          continue;
        case 1:
          result.put(key, value);
          break;
      }
    }
    return result;
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void log(String log) {
    Log.i(TAG, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void log(String tag, String log) {
    Log.i(tag, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void logV(String tag, String log) {
    Log.v(tag, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void logD(String tag, String log) {
    Log.d(tag, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void logI(String tag, String log) {
    Log.i(tag, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void logW(String tag, String log) {
    Log.w(tag, log);
  }

  /**
   * log a message
   *
   * @param log message
   */
  public static void logE(String tag, String log) {
    Log.e(tag, log);
  }


  /**
   * return the proximity of an beacon
   *
   * @param beacon the beacon
   * @return I/N/F/U (immediate, near, far, unknown)
   */
  public static String getBeaconProx(Beacon beacon) {
    // Negative distance means unknown; otherwise below 0.7 is immediate, below 4 near, below 200
    // far, and 200 or more is unknown again. For example, 3.9 gives "N" and 250 gives "U".
    double dist = beacon.getDistance();
    if (dist < 0) {
      return "U";
    }
    if (dist < 0.7) {
      return "I";
    }
    if (dist < 4) {
      return "N";
    }
    if (dist < 200) {
      return "F";
    }
    return "U";
  }

  /**
   * return the proximity of an beacon
   *
   * @param beacon
   * @return far/near/immediate/unknown
   */
  public static String getBeaconProximity(Beacon beacon) {

    // Relies on getBeaconProx always returning a one-letter non-empty code.
    switch (getBeaconProx(beacon).charAt(0)) {
      case 'F':
        return "far";

      case 'N':
        return "near";

      case 'I':
        return "immediate";

      default:
        return "unknown";
    }

  }


  /**
   * Convert a beacon json to a representatitve string
   *
   * @param beacon
   * @return string
   */
  public static String beaconToString(JSONObject beacon) {
    String rv = "";
    try {
      rv += (beacon.has("uuid") ? beacon.getString("uuid") : "?");
      rv += "/" + (beacon.has("major") ? beacon.getString("major") : "?");
      rv += "/" + (beacon.has("minor") ? beacon.getString("minor") : "?");
    } catch (Exception e) {
    }
    return rv;
  }


  /**
   * Convert a major json to a representatitve string
   *
   * @param major
   * @return string
   */
  public static String majorToString(JSONObject major) {
    String rv = "";
    try {
      rv += (major.has("uuid") ? major.getString("uuid") : "?");
      rv += "/" + (major.has("major") ? major.getString("major") : "?");
    } catch (Exception ex) {
    }
    return rv;
  }

  /**
   * get the android_id as the global device id
   *
   * @return android id
   */
  public static String getDeviceUUID() {
    // Computed once and cached; the "AN" prefix is always added, even if the setting returns null.
    if (deviceId == null) {
      Context context = ValtatecManager.getAppContext();
      deviceId = "AN" + Settings.Secure.getString(context.getContentResolver(),
          Settings.Secure.ANDROID_ID);
      logD(TAG, "Device ID=" + deviceId);
    }
    return deviceId;
  }

  /**
   * get device model name
   *
   * @return
   */
  public static String getDeviceModel() {
    return Build.MANUFACTURER + "." + Build.MODEL + " " + Build.BRAND;
  }

  /**
   * get the dpi og the device
   *
   * @return
   */
  public static int getDeviceDpi() {
    try {
      Context context = ValtatecManager.getAppContext();
      DisplayMetrics dm = context.getResources().getDisplayMetrics();
      return dm.densityDpi;
    } catch (Exception e) {
      // Returns 1 when the metrics cannot be read, so callers never get 0 here.
      return 1;
    }
  }


  /**
   * get the device width and height
   *
   * @return
   */
  public static Point getDeviceWxH() {

    Point size = new Point();
    try {

      Context context = ValtatecManager.getAppContext();

      WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      Display display = wm.getDefaultDisplay();

      DisplayMetrics dm = context.getResources().getDisplayMetrics();

      // get the device size in pixles
      display.getSize(size);

      // compute the device size for density independent pixels
      size.x = Math.round(size.x / dm.density);
      // Converts pixels to density-independent pixels, e.g. 1080 px at density 3.0 gives 360. On
      // any failure the point stays (0,0).
      size.y = Math.round(size.y / dm.density);

    } catch (Exception ex) {
    }
    return size;
  }

  public static String getBluetoothState() {
    try {
      BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      if (mBluetoothAdapter == null) {
        return "unsupported";
      }

      if (mBluetoothAdapter.isEnabled()) {
        return "on";
      }

      return "off";
    } catch (Exception ex) {
    }

    // Any failure while querying the adapter is reported the same way as having no adapter.
    return "unsupported";

  }


  /**
   * get the currect locale as a language code
   *
   * @return
   */
  public static String getDeviceLocale() {
    // Language code only, with no country part.
    return Locale.getDefault().getLanguage();
  }

  /**
   * get the android os version
   *
   * @return
   */
  public static String getDeviceOs() {
    return "Android " + Build.VERSION.RELEASE + " (api:" + Build.VERSION.SDK_INT + ")";
  }

  /**
   * get all current device info in a JSONObject
   *
   * @param withcuruser
   * @return
   */
  public static JSONObject getDeviceInfo(boolean withcuruser) {
    JSONObject rv = new JSONObject();

    Point WxH = getDeviceWxH();
    int dpi = getDeviceDpi();

    try {
      rv.put("device", getDeviceUUID());
      rv.put("hw", getDeviceModel());
      rv.put("clientid", Config.clientId);
      rv.put("w", WxH.x);
      rv.put("h", WxH.y);
      rv.put("dpi", dpi);
      rv.put("locale", getDeviceLocale());
      rv.put("os", getDeviceOs());
      // The SDK version is reported as a fixed string.
      rv.put("sdk", "1.3.4");
      rv.put("bluet", getBluetoothState());

      // idfa is included only after the async lookup has succeeded.
      if (hasAdvertisingId) {
        if (advertisingId!=null) {
          rv.put("idfa", advertisingId);
        }
      }
    } catch (Exception ex) {
    }

    return rv;

  }

  /**
   * get all current device info in a JSONObject
   *
   * @return
   */
  public static JSONObject getDeviceInfo() {
    return getDeviceInfo(true);
  }

  /**
   * current unix timestamp
   *
   * @return unix timestamp
   */
  public static long unixtime() {
    // Seconds since the epoch, truncated.
    return System.currentTimeMillis() / 1000L;
  }

  /**
   * tries to play the default notification sound
   */
  public static void playSound() {
    Context context = ValtatecManager.getAppContext();

    try {
      Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      Ringtone r = RingtoneManager.getRingtone(context, notification);
      r.play();
      // Blocks the calling thread for 100 ms after starting playback.
      Thread.sleep(100);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * display an alert
   *
   * @param context
   * @param title
   * @param body
   */
  public static void showAlert(Context context, String title, String body) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(title);
    builder.setMessage(body);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.show();
  }


  /**
   * display a notification
   *
   * @param notifyId
   * @param notify
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static void showNotification(String notifyId, JSONObject notify) {
    try {

      // pushbody is required; without it getString throws and no notification is shown.
      String title = notify.getString("pushbody");
      // The ticker falls back to the title, and the body text falls back to the ticker.
      String alert = notify.has("pushalert") ? notify.getString("pushalert") : title;
      String message = notify.has("pushlargetext") ? notify.getString("pushlargetext") : alert;

      Context context = ValtatecManager.getAppContext();

      NotificationManager notificationManager = (NotificationManager)
          context.getSystemService(Context.NOTIFICATION_SERVICE);

      Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
      if (notify.has("pushsound")) {
        try {
          int soundid = context.getResources().getIdentifier(notify.getString("pushsound"), "raw", context.getPackageName());
          // getIdentifier returns 0 when no raw resource has that name, so the default
          // notification sound is kept.
          if (soundid > 0) {
            soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundid);
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      int iconRes = R.drawable.proximity;
      if (notify.has("pushicon")) {
        try {
          int iconPush = context.getResources().getIdentifier(notify.getString("pushicon"), "drawable", context.getPackageName());
          if (iconPush > 0) {
            iconRes = iconPush;
          }

        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      int iconColor = Color.parseColor("#adb6cb");
      if (notify.has("pushcolor")) {
        // An unparseable colour throws to the outer catch, so the whole notification is dropped,
        // not just the colour.
        iconColor = Color.parseColor(notify.getString("pushcolor"));
      }

      NotificationCompat.Builder mBuilder
          = new NotificationCompat.Builder(context, Notification.registerLocationNotificationChannel(context, soundUri, null))
          .setSmallIcon(iconRes)
          .setColor(iconColor)
          .setContentTitle(title)
          .setContentText(message)
          .setTicker(alert)
          .setSound(soundUri);

      // Creates an explicit intent for an Activity in your app


      Intent resultIntent = new Intent(context, valtatecNotification.class);
      // Only for API levels above 11 is the task cleared as well as a new one started.
      if (android.os.Build.VERSION.SDK_INT > 11) {
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      } else {
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      resultIntent.putExtra("cosnot.id", notifyId);

      // notifyId must parse as an int. It is the request code here and the notification id below,
      // so the same id replaces the earlier notification, and FLAG_UPDATE_CURRENT refreshes the
      // extras of its pending intent. Immutable, as Android 12+ requires a mutability flag.
      PendingIntent resultPendingIntent =
          PendingIntent.getActivity(context, Integer.valueOf(notifyId), resultIntent,
              PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      mBuilder.setContentIntent(resultPendingIntent);

      // Tapping dismisses the notification.
      mBuilder.setAutoCancel(true);

      notificationManager.notify(Integer.valueOf(notifyId), mBuilder.build());
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * send an event notification internally
   *
   * @param event
   * @param data
   */
  public static void sendEventNotification(String event, JSONObject data) {
    logD(TAG, "Internal eventnortification for event:" + event);

    // Receivers listen on this prefix plus the event name, and only in this process through
    // LocalBroadcastManager.
    Intent intent = new Intent("com.valtatec.sdk.event." + event);
    if (data != null) {
      Iterator<?> ikey = data.keys();
      while (ikey.hasNext()) {
        String key = (String) ikey.next();
        try {
          // Every value goes in as a string extra; a key whose value cannot be read is skipped.
          intent.putExtra(key, data.getString(key));
        } catch (Exception ex) {
        }
      }
    }
    LocalBroadcastManager.getInstance(ValtatecManager.getAppContext()).sendBroadcast(intent);
  }

  /**
   * request advertising id (async)
   */
  public static void getAdvertisingIDAsync() {
    // The flag is set only after a lookup succeeds, so calls made before then each start another
    // thread.
    if (hasAdvertisingId) return;

    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          Context context = ValtatecManager.getAppContext();

          // Runs off the main thread because this lookup is blocking; the result appears in
          // getDeviceInfo only once it has finished.
          AdvertisingIdClient.AdInfo adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
          advertisingId = adInfo.getId();
          boolean optOutEnabled = adInfo.isLimitAdTrackingEnabled();
          logW(TAG, "Found advertising ID " + advertisingId + " and limitadtracking is " + (optOutEnabled ? "true" : "false"));

          hasAdvertisingId = true;
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }).start();
  }

  /**
   * HSL lightness of a color
   *
   * @param aRGB color value
   * @return lightness between 0 and 1
   */

  public static float getColorLuminance(int aRGB)
  {
    // Scales each channel to 0..1. For #adb6cb this gives r=0.678, g=0.714, b=0.796, so max=0.796,
    // min=0.678 and the lightness is about 0.737.
    float r = Color.red(aRGB)/255f;
    float g = Color.green(aRGB)/255f;
    float b = Color.blue(aRGB)/255f;

    float max = g>b ? g : b;
    // Red replaces the green/blue maximum only when it is strictly larger than both; on a tie the
    // value is the same anyway.
    if (r>g && r>b) max = r;

    float min = g<b ? g : b;
    if (r<g && r<b) min = r;

    return (max + min) / 2;
  }


  /**
   * the current thread, for log lines of work that runs off the main thread
   *
   * @return " thread=name(id)"
   */
  public String threadInfo() {
    Thread t = Thread.currentThread();
    return " thread=" + t.getName() + "(" + t.getId() + ")";
  }

  /**
   * true when the device has a Bluetooth adapter that can scan for beacons
   *
   * @param context android context
   * @return false without an adapter or Bluetooth LE
   */
  public boolean hasValidBluetoothAdapter(Context context) {
    return !getBluetoothState().equals("unsupported")
        && context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE);
  }

  /**
   * SHA-1 of a string
   *
   * @param text text to hash (UTF-8)
   * @return the hash as 40 lower case hex digits
   */
  public String getSha1Hex(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
      StringBuilder hex = new StringBuilder();
      for (byte b : digest) {
        hex.append(String.format(Locale.US, "%02x", b));
      }
      return hex.toString();
    } catch (Exception ex) {
      return "";
    }
  }

  /**
   * @return value, or defaultValue when value is null
   */
  public String ifnull(String value, String defaultValue) {
    return value == null ? defaultValue : value;
  }

  /**
   * html text to a styled text
   */
  @SuppressWarnings("deprecation")
  public Spanned fromHtml(String html) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
    return Html.fromHtml(html);
  }

}
