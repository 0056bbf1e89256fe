package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logger that writes to the console only, at or above the console log level of the settings.
 */
@Singleton
public class BasicLogger extends AbstractAndroidLogger {

    /**
     * Lazy delays building Settings until the first log call.
     */
    private final Lazy<Settings> lazySettings;

    @Inject
    public BasicLogger(Lazy<Settings> settings) {
        lazySettings = settings;
    }

    /**
     * The level is read from settings on every call, so a change to logLevelConsole applies to the
     * next message.
     */
    private void log(int priority, Throwable throwable, String TAG, String message, Object... params) {
        // A message prints when the configured level is at or below its priority. With "warning"
        // (5), WARN and ERROR print and DEBUG (3) does not.
        if (string2level(lazySettings.get().logLevelConsole) <= priority) {
            // The stack trace goes after a newline in the same entry, so it shares the tag and
            // priority.
            Log.println(priority, TAG, formatString(message, params)
                    + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        }
    }

    @Override
    public void v(String TAG, String message, Object... params) {
        log(Log.VERBOSE, null, TAG, message, params);
    }

    @Override
    public void v(Throwable throwable, String TAG, String message, Object... params) {
        log(Log.VERBOSE, throwable, TAG, message, params);
    }

    @Override
    public void d(String TAG, String message, Object... params) {
        log(Log.DEBUG, null, TAG, message, params);
    }

    @Override
    public void d(Throwable throwable, String TAG, String message, Object... params) {
        log(Log.DEBUG, throwable, TAG, message, params);
    }

    @Override
    public void i(String TAG, String message, Object... params) {
        log(Log.INFO, null, TAG, message, params);
    }

    @Override
    public void i(Throwable throwable, String TAG, String message, Object... params) {
        log(Log.INFO, throwable, TAG, message, params);
    }

    @Override
    public void w(String TAG, String message, Object... params) {
        log(Log.WARN, null, TAG, message, params);
    }

    @Override
    public void w(Throwable throwable, String TAG, String message, Object... params) {
        log(Log.WARN, throwable, TAG, message, params);
    }

    @Override
    public void e(String TAG, String message, Object... params) {
        log(Log.ERROR, null, TAG, message, params);
    }

    @Override
    public void e(Throwable throwable, String TAG, String message, Object... params) {
        log(Log.ERROR, throwable, TAG, message, params);
    }
}
