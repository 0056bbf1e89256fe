/*
 * Logger that writes each message to Logcat and, for the overloads without a Throwable, also
 * queues it as a remote log message. Each channel has its own threshold, read from Settings on
 * every call and converted with string2level. A message is emitted when the threshold is <= its
 * Log priority. Settings is reached through a Lazy handle, so it is first obtained at the first
 * log call. The Throwable overloads write only to Logcat.
 */
package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import com.valtatec.sdk.Api.Messages.MessageSendLog;
import com.valtatec.sdk.Base.Settings;
import com.valtatec.sdk.Inject.Injector;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Logger that supports logging to the console and remote.
 */
@Singleton
public class MultiLogger extends AbstractAndroidLogger {
    private static final String TAG = MultiLogger.class.getName();

    /**
     * The component's inject(this) sets this field first, and then the constructor argument
     * replaces it.
     */
    @Inject
    Lazy<Settings> lazySettings;

    /**
     * Set only by member injection, so it must be assigned before any call whose remote threshold
     * passes, or that call throws NullPointerException.
     */
    @Inject
    Provider<MessageSendLog> messageSendLogProvider;

    @Inject
    public MultiLogger(Lazy<Settings> settings) {
        // The Injector component must already be built when a MultiLogger is constructed. This
        // call fills both fields before the next line replaces lazySettings.
        Injector.getInstance().getComponent().inject(this);

        lazySettings = settings;
    }

    /**
     * Example: the default logLevelConsole "severe" gives 7, so warning (5) and error (6) calls
     * are dropped from Logcat. "all" (1) lets every call through.
     */
    private boolean doLogLevel(int priority) {
        Settings settings = lazySettings.get();
        return string2level(settings.logLevelConsole) <= priority;
    }

    /**
     * Same comparison against logLevelMessageQueue. With its default "none" (8), nothing reaches
     * the queue.
     */
    private boolean doRemoteLevel(int priority) {
        Settings settings = lazySettings.get();
        return string2level(settings.logLevelMessageQueue) <= priority;
    }

    /*
     * Verbose level logging.
     */
    @Override
    public void v(String TAG, String message, Object... params) {
        if (doLogLevel(Log.VERBOSE)) {
            Log.v(TAG, formatString(message, params));
        }
        if (doRemoteLevel(Log.VERBOSE)) {
            // The message is formatted again here, so when both channels pass, String.format runs
            // twice for one call.
            messageSendLogProvider.get().log(Log.VERBOSE, TAG, formatString(message, params)).queue();
        }
    }

    @Override
    public void v(Throwable throwable, String TAG, String message, Object... params) {
        // Only Logcat receives the stack trace. The remote queue never gets Throwable variants,
        // whatever logLevelMessageQueue says.
        if (doLogLevel(Log.VERBOSE)) {
            Log.v(TAG, formatString(message, params), throwable);
        }
    }

    /*
     * Debug level logging.
     */
    @Override
    public void d(String TAG, String message, Object... params) {
        if (doLogLevel(Log.DEBUG)) {
            Log.d(TAG, formatString(message, params));
        }
        if (doRemoteLevel(Log.DEBUG)) {
            messageSendLogProvider.get().log(Log.DEBUG, TAG, formatString(message, params)).queue();
        }
    }

    @Override
    public void d(Throwable throwable, String TAG, String message, Object... params) {
        if (doLogLevel(Log.DEBUG)) {
            Log.d(TAG, formatString(message, params), throwable);
        }
    }

    /*
     * Info level logging.
     */
    @Override
    public void i(String TAG, String message, Object... params) {
        if (doLogLevel(Log.INFO)) {
            Log.i(TAG, formatString(message, params));
        }
        if (doRemoteLevel(Log.INFO)) {
            messageSendLogProvider.get().log(Log.INFO, TAG, formatString(message, params)).queue();
        }
    }

    @Override
    public void i(Throwable throwable, String TAG, String message, Object... params) {
        if (doLogLevel(Log.INFO)) {
            Log.i(TAG, formatString(message, params), throwable);
        }
    }

    /*
     * Warning level logging.
     */
    @Override
    public void w(String TAG, String message, Object... params) {
        if (doLogLevel(Log.WARN)) {
            Log.w(TAG, formatString(message, params));
        }
        if (doRemoteLevel(Log.WARN)) {
            messageSendLogProvider.get().log(Log.WARN, TAG, formatString(message, params)).queue();
        }
    }

    @Override
    public void w(Throwable throwable, String TAG, String message, Object... params) {
        if (doLogLevel(Log.WARN)) {
            Log.w(TAG, formatString(message, params), throwable);
        }
    }

    /*
     * Error level logging.
     */
    @Override
    public void e(String TAG, String message, Object... params) {
        if (doLogLevel(Log.ERROR)) {
            Log.e(TAG, formatString(message, params));
        }
        if (doRemoteLevel(Log.ERROR)) {
            messageSendLogProvider.get().log(Log.ERROR, TAG, formatString(message, params)).queue();
        }
    }

    @Override
    public void e(Throwable throwable, String TAG, String message, Object... params) {
        if (doLogLevel(Log.ERROR)) {
            Log.e(TAG, formatString(message, params), throwable);
        }
    }

}
