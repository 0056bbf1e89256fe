package com.valtatec.sdk.Base.Logger;

import java.util.Locale;

abstract class AbstractAndroidLogger implements Logger {

    /**
     * 2..7 are the android.util.Log priorities VERBOSE..ASSERT. Every other value, including 1 and
     * 8, gives "none", so 1 does not map back to "all".
     */
    @Override
    public String logLevel2String(long level) {
        switch ((int) level){
            case 2:
                return "verbose";
            case 3:
                return "debug";
            case 4:
                return "info";
            case 5:
                return "warning";
            case 6:
                return "error";
            case 7:
                return "severe";
        }
        // return none as default
        return "none";
    }

    @Override
    public long string2level(String level) {
        switch (level) {
            case "verbose":
                return 2;
            case "debug":
                return 3;
            case "info":
                return 4;
            case "warning":
                return 5;
            case "error":
                return 6;
            case "severe":
                return 7;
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
        // Without params the message is returned untouched, so a '%' in it is not parsed. With
        // params, Locale.US keeps numbers as e.g. 1.5, not 1,5.
        return (params.length == 0) ? message : String.format(Locale.US, message, params);
    }
}
