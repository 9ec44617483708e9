/*
 * Provides a Redis lock whose key is set only when it is absent and expires after a timeout, so a
 * lock its holder never releases clears itself.
 */
package com.weltatro.common.utils;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * redis分布式锁
 */
@Component
public class RedisHelper {
    /**
     * 默认锁过期秒数
     */
    private static final long DEFAULT_EXPIRE_SECONDS = 10L;

    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Uses the 10-second default expiry.
     */
    public boolean lock(String key, String value) {
        return lock(key, value, DEFAULT_EXPIRE_SECONDS);
    }

    /**
     * 加锁：key不存在时写入并设置过期时间
     */
    public boolean lock(String key, String value, Long seconds) {
        // setIfAbsent with a timeout is one atomic set-if-missing with expiry; a null reply counts
        // as not locked.
        return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(key, value, seconds, TimeUnit.SECONDS));
    }

    /**
     * Deletes the key without checking the value that was passed to lock.
     */
    public void unLock(String key) {
        redisTemplate.delete(key);
    }
}
