/*
 * Logging contract with a pair of methods per level, from verbose to error. Each takes a tag, a
 * format message and arguments, and one overload of each pair also takes a Throwable. Two more
 * methods convert between numeric levels and level names.
 */
package com.valtatec.sdk.Base.Logger;

public interface Logger {

    void v(String TAG, String message, Object... args);

    void v(Throwable throwable, String TAG, String message, Object... args);

    void d(String TAG, String message, Object... args);

    void d(Throwable throwable, String TAG, String message, Object... args);

    void i(String TAG, String message, Object... args);

    void i(Throwable throwable, String TAG, String message, Object... args);

    void w(String TAG, String message, Object... args);

    void w(Throwable throwable, String TAG, String message, Object... args);

    void e(String TAG, String message, Object... args);

    void e(Throwable throwable, String TAG, String message, Object... args);

    String logLevel2String(long level);

    long string2level(String logLevel);
}
