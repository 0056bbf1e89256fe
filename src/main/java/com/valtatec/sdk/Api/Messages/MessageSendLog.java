/*
 * Builds a queued message of type "log". The constructor only injects a lazily resolved Logger.
 * log() then sets the type and overwrite flag, turns the numeric level into text through that
 * Logger, and stores a PayloadLog, returning this for chaining.
 */
package com.valtatec.sdk.Api.Messages;

import com.valtatec.sdk.Api.Message;
import com.valtatec.sdk.Api.Payloads.PayloadLog;
import com.valtatec.sdk.Base.Logger.Logger;
import com.valtatec.sdk.Inject.Injector;

import dagger.Lazy;

import javax.inject.Inject;

public class MessageSendLog extends Message {

    private static final String TAG = MessageSendLog.class.getName();

    @Inject
    Lazy<Logger> lazyLog;

    @Inject
    public MessageSendLog() {
        Injector.getInstance().getComponent().inject(this);
    }

    /**
     * Example: loglevel 3, tag "Scan", logtxt "started" gives a payload text of "Scan: started",
     * with the level as whatever text logLevel2String returns for 3. A null tag gives "null:
     * started".
     */
    public MessageSendLog log(long loglevel, String tag, String logtxt) {

        type = "log";
        overwriteOld = false;

        // The first lazyLog.get() resolves the Logger, so a missing binding fails here, not at
        // construction.
        PayloadLog payload = new PayloadLog(
                lazyLog.get().logLevel2String(loglevel),
                tag + ": " + logtxt
                );
        this.payload = payload;

        return this;
    }


}
