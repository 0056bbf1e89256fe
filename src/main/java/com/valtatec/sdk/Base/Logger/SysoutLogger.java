/*
 * Logger that prints every call to standard output as tag, colon, message. It ignores level
 * thresholds, format arguments and throwables. Level-name conversion comes from the base class.
 */
package com.valtatec.sdk.Base.Logger;

import com.valtatec.sdk.Base.Settings;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logger that writes every message, unformatted, to standard output.
 */
@Singleton
public class SysoutLogger extends AbstractAndroidLogger{
    private static final String TAG = "SysoutLogger";


    /**
     * The Settings argument is discarded, so this logger never reads Settings.
     */
    @Inject
    public SysoutLogger(Lazy<Settings> settings) {
    }

    @Override
    public void v(String TAG, String message, Object... params) {
        // Params are not applied: tag "Net" with ("count %d", 5) prints "Net:count %d", and the 5
        // is lost.
        System.out.println(TAG+":"+message);
    }

    @Override
    public void v(Throwable throwable, String TAG, String message, Object... params) {
        // The throwable is not printed. The output is the same as the overload without it.
        System.out.println(TAG+":"+message);
    }


    @Override
    public void d(String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }

    @Override
    public void d(Throwable throwable, String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }


    @Override
    public void i(String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }

    @Override
    public void i(Throwable throwable, String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }


    @Override
    public void w(String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }

    @Override
    public void w(Throwable throwable, String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }


    @Override
    public void e(String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }

    @Override
    public void e(Throwable throwable, String TAG, String message, Object... params) {
        System.out.println(TAG+":"+message);
    }

}
