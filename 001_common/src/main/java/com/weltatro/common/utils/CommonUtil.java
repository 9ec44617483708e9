/*
 * Builds a chat key for a pair of users that is the same whichever uid comes first.
 */
package com.weltatro.common.utils;

/**
 * 通用工具类
 */
public class CommonUtil {
    /**
     * 生成两个用户之间的聊天key，与参数顺序无关
     */
    public static String generateChatKey(String uid, String otherUid) {
        // Orders the two uids by String.compareTo, so ("b","a") and ("a","b") both give a_b.
        return uid.compareTo(otherUid) <= 0 ? uid + "_" + otherUid : otherUid + "_" + uid;
    }
}
