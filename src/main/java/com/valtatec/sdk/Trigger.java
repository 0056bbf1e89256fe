/*
 * Wraps one trigger JSON object and identifies it by its "tid" string for equality and hashing.
 */
package com.valtatec.sdk;

import org.json.JSONObject;

public class Trigger {

    private final static String TAG = "Trigger";
    JSONObject triginfo = null;
    public Trigger(JSONObject newtrig) {
        triginfo = newtrig;
    }
    public String getTriggerId() {
        String rv = null;
        try {
            rv = triginfo.getString("tid");
        } catch (Exception e) {}
        return rv;
    }

    /**
     * Takes a Trigger rather than Object, so it is picked only when the argument's static type is
     * Trigger.
     */
    public boolean equals(Trigger other) {
        return this.getTriggerId().equals(other.getTriggerId());
    }

    @Override
    public int hashCode() {
        return this.getTriggerId().hashCode();
    }
}
