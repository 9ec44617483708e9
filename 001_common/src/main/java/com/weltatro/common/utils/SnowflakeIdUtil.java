/*
 * Generates increasing numeric codes from one shared instance. Each code is the milliseconds since
 * a fixed epoch, shifted left 12 bits, with a per-millisecond counter in the low 12 bits.
 */
package com.weltatro.common.utils;

/**
 * 雪花算法id生成器
 */
public class SnowflakeIdUtil {
    private static final SnowflakeIdUtil INSTANCE = new SnowflakeIdUtil();

    /** 起始时间戳 2024-01-01 */
    private static final long EPOCH = 1704067200000L;

    private long lastTimestamp = -1L;

    private long sequence = 0L;

    public static SnowflakeIdUtil getSnowflakeIdUtil() {
        return INSTANCE;
    }

    /**
     * 生成唯一编码：时间戳 + 12位序列号
     */
    public synchronized String nextCode() {
        long timestamp = System.currentTimeMillis();
        if (timestamp == lastTimestamp) {
            // Masking with 4095 keeps the counter in 0 to 4095; when it wraps to 0, the loop spins
            // until the clock passes the last millisecond.
            sequence = (sequence + 1) & 4095;
            if (sequence == 0) {
                while (timestamp <= lastTimestamp) {
                    timestamp = System.currentTimeMillis();
                }
            }
        } else {
            // Any millisecond different from the last one restarts the counter at 0.
            sequence = 0L;
        }
        lastTimestamp = timestamp;
        // For example, 1000 ms after the epoch with sequence 3 gives (1000 << 12) | 3 = 4096003.
        return String.valueOf(((timestamp - EPOCH) << 12) | sequence);
    }
}
