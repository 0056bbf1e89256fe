/*
 * Base logger that converts between android.util.Log priority numbers and level names, and formats
 * messages with Locale.US. Subclasses supply the per-level logging methods.
 */
package com.valtatec.sdk.Base.Logger;

import android.util.Log;

import java.util.Locale;

abstract class AbstractAndroidLogger implements Logger {

    @Override
    public String logLevel2String(long level) {
        // The long is cast to int before matching. Any value other than the six Log priorities
        // maps to "none", including the 1 and 8 that string2level returns for "all" and "none".
        switch ((int) level){
            case Log.VERBOSE:
                return "verbose";
            case Log.DEBUG:
                return "debug";
            case Log.INFO:
                return "info";
            case Log.WARN:
                return "warning";
            case Log.ERROR:
                return "error";
            case Log.ASSERT:
                return "severe";
        }
        // return none as default
        return "none";
    }

    @Override
    public long string2level(String level) {
        // Names map to Log priorities 2 through 7. "all" gives 1, below every priority, and "none"
        // gives 8, above every priority, so a `threshold <= priority` test passes everything or
        // nothing. Unknown names return 0, which also passes everything. A null name throws
        // NullPointerException from the string switch.
        switch (level) {
            case "verbose":
                return Log.VERBOSE;
            case "debug":
                return Log.DEBUG;
            case "info":
                return Log.INFO;
            case "warning":
                return Log.WARN;
            case "error":
                return Log.ERROR;
            case "severe":
                return Log.ASSERT;
            case "all":
                return 1;
            case "none":
                return 8;
        }
        // return all (= do all possible levels) as default
        return 0;
    }

    protected String formatString(String message, Object... params)
    {
        // With no arguments the message is returned as is, so a literal % in it is not read as a
        // format specifier. With arguments, ("%d items", 3) gives "3 items".
        return (params.length == 0) ? message : String.format(Locale.US, message, params);
    }
}
