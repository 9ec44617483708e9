/*
 * Shared string constants: Redis key prefixes, fixed Redis lock keys and a payment channel
 * identifier.
 */
package com.weltatro.common.constant;

/**
 * Keys ending in an underscore are prefixes that take a suffix appended by the caller; the others
 * are complete keys. Only the last three fields are final, so the rest can be reassigned at
 * runtime.
 */
public class BaseConstant {
    /**
     * 锁key
     */
    public static String USER_REDIS_LOCK_KEY = "cn:school:user:lock_key_";
    //登录的前缀
    public static String USER_LOGIN_TOKEN_PREFIX = "cn:base:user:token_";
    //用户与openid的关系
    public static String USER_SCAN_KEY_PREFIX = "cn:base:user:scan_key_";
    //手机号的验证码
    public static String VERIFICATION_CODE_PREFIX = "cn:school:verification_code_mobile_no_";
    //添加粉丝的锁redis key
    public static String ADD_USER_FANS_LOCK_KEY = "cn:school:user:fans";
    /**
     * 阅读记录key
     */
    public static String ADD_WARE_RECORD_LOCK_KEY = "cn:school:reader:add:ware:record";
    /**
     * 兑换码兑换锁key
     */
    public static String CARD_EXCHANGE_LOCK_KEY = "cn:school:card:exchange";
    /**
     * 用户有新消息提醒存储
     */
    public static final String NEW_MESSAGE_RECORD_KEY_PREFIX = "cn:school:user:new_message_record_";
    /**
     * 用户保存消息记录
     */
    public static final String USER_SAVE_MESSAGE_RECORD_PREFIX = "cn:school:user:save_message_record_";
    /**
     * 支付应用渠道标识
     */
    public static final String PAY_APP_CHANNEL = "yfklxt";
}
