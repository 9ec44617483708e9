package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 权限对象
 */
@Data
public class AuthVo {
    /** 权限类型 0无 1会员 2终身 */
    private Integer authType;

    /** 到期时间（毫秒） */
    private String endTime;
}
