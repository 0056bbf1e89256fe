/*
 * Keeps user properties in an in-memory org.json JSONObject and serves the typed getters and
 * putters from it. Nothing is loaded or saved: start() does nothing, and the Context, Persistence
 * and Gson constructor arguments are not kept. Reads return the default when the key is missing or
 * the stored value cannot be converted, and write failures are only logged. Tag calls store
 * nothing, and hasTag returns false.
 */
package com.valtatec.sdk.User;

import android.content.Context;

import com.google.gson.Gson;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Base.Persistence.Persistence;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class UserInfoJson implements UserPropertyService {
    private static final String TAG = UserInfoJson.class.getName();

    @Inject
    Logger log;

    private JSONObject userProperties;

    @Inject
    public UserInfoJson(Logger log, Context context, Persistence persistence, Provider<Gson> gsonFactory) {
        this.log = log;
        this.userProperties = new JSONObject();
    }

    public void start() {
    }

    @Override
    public boolean hasProperty(String property) {
        return this.userProperties.has(property);
    }

    @Override
    public String getPropertyString(String property, String defaultValue) {
        try {
            if (!this.userProperties.has(property)) {
                return defaultValue;
            }
            // Android's JSONObject coerces the value here, so a stored long 5 comes back as "5"
            // rather than as the default.
            return this.userProperties.getString(property);
        } catch (Exception e) {
            log.e(TAG,e.getMessage());
        }
        return defaultValue;
    }

    @Override
    public String getPropertyString(String property) {
        return getPropertyString(property,"");
    }

    @Override
    public void putPropertyString(String property, String value) {
        try {
            this.userProperties.put(property, value);
        } catch (JSONException e) {
            log.e(TAG,e.getMessage());
        }
    }

    @Override
    public long getPropertyLong(String property, long defaultValue) {
        try {
            if (!this.userProperties.has(property)) {
                return defaultValue;
            }
            // Conversion failures land in the catch: a stored "abc" logs a JSONException and
            // returns the default, while "12" is coerced to 12.
            return this.userProperties.getLong(property);
        } catch (Exception e) {
            log.e(TAG,e.getMessage());
        }
        return defaultValue;
    }

    @Override
    public long getPropertyLong(String property) {
        return getPropertyLong(property,0l);
    }

    @Override
    public void putPropertyLong(String property, long value) {
        try {
            this.userProperties.put(property, value);
        } catch (JSONException e) {
            log.e(TAG,e.getMessage());
        }
    }

    @Override
    public double getPropertyDouble(String property, double defaultValue) {
        try {
            if (!this.userProperties.has(property)) {
                return defaultValue;
            }
            return this.userProperties.getDouble(property);
        } catch (Exception e) {
            log.e(TAG,e.getMessage());
        }
        return defaultValue;
    }

    @Override
    public double getPropertyDouble(String property) {
        return getPropertyDouble(property, 0d);
    }

    @Override
    public void putPropertyDouble(String property, double value) {
        try {
            // JSONObject rejects non-finite values such as NaN with a JSONException, which is
            // logged and leaves the key unchanged.
            this.userProperties.put(property, value);
        } catch (JSONException e) {
            log.e(TAG,e.getMessage());
        }
    }

    @Override
    public boolean hasTag(String tag) {
        return false;
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void resetTag(String tag) {
    }

}
