/*
 * Contract for campaign actions: fire them, open their view, report their id.
 */
package com.valtatec.sdk.Campaigns.Actions;

public interface Action {
    void fire();

    void doView();

    Integer getId();
}
