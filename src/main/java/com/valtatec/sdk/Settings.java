/*
 * Keeps one flat map of string settings as element 0 of a JSON array, which Cos persists under
 * "settings". initSettings must run before get or set, since both dereference the array it loads,
 * and set writes the whole array back after each change.
 */
package com.valtatec.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

public class Settings {
    private final static String TAG = "Settings";
    private static JSONArray inbSettings = null;

    public static void initSettings(Context context) {
        try {
            inbSettings = Cos.readJsonArray(context, "settings");
            // An absent or empty stored array is seeded with one empty object, so index 0 exists
            // for get and set.
            if (inbSettings==null || inbSettings.length() < 1) {
                if (inbSettings==null) inbSettings = new JSONArray();
                inbSettings.put(0, new JSONObject());
                Cos.writeJsonArray(context, "settings", inbSettings);
            }
        } catch (Exception e) {e.printStackTrace();}
    }
    public static String get(String key, String def) {
        try {
            JSONObject s = inbSettings.getJSONObject(0);
            // A missing key and any read error both yield def.
            if (!s.has(key)) { return def; }
            return s.getString(key);
        } catch (Exception e) {e.printStackTrace();}
        return def;
    }
    public static void set(String key, String value) {
        try {
            inbSettings.getJSONObject(0).put(key, value);
            Cos.writeJsonArray(ValtatecManager.getAppContext(), "settings", inbSettings);
        } catch (Exception e) {e.printStackTrace();}
    }
}
