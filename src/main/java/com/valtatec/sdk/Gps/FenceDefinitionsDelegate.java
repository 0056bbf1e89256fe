/*
 * Callback through which FenceDefinitions reports the fences dropped from and added to its
 * monitored subset.
 */
package com.valtatec.sdk.Gps;

import com.valtatec.sdk.Gps.location.FenceDef;

public interface FenceDefinitionsDelegate {

    void fencesUpdated(FenceDef[] removedFences, FenceDef[] addedFences);

}
