package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 登录请求
 */
@Data
public class LoginVo {
    /** 微信登录code */
    private String code;

    /** 设备码 */
    private String deviceCode;

    /** 平台 */
    private String platform;

    /** 年级 */
    private Integer grade;

    /** 微信openid */
    private String openId;

    /** 微信unionid */
    private String unionId;

    /** 渠道 */
    private String channelCode;
}
