/*
 * Marker interface with no members; it places no requirement on implementors.
 */
package com.valtatec.sdk.Api;

public interface Payload {
}
