/*
 * Holds one typed user value in one of four slots, with type saying which slot is valid and source
 * recording where the value came from. The put methods skip the write when equals reports the same
 * typed value; otherwise they set the type, the source (UNKNOWN for null) and the slot. Getters
 * return the slot only when the type matches and the caller's default otherwise, so a LONG
 * property read as a string gives the default. The serialized names s, l, d, ss and t are the keys
 * these values take in Gson JSON.
 */
package com.valtatec.sdk.User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.Set;

public class UserProperty {

    public enum Type {
        NONE,
        STRING,
        LONG,
        DOUBLE,
        STRINGSET
    }

    public enum Source {
        UNKNOWN,
        DEVICE,
        SERVER
    }

    @Expose
    @SerializedName("s")
    String stringvalue;
    @Expose
    @SerializedName("l")
    long longvalue;
    @Expose
    @SerializedName("d")
    double doublevalue;
    @Expose
    @SerializedName("ss")
    Set<String> stringsetvalue;
    @Expose
    @SerializedName("t")
    Type type;
    Source source;

    /**
     * The no-argument form starts as NONE with source UNKNOWN, so every getter returns its default
     * and toString gives "?".
     */
    public UserProperty() {
        this.type = Type.NONE;
        this.source = Source.UNKNOWN;
    }

    /**
     * The value constructors run the put methods while type is still null, so the equals check
     * fails and the value is always set.
     */
    public UserProperty(String value, Source source) {
        putString(value,source);
    }

    public UserProperty(long value, Source source) {
        putLong(value,source);
    }

    public UserProperty(double value, Source source) {
        putDouble(value,source);
    }

    public UserProperty(Set<String> value, Source source) {
        putStringSet(value,source);
    }

    void putString(String value, Source source) {
        if (equals(value)) {
            return; // no need to update the userproperty
        }

        this.type = Type.STRING;
        this.source = source == null ? Source.UNKNOWN : source;
        this.stringvalue = value;
    }

    void putLong(long value, Source source) {
        if (equals(value)) {
            return; // no need to update the userproperty
        }

        this.type = Type.LONG;
        this.source = source == null ? Source.UNKNOWN : source;
        this.longvalue = value;
    }

    void putDouble(double value, Source source) {
        if (equals(value)) {
            return; // no need to update the userproperty
        }

        this.type = Type.DOUBLE;
        this.source = source == null ? Source.UNKNOWN : source;
        this.doublevalue = value;
    }

    void putStringSet(Set<String> value, Source source) {
        if (equals(value)) {
            return; // no need to update the userproperty
        }

        this.type = Type.STRINGSET;
        this.source = source == null ? Source.UNKNOWN : source;
        this.stringsetvalue = value;
    }

    public String getString(String defaultval) {
        return this.type == Type.STRING ? this.stringvalue : defaultval;
    }
    public long getLong(long defaultval) {
        return this.type == Type.LONG ? this.longvalue : defaultval;
    }
    public double getDouble(double defaultval) {
        return this.type == Type.DOUBLE ? this.doublevalue : defaultval;
    }
    public Set<String> getStringSet(Set<String> defaultval) {
        return this.type == Type.STRINGSET ? this.stringsetvalue : defaultval;
    }

    public boolean equals(String value) {
        return this.type == Type.STRING && Objects.equals(stringvalue, value);
    }
    public boolean equals(long value) {
        return this.type == Type.LONG && longvalue == value;
    }
    public boolean equals(double value) {
        // Doubles match within 1e-8: 2.0 and 2.000000009 are equal, while 2.0 and 2.00000002 are
        // not.
        return this.type == Type.DOUBLE && Math.abs(value-doublevalue) <= 0.00000001;
    }
    public boolean equals(Set<String> value) {
        if (this.type != Type.STRINGSET) return false;
        // Two nulls match, but a null against a set does not.
        if (value == null || stringsetvalue == null) return value == stringsetvalue;

        // Mutual containsAll compares contents regardless of order, so {a,b} equals {b,a}.
        return value.containsAll(stringsetvalue) && stringsetvalue.containsAll(value);
    }


    public Type getType() {
        return type;
    }

    public boolean sendToServer() {
        return source == Source.DEVICE;
    }

    public void resetSource() {
        this.source = Source.UNKNOWN;
    }


    public void setSource(Source source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // NONE matches no case here and falls through to the "?" return.
        switch (this.type) {
            case STRING:
                return this.stringvalue;
            case LONG:
                return Long.toString(this.longvalue);
            case DOUBLE:
                return Double.toString(this.doublevalue);
            case STRINGSET:
                return this.stringsetvalue.toString();
        }
        return "?";
    }
}
