/*
 * Implements both the manager interface and the user property service with methods that either do
 * nothing or return fixed values. Setters ignore their arguments, the fluent configuration calls
 * and getUserPropertyService return this same object, and lookups report absence or echo the
 * caller's default. verifyCapabilities always reports CAP_SDK_TOO_OLD. Callers can run the usual
 * call sequence against it without checks, but nothing they store is kept.
 */
package com.valtatec.sdk;

import android.app.Activity;
import android.content.Context;

import com.valtatec.sdk.Base.VerifiedCapability;
import com.valtatec.sdk.Custom.EventType;
import com.valtatec.sdk.User.UserPropertyService;

public class ValtatecManagerOldSdk implements ValtatecManagerInterface, UserPropertyService {
    @Override
    public ValtatecManagerInterface setCredentials(String clientName, String appSecret) {
        return this;
    }

    @Override
    public ValtatecManagerInterface setContext(Context context) {
        return this;
    }

    @Override
    public ValtatecManagerInterface start() {
        return this;
    }

    public void setForegroundservice(Boolean value, String message) { }

    public void setBetaServerMode() { }

    public UserPropertyService getUserPropertyService() {
        return this;
    }

    public boolean hasProperty(String key) {
        return false;
    }

    /**
     * Returns the caller's default unchanged, for example getPropertyString("k", "x") gives "x"
     * even right after putPropertyString("k", "y").
     */
    public String getPropertyString(String key, String defaultValue) {
        return defaultValue;
    }

    /**
     * Without a default the result is an empty string, not null.
     */
    public String getPropertyString(String key) {
        return "";
    }

    public void putPropertyString(String key, String value) {}

    public long getPropertyLong(String key, long defaultValue) {
        return defaultValue;
    }

    public long getPropertyLong(String key) {
        return 0L;
    }

    public void putPropertyLong(String key, long value) {}

    public double getPropertyDouble(String key, double defaultValue) {
        return defaultValue;
    }

    public double getPropertyDouble(String key) {
        return 0.0d;
    }

    public void putPropertyDouble(String key, double value) {}

    public boolean hasTag(String key) {
        return false;
    }

    public void setTag(String key) {}

    public void resetTag(String key) {}

    public void setLogLevel(long logLevel) { }

    public long getLogLevel() {
        // Fixed value that setLogLevel does not change.
        return 2L;
    }

    public void setPPID(String ppid) { }

    public String getPPID() {
        return "";
    }

    public void refresh() { }

    public void refreshForced() { }

    public void triggerCustomEvent(long actionId, EventType eventType, String data) { }

    /**
     * Returns null, so callers must not dereference the context obtained here.
     */
    public Context getContext() { return null; }

    @Override
    public VerifiedCapability verifyCapabilities() {
        return VerifiedCapability.CAP_SDK_TOO_OLD;
    }

    @Override
    public void askPermissions(Activity activity) {

    }

}
