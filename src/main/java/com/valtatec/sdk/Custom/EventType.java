/*
 * Three event kinds, each holding a short code that toString returns instead of the constant name.
 */
package com.valtatec.sdk.Custom;

public enum EventType {

    IN("i"),
    OUT("o"),
    ONESHOT("io");

    private final String eventTypeName;

    private EventType(String s) {
        eventTypeName = s;
    }

    @Override
    public String toString() {
        return this.eventTypeName;
    }

}
