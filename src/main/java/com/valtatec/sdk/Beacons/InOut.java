package com.valtatec.sdk.Beacons;

public enum InOut {

    IN("i"),
    OUT("o");

    private final String inOutName;

    /**
     * Enum constructors are always private. The value of s becomes what toString returns.
     */
    private InOut(String s) {
        inOutName = s;
    }

    /**
     * Returns the short code ("i", "o") sent to the server; name() still gives "IN", "OUT".
     */
    @Override
    public String toString() {
        return this.inOutName;
    }

}
