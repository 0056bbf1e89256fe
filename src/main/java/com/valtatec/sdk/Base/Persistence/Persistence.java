/*
 * Key-value string storage; DiskIO implements it and MonitoredRegions saves its regions through
 * it.
 */
package com.valtatec.sdk.Base.Persistence;

public interface Persistence {
    public void store(String key, String value);
    public String load(String key);
}
