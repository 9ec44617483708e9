/*
 * Supplies the current time both as a Date and as an eight-digit yyyyMMdd string.
 */
package com.weltatro.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具类
 */
public class DateUtils {
    /**
     * 获取当前Date型日期
     */
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * 获取当前日期, 格式为yyyyMMdd
     */
    public static String dateTime() {
        // A new SimpleDateFormat per call keeps that non-thread-safe class out of shared state.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
