package com.valtatec.sdk.Base;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Time-based (version 1) UUIDs, so message ids sort by the time they were made.
 */
public class UUIDGen {
    /**
     * 100-nanosecond intervals between the UUID epoch (1582-10-15) and the unix epoch.
     */
    private static final long UUID_EPOCH_OFFSET = 0x01B21DD213814000L;
    private static final SecureRandom random = new SecureRandom();
    /**
     * Random node with the multicast bit set, as RFC 4122 asks when no MAC address is used.
     */
    private static final long node = (random.nextLong() & 0xFFFFFFFFFFFFL) | 0x010000000000L;
    /**
     * Clock sequence and node are fixed for the life of the process, so only the time field tells
     * ids apart.
     */
    private static final long clockSeq = random.nextInt(0x4000);
    private static long lastTime = 0;

    private UUIDGen() { }

    public static synchronized UUID getTimeUUID() {
        // Milliseconds times 10000 gives 100 ns units. 1 ms after the unix epoch becomes
        // UUID_EPOCH_OFFSET + 10000.
        long time = System.currentTimeMillis() * 10000 + UUID_EPOCH_OFFSET;
        // Two ids in the same interval still differ.
        if (time <= lastTime) time = lastTime + 1;
        lastTime = time;
        // Bits 0-31 of time go to the top, then bits 32-47, then version 1 and bits 48-59.
        long msb = (time << 32) | ((time >>> 16) & 0xFFFF0000L) | 0x1000L | ((time >>> 48) & 0x0FFFL);
        // The top bit sets the RFC 4122 variant. clockSeq is below 0x4000, so its 14 bits sit just
        // under it.
        long lsb = 0x8000000000000000L | (clockSeq << 48) | node;
        return new UUID(msb, lsb);
    }
}
