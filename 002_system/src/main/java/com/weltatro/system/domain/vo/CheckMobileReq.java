package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 绑定手机号请求
 */
@Data
public class CheckMobileReq {
    /** 验证码 */
    private String code;

    /** 手机号 */
    private String mobile;
}
