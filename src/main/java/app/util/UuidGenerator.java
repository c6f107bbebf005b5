/*
 * Generates version 1 style time-based UUIDs and random 128-bit UUIDs. A static block seeds
 * randomSeed once from SecureRandom, and timeBasedUuid uses it as the low 64 bits of every
 * time-based UUID in the process. A lock around lastTimeMillis keeps successive timestamps
 * strictly increasing. randomUuid draws bytes from ThreadLocalRandom when that class loads,
 * otherwise from a shared Random seeded with randomSeed.
 */
package app.util;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.locks.ReentrantLock;

public abstract class UuidGenerator {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final long randomSeed;
    /**
     * Holds the last issued timestamp in 100-nanosecond units, not milliseconds; it is read and
     * written only while lock is held.
     */
    public static long lastTimeMillis = 0;
    public static boolean useThreadLocalRandom = false;

    static {
        try {
            useThreadLocalRandom = UuidGenerator.class.getClassLoader().loadClass("java.util.concurrent.ThreadLocalRandom") != null;
        } catch (ClassNotFoundException ex) {
            /* do nothing */
        }

        byte[] seedBytes = new SecureRandom().generateSeed(8);
        randomSeed = new BigInteger(seedBytes).longValue();
        if (!useThreadLocalRandom) {
            random = new Random(randomSeed);
        }
    }

    public static Random random;

    public static UUID timeBasedUuid() {
        /*
         * From specification of type 1 UUID: This 60-bit timestamp value is
         * constructed from the time_low, time_mid, and time_hi fields of this
         * UUID. The resulting timestamp is measured in 100-nanosecond units
         * since midnight, October 15, 1582 UTC
         */
        long timestamp = System.currentTimeMillis() * 10000 + 0x01b21dd213814000L;
        lock.lock();
        try {
            // Two calls in the same millisecond get T and then T+1, so timestamps stay unique
            // within the process.
            if (timestamp > lastTimeMillis)
                lastTimeMillis = timestamp;
            else
                timestamp = ++lastTimeMillis;
        } finally {
            lock.unlock();
        }

        // The low 32 bits move to the top as time_low and bits 32 to 47 move to bits 16 to 31 as
        // time_mid. 0x1000 sets the version nibble, and bits 48 to 59 fill the low 12 bits as
        // time_hi.
        long mostSigBits = timestamp << 32; // time_low
        mostSigBits |= (timestamp & 0xFFFF00000000L) >> 16; // time_mid
        mostSigBits |= 0x1000; // version: 1
        mostSigBits |= (timestamp >> 48) & 0xFFF; // time_hi

        return new UUID(mostSigBits, randomSeed);
    }

    public static UUID randomUuid() {
        byte[] randomBytes = new byte[16];
        if (useThreadLocalRandom)
            ThreadLocalRandom.current().nextBytes(randomBytes);
        else
            random.nextBytes(randomBytes);

        long mostSigBits = 0;
        // Packing is big-endian: byte 0 ends up as the highest byte of mostSigBits.
        for (int i = 0; i < 8; i++) {
            mostSigBits = (mostSigBits << 8) | (randomBytes[i] & 0xff);
        }
        long leastSigBits = 0;
        for (int i = 8; i < 16; i++) {
            leastSigBits = (leastSigBits << 8) | (randomBytes[i] & 0xff);
        }

        return new UUID(mostSigBits, leastSigBits);
    }

}
