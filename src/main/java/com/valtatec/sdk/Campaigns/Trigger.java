/*
 * Wraps one trigger JSON object and gives it identity by its tid string. getTriggerId returns null
 * when the object is null or has no tid. equals and hashCode both use that id, so two triggers
 * without a tid are equal and both hash to 0.
 */
package com.valtatec.sdk.Campaigns;

import java.util.Objects;

import org.json.JSONObject;

public class Trigger {
    private static final String TAG = Trigger.class.getSimpleName();

    JSONObject triginfo = null;

    public Trigger(JSONObject newtrig) {
        triginfo = newtrig;
    }

    public String getTriggerId() {
        String rv = null;
        try {
            rv = triginfo.getString("tid");
        } catch (Exception e) {
            // no such record or something
        }
        return rv;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Trigger && Objects.equals(getTriggerId(), ((Trigger) other).getTriggerId());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getTriggerId());
    }
}
