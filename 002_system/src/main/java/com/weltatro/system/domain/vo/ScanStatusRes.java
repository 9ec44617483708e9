package com.weltatro.system.domain.vo;

import lombok.Data;

/**
 * 扫码登录状态
 */
@Data
public class ScanStatusRes {
    /** 状态 1已扫码 2已登录 3已过期 */
    private Integer status;
}
